package com.pelvivel.superpower.ui.wifi.connect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.flow.ssllb.R;

import java.util.List;

import app.support.WifiScanResult;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.ViewHolder> {


    private Context mContext;
    private List<WifiScanResult> resultList;
    private OnItemClickListener onItemClickListener;

    public WifiListAdapter(Context context, List<WifiScanResult> data) {
        mContext = context;
        resultList = data;

    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    public void replaceAll(List<WifiScanResult> scanResults) {
        if (resultList.size() > 0) {
            resultList.clear();
        }
        resultList.addAll(scanResults);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final WifiScanResult result = resultList.get(position);
        holder.textView.setText(result.getSsid());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position, result);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.h1, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public View rootView;


        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            textView = itemView.findViewById(R.id.aoa);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }
}
