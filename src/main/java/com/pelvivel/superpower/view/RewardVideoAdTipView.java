package com.pelvivel.superpower.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;

import app.support.AdSlots;
import app.support.AdStateHolder;
import app.support.AdStatsReporter;
import app.support.RiskManager;
import app.support.StringDecoder;
import app.support.StringResProvider;

public class RewardVideoAdTipView extends FrameLayout {
    public double amount;

    public RewardVideoAdTipView(@NonNull Context context, double amount) {
        super(context);
        this.amount = amount;
        bindTipText(context);
    }

    public RewardVideoAdTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindTipText(context);
    }

    public RewardVideoAdTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindTipText(context);
    }

    public final void bindTipText(Context context){
        ContextWrapper ctw = new ContextWrapper(context);
        View view = inflate(ctw, R.layout.mr, this);
        TextView adSource = view.findViewById(R.id.asw);
        double showAdRmb = AdStateHolder.INSTANCE.getShowAmount();
        if (!(showAdRmb > 0)) {
            showAdRmb = AdStatsReporter.toRewardAmount(amount);
        }
        if (TextUtils.isEmpty(SuperPowerApplication.lastAdSource) ||
                !AdStatsReporter.isRewardPage(SuperPowerApplication.lastAdSource)) {
            if (SuperPowerApplication.lastAdSource.contains(StringDecoder.decode("")) || SuperPowerApplication.lastAdSource.contains(StringDecoder.decode(""))) {
                adSource.setText(StringResProvider.getString(R.string.a9q));
            } else {
                adSource.setText(R.string.a9u);
            }
        } else {
            RiskManager.RiskConfig riskConfig = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG);
            double rmb = AdStatsReporter.adjustPrice(showAdRmb);
            double chanceLow = riskConfig.chanceLow;
            String desc;
            if (showAdRmb < chanceLow) {
                if (SuperPowerApplication.lastAdSource.contains(StringDecoder.decode("")) || SuperPowerApplication.lastAdSource.contains(StringDecoder.decode(""))) {
                    desc = StringResProvider.getString(R.string.a9q);
                } else {
                    desc = StringResProvider.getString(R.string.a9u);
                }
            } else if (showAdRmb >= chanceLow && showAdRmb < riskConfig.chanceMid) {
                desc = StringResProvider.getFormattedString(R.string.a9p, StringResProvider.formatRoundDown(rmb));
            } else {
                desc = StringResProvider.getFormattedString(R.string.a9o, StringResProvider.formatRoundDown(rmb));
            }

            adSource.setText(desc);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdStateHolder holder = AdStateHolder.INSTANCE;
        holder.reset();
    }
}
