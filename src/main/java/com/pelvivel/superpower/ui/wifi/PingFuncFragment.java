package com.pelvivel.superpower.ui.wifi;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;

import java.util.LinkedList;

import app.support.AnalyticsClient;
import app.support.BaseFragmentHelper;
import app.support.ConfigKey;
import app.support.ConfigManager;
import app.support.StringDecoder;

/**
 * 测网速 - ping
 */
public class PingFuncFragment extends Fragment {

    private static final String ARG_DATA_LIST = StringDecoder.decode("");
    private View baiduInfoView;
    private View iqiyiInfoView;
    private View tencentVideoInfoView;
    private View youkuInfoView;
    private View douyinInfoView;
    private View kuaishouInfoView;
    private View wxInfoView;
    private View qqInfoView;
    private View tbInfoView;
    private View tmallInfoView;
    private View jdInfoView;
    private View pddInfoView;
    private PingDataBean dataBean;

    private FrameLayout flAdContent;

    private void initView(View root) {
        flAdContent = root.findViewById(R.id.nd);

        View viewTop = root.findViewById(R.id.aj1);
        TextView tvTitle = viewTop.findViewById(R.id.aix);
        tvTitle.setText(R.string.a7v);
        viewTop.findViewById(R.id.d2).setOnClickListener((view) -> {
            finishActivity(view);
        });

        baiduInfoView = root.findViewById(R.id.a85);
        TextView TvBaiduTitle = baiduInfoView.findViewById(R.id.ard);
        TvBaiduTitle.setText(R.string.a5g);

        iqiyiInfoView = root.findViewById(R.id.a89);
        TextView TvIqiyiTitle = iqiyiInfoView.findViewById(R.id.ard);
        TvIqiyiTitle.setText(R.string.tj);

        tencentVideoInfoView = root.findViewById(R.id.a8_);
        TextView TvTencentVideoTitle = tencentVideoInfoView.findViewById(R.id.ard);
        TvTencentVideoTitle.setText(R.string.afi);

        youkuInfoView = root.findViewById(R.id.a8b);
        TextView TvYoukuTitle = youkuInfoView.findViewById(R.id.ard);
        TvYoukuTitle.setText(R.string.aqo);

        douyinInfoView = root.findViewById(R.id.a8c);
        TextView TvDouyinTitle = douyinInfoView.findViewById(R.id.ard);
        TvDouyinTitle.setText(R.string.m_);

        kuaishouInfoView = root.findViewById(R.id.a8d);
        TextView TvKuaishouTitle = kuaishouInfoView.findViewById(R.id.ard);
        TvKuaishouTitle.setText(R.string.u8);

        wxInfoView = root.findViewById(R.id.a8e);
        TextView TvWxTitle = wxInfoView.findViewById(R.id.ard);
        TvWxTitle.setText(R.string.aql);

        qqInfoView = root.findViewById(R.id.a8f);
        TextView TvQqTitle = qqInfoView.findViewById(R.id.ard);
        TvQqTitle.setText(R.string.a8f);

        tbInfoView = root.findViewById(R.id.a8g);
        TextView TvTbTitle = tbInfoView.findViewById(R.id.ard);
        TvTbTitle.setText(R.string.af1);

        tmallInfoView = root.findViewById(R.id.a86);
        TextView TvTmallTitle = tmallInfoView.findViewById(R.id.ard);
        TvTmallTitle.setText(R.string.ag7);

        jdInfoView = root.findViewById(R.id.a87);
        TextView TvJdTitle = jdInfoView.findViewById(R.id.ard);
        TvJdTitle.setText(R.string.tx);

        pddInfoView = root.findViewById(R.id.a88);
        TextView TvPddTitle = pddInfoView.findViewById(R.id.ard);
        TvPddTitle.setText(R.string.a6k);

    }

    private void finishActivity(View view) {
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }

    public static PingFuncFragment newInstance(PingDataBean dataBeans) {
        PingFuncFragment fragment = new PingFuncFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA_LIST, dataBeans);
        fragment.setArguments(args);
        return fragment;
    }

    private void setData(LinkedList<Long> pingData) {
        TextView tvBaiduValue = baiduInfoView.findViewById(R.id.apy);
        tvBaiduValue.setText(getString(R.string.ll, String.valueOf(pingData.get(0))));
        setTextColorByValue(baiduInfoView.findViewById(R.id.apy), pingData.get(0));

        TextView tvIqiyiValue = iqiyiInfoView.findViewById(R.id.apy);
        tvIqiyiValue.setText(getString(R.string.ll, String.valueOf(pingData.get(1))));
        setTextColorByValue(iqiyiInfoView.findViewById(R.id.apy), pingData.get(1));

        TextView tvTencentVideoValue = tencentVideoInfoView.findViewById(R.id.apy);
        tvTencentVideoValue.setText(getString(R.string.ll, String.valueOf(pingData.get(2))));
        setTextColorByValue(tencentVideoInfoView.findViewById(R.id.apy), pingData.get(2));

        TextView tvYoukuValue = youkuInfoView.findViewById(R.id.apy);
        tvYoukuValue.setText(getString(R.string.ll, String.valueOf(pingData.get(3))));
        setTextColorByValue(youkuInfoView.findViewById(R.id.apy), pingData.get(3));

        TextView tvDouyinValue = douyinInfoView.findViewById(R.id.apy);
        tvDouyinValue.setText(getString(R.string.ll, String.valueOf(pingData.get(4))));
        setTextColorByValue(douyinInfoView.findViewById(R.id.apy), pingData.get(4));

        TextView tvKuaishouValue = kuaishouInfoView.findViewById(R.id.apy);
        tvKuaishouValue.setText(getString(R.string.ll, String.valueOf(pingData.get(5))));
        setTextColorByValue(kuaishouInfoView.findViewById(R.id.apy), pingData.get(5));

        TextView tvWxValue = wxInfoView.findViewById(R.id.apy);
        tvWxValue.setText(getString(R.string.ll, String.valueOf(pingData.get(6))));
        setTextColorByValue(wxInfoView.findViewById(R.id.apy), pingData.get(6));

        TextView tvQqValue = qqInfoView.findViewById(R.id.apy);
        tvQqValue.setText(getString(R.string.ll, String.valueOf(pingData.get(7))));
        setTextColorByValue(qqInfoView.findViewById(R.id.apy), pingData.get(7));

        TextView tvTbValue = tbInfoView.findViewById(R.id.apy);
        tvTbValue.setText(getString(R.string.ll, String.valueOf(pingData.get(8))));
        setTextColorByValue(tbInfoView.findViewById(R.id.apy), pingData.get(8));

        TextView tvTmallValue = tmallInfoView.findViewById(R.id.apy);
        tvTmallValue.setText(getString(R.string.ll, String.valueOf(pingData.get(9))));
        setTextColorByValue(tmallInfoView.findViewById(R.id.apy), pingData.get(9));

        TextView tvJdValue = jdInfoView.findViewById(R.id.apy);
        tvJdValue.setText(getString(R.string.ll, String.valueOf(pingData.get(10))));
        setTextColorByValue(jdInfoView.findViewById(R.id.apy), pingData.get(10));

        TextView tvPddValue = pddInfoView.findViewById(R.id.apy);
        tvPddValue.setText(getString(R.string.ll, String.valueOf(pingData.get(11))));
        setTextColorByValue(pddInfoView.findViewById(R.id.apy), pingData.get(11));
    }

    private void setTextColorByValue(TextView tvValue, long v) {
        if (v == PingDataBean.NOT_MEASURED) {
            tvValue.setText(R.string.ping_not_measured);
            tvValue.setTextColor(getResources().getColor(R.color.ping_not_measured));
        } else if (v < 100) {
            tvValue.setTextColor(getResources().getColor(R.color.ca));
        } else {
            tvValue.setTextColor(getResources().getColor(R.color.k0));
        }
    }

    private void showAd() {
        ConfigKey.RiskLevel configKey = ConfigKey.RiskLevel.NO_RISK;
        ConfigManager.AdConfig config = ConfigManager.getConfig(configKey);
        if (config == null || config.checkCondition()) return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataBean = getArguments().getParcelable(ARG_DATA_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg,
                container, false);
        initView(view);
        showAd();
        setData(dataBean.getPingData());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseFragmentHelper.setupFragment(this, false, false);
        AnalyticsClient.getInstance(SuperPowerApplication.getAppContext()).trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
