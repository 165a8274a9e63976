package com.pelvivel.superpower.ui.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ad.FLAdLoader;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.ui.activity.WAZLNetworkResultDetailInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.AdError2;
import app.support.AdListener;
import app.support.AdViewHolder;
import app.support.AnalyticsClient;
import app.support.BaseFragmentHelper;
import app.support.EntranceType;
import app.support.ScreenUtils;
import app.support.SpeedFormatter;
import app.support.StringDecoder;
import app.support.ToastUtils;

/**
 * 网络安全检测结果页面
 */
public class SecurityResultActivity extends BaseActivity implements View.OnClickListener {

    private static final int MSG_SHOW_RESULT_PAGE = 0x97;
    public static final String PARAMS_STATE = StringDecoder.decode("");
    public static final String PARAMS_DOWNLOAD_SPEED = StringDecoder.decode("");
    public static final String PARAMS_UPLOAD_SPEED = StringDecoder.decode("");
    public static final String PARAMS_POSITION = StringDecoder.decode("");
    public static final String DOWNLOAD_UNIT = StringDecoder.decode("");
    public static final String UPLOAD_UNIT = StringDecoder.decode("");
    public static final String DOWNLOAD_SPEED_BIT = StringDecoder.decode("");
    public static final String UPLOAD_SPEED_BIT =  StringDecoder.decode("");
    public static final String LATENCY = StringDecoder.decode("");
    public static final String PACKET_LOSS = StringDecoder.decode("");
    public static final String STD_DEV = StringDecoder.decode("");
    public static final String NET_DETECT_RESULT = StringDecoder.decode("");
    private TextView tvUnLock;
    private String downloadUnit;
    private long downloadSpeedBit;
    private long uploadSpeedBit;
    private String downloadSpeed;
    private int latency;
    private String stdDev;
    private String packetsLoss;
    private String mUploadSpeed;
    private String uploadUnit;

    private EntranceType entranceType = EntranceType.OUTER_FUNC;
    private String from;

    private void initView() {
        tvUnLock = findViewById(R.id.atg);
        tvUnLock.setOnClickListener(this);
        Intent intent = getIntent();
        downloadUnit = intent.getStringExtra(DOWNLOAD_UNIT);
        downloadSpeedBit = intent.getLongExtra(DOWNLOAD_SPEED_BIT, 0);
        uploadSpeedBit = intent.getLongExtra(UPLOAD_SPEED_BIT, 0);
        downloadSpeed = intent.getStringExtra(PARAMS_DOWNLOAD_SPEED);

        uploadUnit = intent.getStringExtra(UPLOAD_UNIT);
        mUploadSpeed = intent.getStringExtra(PARAMS_UPLOAD_SPEED);

        latency = intent.getIntExtra(LATENCY, 0);
        stdDev = intent.getStringExtra(STD_DEV);
        packetsLoss = intent.getStringExtra(PACKET_LOSS);
        tvToast = findViewById(R.id.at6);
        //依据下载速度计算分值
        String formattedDownloadSpeed = SpeedFormatter.getInstance().withPrecision(3).format(downloadSpeedBit);
        int endIndex = formattedDownloadSpeed.length() - 1;
        if (formattedDownloadSpeed != null) {
            int downloadNum = (int) Float.parseFloat(formattedDownloadSpeed.substring(0, endIndex));
            int downloadScore = 0;
            if (downloadNum < 20) {
                downloadScore = downloadNum * 2;

            } else if (downloadNum < 40) {
                downloadScore = (int) (downloadNum * 1.5f);
            } else {
                downloadScore = (int) (downloadNum * 1.3f);
            }

            if (downloadScore >= 100) {
                downloadScore = 98;
            }

            String template = getResources().getString(R.string.aoe);
            TextView netDetectDownloadScoreTV = findViewById(R.id.ar_);
            netDetectDownloadScoreTV.setText(Html.fromHtml(String.format(template, downloadScore + StringDecoder.decode(""))));
        }
        View bottomCountLayout = findViewById(R.id.ye);
        TextView unitType = bottomCountLayout.findViewById(R.id.and);
        unitType.setText(R.string.ma);

        TextView speedUnit = bottomCountLayout.findViewById(R.id.anf);
        speedUnit.setText(TextUtils.isEmpty(downloadSpeed)? StringDecoder.decode(""): downloadSpeed);

        TextView downloadUnitText = bottomCountLayout.findViewById(R.id.ane);
        downloadUnitText.setText(TextUtils.isEmpty(downloadUnit)? StringDecoder.decode(""): downloadUnit);

        unitType = bottomCountLayout.findViewById(R.id.atk);
        unitType.setText(R.string.ald);

        speedUnit = bottomCountLayout.findViewById(R.id.atm);
        speedUnit.setText(TextUtils.isEmpty(mUploadSpeed)? StringDecoder.decode(""): mUploadSpeed);

        downloadUnitText = bottomCountLayout.findViewById(R.id.atl);
        downloadUnitText.setText(TextUtils.isEmpty(uploadUnit)? StringDecoder.decode(""):uploadUnit);
        // 返回
        View viewTop = findViewById(R.id.aj1);
        viewTop.findViewById(R.id.d2).setOnClickListener((view) -> {
            onBackButtonClick(view);
        });

    }

    private boolean isAdShow = false;
    private TextView tvToast;
    //弹出广告视频
    private void loadRewardVideoAd() {
       isAdShow = true;
        FLAdLoader.showRewardVideoAd(this, StringDecoder.decode(""), null, null, new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                tvToast.setVisibility(View.GONE);
                isAdShow = false;
                tvUnLock.setText(R.string.p4);
                tvUnLock.setCompoundDrawables(null,null,null,null);
                toDetailInfoActivity();
            }

            @Override
            public void onAdError(AdError2 error) {
                super.onAdError(error);
                isAdShow = false;
                tvToast.setVisibility(View.GONE);
                ToastUtils.show(getString(R.string.a9t));
            }

            @Override
            public void onAdCompleted(boolean rewardVerify) {
                super.onAdCompleted(rewardVerify);
                tvToast.setVisibility(View.GONE);
            }
        });
    }

    private void onBackButtonClick(View view) {
        if (isAdShow) return;
        finish();
    }
    //广告位
    private void preloadNativeAd() {
        ViewGroup adContainer = findViewById(R.id.c1);
        FLAdLoader.Builder builder = new FLAdLoader.Builder(this);
        builder.setHeight(ScreenUtils.getScreenHeight());
        builder.setSid(StringDecoder.decode(""));
        builder.setPage(StringDecoder.decode(""));
        FLAdLoader fLAdLoader = builder.build();

        fLAdLoader.loadAndShowNative(this, adContainer, new AdViewHolder(new NetworkDetectResultView(this)));
    }

    private void reportEvent() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            AnalyticsClient.getInstance(this).trackJsonEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
        }
    }

    private boolean hasToDetail = false;
    private void toDetailInfoActivity() {
        Intent intent = new Intent(SecurityResultActivity.this, WAZLNetworkResultDetailInfoActivity.class);
        intent.putExtra(PARAMS_DOWNLOAD_SPEED, downloadSpeed);
        intent.putExtra(PARAMS_UPLOAD_SPEED, mUploadSpeed);
        intent.putExtra(DOWNLOAD_UNIT, downloadUnit);
        intent.putExtra(UPLOAD_UNIT, uploadUnit);
        intent.putExtra(DOWNLOAD_SPEED_BIT, downloadSpeedBit);
        intent.putExtra(UPLOAD_SPEED_BIT, uploadSpeedBit);
        intent.putExtra(LATENCY, latency);
        intent.putExtra(STD_DEV, stdDev);
        intent.putExtra(PACKET_LOSS, packetsLoss);
        startActivityForResult(intent, 0x8888);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x8888){
            hasToDetail = true;
        }
    }

    @Override
    public void onBackPressed() {
        if (isAdShow) return;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.atg:
                reportEvent();
                if (hasToDetail) {
                    toDetailInfoActivity();
                }else {
                    tvToast.setText(getString(R.string.a1r));
                    tvToast.setVisibility(View.VISIBLE);
                    loadRewardVideoAd();
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bb);
        BaseFragmentHelper.setupActivity(this, false, false);
        TextView titleTV = findViewById(R.id.aix);
        titleTV.setText(getResources().getString(R.string.aem));
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra(StringDecoder.decode(""));
            from= intent.getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(type)) {
                entranceType = EntranceType.valueOf(type);
            }
        }
        initView();

        if (SuperPowerApplication.isAdFree()){
            findViewById(R.id.c1).setVisibility(View.GONE);
            tvUnLock.setText(R.string.p4);
            tvUnLock.setCompoundDrawables(null,null,null,null);
            hasToDetail = true;

        }else {
            tvUnLock.setText(R.string.a_v);
            preloadNativeAd();
            FLAdLoader fullAd = FLAdLoader.loadFullScreenAd(this, StringDecoder.decode(""), "", "", StringDecoder.decode(""));
            fullAd.showIfReady(this);
        }

        AnalyticsClient.getInstance(getApplicationContext()).trackEvent(StringDecoder.decode(""), NET_DETECT_RESULT);

    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsClient.trackPageStart(StringDecoder.decode(""), from);
    }
}
