package com.pelvivel.superpower.ui.wifi;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.FLAdLoader;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseLayFragment;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.ui.activity.WAZLPingFuncActivity;
import com.pelvivel.superpower.ui.wifi.detect.WifiDetectActivity;
import com.pelvivel.superpower.ui.wifi.WifiSpeedTestActivity;
import com.pelvivel.superpower.ui.wifi.WifiTestActivity;
import com.pelvivel.superpower.ui.organ.OrganSettingActivity;
import com.pelvivel.superpower.ui.wifi.connect.WifiListAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.DeviceIdentity2;
import app.support.EventRegistrar;
import app.support.ListUtils;
import app.support.EventTracker;
import app.support.BaseFragmentHelper;
import app.support.AppPrefs2;
import app.support.NetworkUtils3;
import app.support.ClickFilter;
import app.support.OverlayPermissionUtil;
import app.support.StringDecoder;
import app.support.CacheTimeStore;
import app.support.WifiScanResult;
import app.support.WifiChangeReceiver;
import app.support.WifiConfiguringDialog;
import app.support.WifiConnector;
import app.support.ToastUtil;
import app.support.FunctionType;

@BindStatusBar
public class WifiFragment extends BaseLayFragment implements View.OnClickListener {

    private ImageView ivNetStatus;
    /**
     * “正在连接”、“已连接”、“网络未连接”
     */
    private TextView tvConnectStatus;
    /**
     * WiFi名称
     */
    private TextView tvNetName;
    /**
     * 打开网络（设置网络）
     */
    private TextView tvOpenNet;
    /**
     * 网络信息显示面板
     */
    private ConstraintLayout homeFuncBlockGroup;
    private ConstraintLayout clNoNetGroup;
    /**
     * "附近Wi-Fi"文字标题
     */
    private TextView nearbyWifiTv;
    /**
     * WiFi列表RecyclerView
     */
    private RecyclerView recyclerWifiList;
    /**
     * 没有网络面板
     */
    private ConstraintLayout noNetworkLayout;
    /**
     * 附近没有WiFi布局
     */
    private ConstraintLayout nearbyNoWifiLayout;
    /**
     * 开启位置信息
     */
    private ConstraintLayout noLocationLayout;
    /**
     * WiFi测速
     */
    private TextView wifiTest;
    /**
     * WiFi设备检测
     */
    private LinearLayout selfWifi;
    /**
     * 路由器检测
     */
    private LinearLayout pingWifi;
    /**
     * 网络测试
     */
    private LinearLayout llNetworkTest;
    private WifiManager wifiManager;
    private WifiScanResult currentWifiBean;
    /**
     * 发起连接中的提示框
     */
    private AlertDialog wifiConnectingDialog;
    private WifiListAdapter adapter;

    private View cvPermissionTip, view = null;

    private TextView tvPermissionTip;
    private WifiFragment.WifiReceiver mWifiReceiver;

    public static final String PERFORM_CLICK_TO_SCAN_PAGE = StringDecoder.decode("");
    public static final String WIFI_STATE_CONNECT = StringDecoder.decode("");
    public static final String WIFI_STATE_ON_CONNECTING = StringDecoder.decode("");
    public static final String WIFI_STATE_UNCONNECT = StringDecoder.decode("");
    public static final String UNKNOWN_SSID = StringDecoder.decode("");
    private static final String TAG = WifiFragment.class.getSimpleName();
    private static final int REQUEST_CODE_IGNORE_BATTERY_OPTIMIZE = 20008;
    private boolean mHasPermission;
    private boolean mIsPerformClick = false;
    public List<WifiScanResult> realWifiList = new ArrayList<>();

    private Dialog mConsumeDataDialog;

    private static final String[] NEEDED_PERMISSIONS = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    private static final String[] LOCATION_PERMISSIONS = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    private ActivityResultLauncher<String[]> locationPermissionResultLauncher;
    private Disposable dialogDisposable;
    private int connectType = 0;
    private List<ScanResult> scanResults;

    @Override
    public void initView() {
        super.initView();
        BaseFragmentHelper.setup(this, false, false);
        initWifi();
    }

    private void onWifiConnectResult(boolean isSuccess, int position, Long l) throws Exception {
        wifiConnectingDialog.dismiss();
        if (isSuccess) {
            ToastUtil.show(SuperPowerApplication.getInstance().getResources().getString(R.string.ao8));
        } else {
            ToastUtil.show(SuperPowerApplication.getInstance().getResources().getString(R.string.ao2));
        }
        if (!isSuccess) {
            showWifiConnectFailedDialog(currentWifiBean, position);
        }
    }

    private void onWifiItemClick(View view, int position, Object item) {
        currentWifiBean = realWifiList.get(position);
        showWifiConnectDialog(currentWifiBean.getSsid());
        boolean isSuccess = wifiConnectByPwd(currentWifiBean, position);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FLAdLoader flAdLoader = FLAdLoader.buildLoader(
                    activity, StringDecoder.decode(""), "", "",
                    StringDecoder.decode(""));
            flAdLoader.loadAndShowBanner(activity, null);
        }
        dialogDisposable = Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> onWifiConnectResult(isSuccess, position, l), Functions.emptyConsumer());
    }

    private boolean checkPermission(String[] permissions) {
        for (String permission : permissions) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(getContext(), permission);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void openOrganSetting(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, OrganSettingActivity.class));
        }
    }

    private void onConsumeDataConfirm(CompoundButton checkbox, DialogInterface dialogInterface, int i) {
        if (checkbox.isChecked()) {
            AppPrefs2.setConsumeDataConfirmed(getActivity(), true);
        }
        switchToResultScanPage();
    }

    private void onWifiFailedConfigClick(int position, AlertDialog wifiDialog, View view) {
        noConfigurationWifi(position);
        wifiDialog.dismiss();
    }

    private class WifiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringDecoder.decode("")
                    .equals(action)) {
                updateCurrentPageAccordingNet();
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        adapter = new WifiListAdapter(getContext(), realWifiList);
        recyclerWifiList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerWifiList.setAdapter(adapter);
        if (WifiConnector.isWifiEnabled(getContext()) && mHasPermission) {
            sortScanResult();
        }
        adapter.setOnItemClickListener((view, position, item) -> onWifiItemClick(view, position, item));
    }

    private void initUi(View view) {
        LinearLayout rllWifiTop = (LinearLayout) view.findViewById(R.id.kb);
        rllWifiTop.setOnClickListener(this);
        ivNetStatus = view.findViewById(R.id.ua);
        tvConnectStatus = view.findViewById(R.id.ap_);
        tvNetName = view.findViewById(R.id.apa);
        tvOpenNet = view.findViewById(R.id.apo);
        tvOpenNet.setOnClickListener(this);
        homeFuncBlockGroup = view.findViewById(R.id.a6d);
        nearbyWifiTv = view.findViewById(R.id.a68);
        recyclerWifiList = view.findViewById(R.id.a67);
        recyclerWifiList.setNestedScrollingEnabled(false);
        noNetworkLayout = view.findViewById(R.id.a6u);
        clNoNetGroup = view.findViewById(R.id.q4);
        nearbyNoWifiLayout = view.findViewById(R.id.a65);
        noLocationLayout = view.findViewById(R.id.y5);
        noLocationLayout.setOnClickListener(this);
        wifiTest = view.findViewById(R.id.axi);
        wifiTest.setOnClickListener(this);
        selfWifi = view.findViewById(R.id.ad3);
        selfWifi.setOnClickListener(this);
        pingWifi = view.findViewById(R.id.a8h);
        pingWifi.setOnClickListener(this);
        llNetworkTest = view.findViewById(R.id.zn);
        llNetworkTest.setOnClickListener(this);
        if (SuperPowerApplication.resetPrivacyFlag()) {
            View ivOrganSettingUp = view.findViewById(R.id.a4a);
            ivOrganSettingUp.setVisibility(View.VISIBLE);
            ivOrganSettingUp.setOnClickListener(view1 -> openOrganSetting(view1));
        }
    }

    private void initWifi() {
        mHasPermission = checkPermission(NEEDED_PERMISSIONS);
        initRecycler();
    }

    public static WifiFragment newInstance() {
        WifiFragment fragment = new WifiFragment();
        return fragment;
    }

    private void noConfigurationWifi(int position) {
        WifiConfiguringDialog diglog = new WifiConfiguringDialog(getContext(), R.style.a3w,
                realWifiList.get(position).getSsid(), realWifiList.get(position).getCapabilities());
        if (!diglog.isShowing()) {
            diglog.show();
        }
    }

    private void onWifiClick() {
        JSONObject wifiTestClickReportPara = null;
        try {
            wifiTestClickReportPara = new JSONObject();
            wifiTestClickReportPara.put(StringDecoder.decode(""),
                    NetworkUtils3.getNetworkKind(getActivity()));
        } catch (JSONException ignored) {
        }
        EventTracker.getInstance(getActivity()).report(StringDecoder.decode(""),
                wifiTestClickReportPara == null ? "" : wifiTestClickReportPara.toString());
        if (NetworkUtils3.isWifiNetwork(SuperPowerApplication.getInstance())) {
            switchToResultScanPage();
        } else if (NetworkUtils3.isNetworkConnected(SuperPowerApplication.getInstance())) {
            if (AppPrefs2.isConsumeDataConfirmed(getActivity())) {
                switchToResultScanPage();
            } else {
                View dialogView = getLayoutInflater().inflate(R.layout.h8, null);
                CompoundButton checkbox = dialogView.findViewById(com.kwad.sdk.R.id.checkbox);
                if (mConsumeDataDialog != null && !mConsumeDataDialog.isShowing()) {
                    mConsumeDataDialog.show();
                } else {
                    mConsumeDataDialog = new MaterialAlertDialogBuilder(getContext())
                            .setTitle(R.string.k4)
                            .setView(dialogView)
                            .setPositiveButton(R.string.lh, (dialogInterface, i) -> onConsumeDataConfirm(checkbox, dialogInterface, i))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
            }
        }
    }

    private void performClick() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent != null && intent.getBooleanExtra(StringDecoder.decode(""),
                false) && wifiTest != null) {
            if (NetworkUtils3.isNetworkConnected(SuperPowerApplication.getInstance())) {
                mIsPerformClick = true;
                wifiTest.performClick();
            }
            intent.putExtra(StringDecoder.decode(""),
                    false);
        }
    }

    private void showWifiConnectDialog(String SSID) {
        View wifiConnectingView = LayoutInflater.from(getContext()).inflate(R.layout.hr, null, false);
        TextView tvConnectWifiName = (TextView) wifiConnectingView.findViewById(R.id.amp);
        tvConnectWifiName.setText(SSID);
        wifiConnectingDialog = new MaterialAlertDialogBuilder(getContext()).setView(wifiConnectingView).show();
    }


    private void showWifiConnectFailedDialog(WifiScanResult currentWifi, int pos) {
        View dialogWifiFailedConfigView = LayoutInflater.from(getContext()).inflate(R.layout.hq, null, false);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
        AlertDialog wifiDialog = builder.setView(dialogWifiFailedConfigView).show();

        TextView clickTv = (TextView) dialogWifiFailedConfigView.findViewById(R.id.atz);

        clickTv.setOnClickListener(view -> onWifiFailedConfigClick(pos, wifiDialog, view));

        ImageView closeIv = (ImageView) dialogWifiFailedConfigView.findViewById(R.id.ta);
        closeIv.setOnClickListener(v -> wifiDialog.dismiss());
    }

    private void startScan() {
        if (wifiManager == null) {
            wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(
                    StringDecoder.decode(""));
        }
        wifiManager.startScan();
    }

    /**
     * 开始测试WIFI质量
     */
    private void startWifiTestActivity() {
        EventTracker.trackClick(StringDecoder.decode(""));
        Intent intent = new Intent(getContext(), WifiTestActivity.class);
        AppPrefs2.setWifiTestCount(AppPrefs2.getWifiTestCount() + 1);
        startActivity(intent);
    }

    private void switchToResultScanPage() {
        Intent intent = new Intent(getActivity(), WifiSpeedTestActivity.class);
        FunctionType functionType = FunctionType.OUTER_FUNC;
        Intent wifiToolActivityIntent = getActivity().getIntent();
        if (wifiToolActivityIntent != null) {
            String action = wifiToolActivityIntent.getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(action)) {
                functionType = FunctionType.valueOf(action);
            }
        }
        intent.putExtra(StringDecoder.decode(""), functionType.name());
        if (NetworkUtils3.isWifiNetwork(SuperPowerApplication.getInstance()) && mIsPerformClick) {
            mIsPerformClick = false;
            intent.putExtra(PERFORM_CLICK_TO_SCAN_PAGE, true);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * 根据当前网络状况确定页面显示
     */
    private void updateCurrentPageAccordingNet() {
        String netName = getString(R.string.ak5);
        boolean isNetConnected;
        if (NetworkUtils3.isWifiNetwork(getActivity())) {
            netName = NetworkUtils3.getWifiSsid(getActivity());
            ivNetStatus.setImageResource(R.drawable.a0f);
            if (mConsumeDataDialog != null && mConsumeDataDialog.isShowing()) {
                mConsumeDataDialog.dismiss();
            }
            isNetConnected = true;
        } else if (NetworkUtils3.isNetworkConnected(SuperPowerApplication.getInstance())) {
            netName = NetworkUtils3.getSimOperatorName();
            int netType = NetworkUtils3.getNetworkType(getContext());
            if (netType == 5) {
                netName += getString(R.string.pt);
            } else if (netType == 3) {
                netName += getString(R.string.ps);
            } else if (netType == 2) {
                netName += getString(R.string.pr);
            }
            ivNetStatus.setImageResource(R.drawable.a0d);
            isNetConnected = true;
        } else {
            ivNetStatus.setImageResource(R.drawable.a0e);
            if (mConsumeDataDialog != null && mConsumeDataDialog.isShowing()) {
                mConsumeDataDialog.dismiss();
            }
            isNetConnected = false;
        }

        if (isNetConnected) {
            tvNetName.setText(netName);
            tvConnectStatus.setText(R.string.k1);
            tvConnectStatus.setVisibility(View.VISIBLE);
            tvNetName.setVisibility(View.VISIBLE);
            tvOpenNet.setVisibility(View.GONE);
            homeFuncBlockGroup.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            clNoNetGroup.setVisibility(View.GONE);
        } else {
            tvConnectStatus.setVisibility(View.GONE);
            tvNetName.setVisibility(View.GONE);
            tvOpenNet.setVisibility(View.VISIBLE);
            homeFuncBlockGroup.setVisibility(View.GONE);
            clNoNetGroup.setVisibility(View.VISIBLE);

            if (NetworkUtils3.isWifiNetwork(getActivity())) {
                noNetworkLayout.setVisibility(View.GONE);
            } else if (realWifiList.size() == 0) {
                noNetworkLayout.setVisibility(View.VISIBLE);
            } else {
                noNetworkLayout.setVisibility(View.GONE);
                clNoNetGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 进行WiFi连接
     */
    private boolean wifiConnectByPwd(WifiScanResult result, int netId) {
        if (result.getState().equals(WIFI_STATE_UNCONNECT) || result.getState().equals(WIFI_STATE_CONNECT)) {
            WifiConfiguration wifiConfiguration = WifiConnector.getExistingConfiguration(result.getSsid(), getContext());
            if (wifiConfiguration == null) {
                //无密码
                if (WifiConnector.CipherType.WIFICIPHER_NOPASS.equals(WifiConnector.getCipherType(result.getCapabilities()))) {
                    wifiConfiguration = WifiConnector.createConfiguration(result.getSsid(), null, WifiConnector.CipherType.WIFICIPHER_NOPASS);
                    return WifiConnector.connect(wifiConfiguration, getContext());
                }
                return false;
            } else {
                return WifiConnector.connect(wifiConfiguration, getContext());
            }

        }
        return false;
    }

    public boolean getLocationIsOpen() {
        // 检测定位权限
        boolean currentLocationPermissionStatus = getLocationSwitch();
        if (currentLocationPermissionStatus) {
            return checkPermission(NEEDED_PERMISSIONS);
        }
        return currentLocationPermissionStatus;

    }

    public boolean getLocationSwitch() {
        //检测定位开关
        LocationManager locationManager = (LocationManager) getContext().getSystemService(StringDecoder.decode(""));
        return locationManager.isProviderEnabled(StringDecoder.decode(""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IGNORE_BATTERY_OPTIMIZE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (DeviceIdentity2.isBatteryOptimizationIgnored(getContext())) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            } else {
                AppPrefs2.increaseBatteryIgnoreDeniedCount();
                EventTracker.trackEvent(StringDecoder.decode("")
                        + AppPrefs2.getBatteryIgnoreDeniedCount());
            }
            startWifiTestActivity();
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickFilter.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.y5:
                if (!getLocationIsOpen()) {
                    if (getLocationSwitch()) {
                        if (CacheTimeStore.getInstance().getLocationDeniedState() > 1) {
                            //权限拒绝
                            OverlayPermissionUtil.openPermissionSettings();
                        } else {
                            tvPermissionTip.setText(R.string.a77);
                            cvPermissionTip.setVisibility(View.VISIBLE);
                            locationPermissionResultLauncher.launch(NEEDED_PERMISSIONS);
                        }
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(""));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case R.id.apo:
                WifiConnector.openWifiSettings(getContext());
                break;
            case R.id.ad3:
                EventTracker.trackClick(StringDecoder.decode(""));
                Intent intentDetect = new Intent(getContext(), WifiDetectActivity.class);
                startActivity(intentDetect);
                break;
            case R.id.a8h:
                EventTracker.trackClick(StringDecoder.decode(""));
                Intent intentPing = new Intent(getContext(), WAZLPingFuncActivity.class);
                startActivity(intentPing);
                break;
            case R.id.zn:
                EventTracker.trackClick(StringDecoder.decode(""));
                onWifiClick();
                break;

            case R.id.axi:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    long timeSinceShowDialog = System.currentTimeMillis() - AppPrefs2.getBatteryIgnoreRequestTime();
                    if (SuperPowerApplication.resetPrivacyFlag() ||
                            DeviceIdentity2.isBatteryOptimizationIgnored(getContext()) ||
                            timeSinceShowDialog <= 300000) {
                        startWifiTestActivity();
                    } else {
                        requestIgnoreBatteryOptimizations();
                        AppPrefs2.increaseBatteryIgnoreRequestCount();
                        EventTracker.trackEvent(StringDecoder.decode("")
                                + AppPrefs2.getBatteryIgnoreRequestCount());
                    }
                } else {
                    startWifiTestActivity();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationPermissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                if (result != null) {
                    cvPermissionTip.setVisibility(View.GONE);
                    if (OverlayPermissionUtil.hasPermissions(getContext(), LOCATION_PERMISSIONS)) {
                        //授权
                        if (AppPrefs2.isLocationGrantPending() && OverlayPermissionUtil.getDeniedPermissions(SuperPowerApplication.getInstance(), LOCATION_PERMISSIONS) == null) {
                            AppPrefs2.markLocationGranted();
                        }
                    } else if (OverlayPermissionUtil.shouldShowRationale(WifiFragment.this, LOCATION_PERMISSIONS)
                            || CacheTimeStore.getInstance().getLocationDeniedState() == 1) {
                        CacheTimeStore.getInstance().setLocationDeniedState(2);
                    } else if (CacheTimeStore.getInstance().getLocationDeniedState() == 0) {
                        CacheTimeStore.getInstance().setLocationDeniedState(1);
                    }
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fs, container, false);
        initUi(view);
        cvPermissionTip = view.findViewById(R.id.ks);
        tvPermissionTip = (TextView) view.findViewById(R.id.apx);
        Activity activity = getActivity();
        if (activity != null) {
            mWifiReceiver = new WifiFragment.WifiReceiver();
            IntentFilter intentFilter = new IntentFilter(
                    StringDecoder.decode(""));
            activity.registerReceiver(mWifiReceiver, intentFilter);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Activity activity = getActivity();
        if (activity != null && mWifiReceiver != null) {
            activity.unregisterReceiver(mWifiReceiver);
            mWifiReceiver = null;
        }
        if (dialogDisposable != null && !dialogDisposable.isDisposed()) {
            dialogDisposable.dispose();
        }
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        performClick();
        EventRegistrar.register(this);
        wifiReceiver = new WifiChangeReceiver();
        wifiReceiver.setOnWifiChangeListener(this::onWifiChange);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        getActivity().registerReceiver(wifiReceiver, intentFilter);
        if (NetworkUtils3.isWifiNetwork(getActivity())
                && UNKNOWN_SSID.equals(tvNetName.getText())
                && checkPermission(LOCATION_PERMISSIONS)) {
            String netName = NetworkUtils3.getWifiSsid(getActivity());
            tvNetName.setText(netName);
        }
        if (AppPrefs2.getWifiTestCount() < 1) {
            wifiTest.setText(getString(R.string.dl));
        } else {
            wifiTest.setText(getString(R.string.a1p));
        }
    }

    private WifiChangeReceiver wifiReceiver;

    @Override
    public void onPause() {
        super.onPause();
        wifiReceiver.removeOnWifiChangeListener();
        getActivity().unregisterReceiver(wifiReceiver);
    }

    public void onWifiChange(Intent intent, NetworkInfo networkInfo) {
        if (StringDecoder.decode("").equals(intent.getAction())) {
            int wifiState = intent.getIntExtra(StringDecoder.decode(""), 0);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    if (NetworkUtils3.isNetworkConnected(getActivity())) {
                        noNetworkLayout.setVisibility(View.GONE);
                        clNoNetGroup.setVisibility(View.GONE);
                    } else {
                        noNetworkLayout.setVisibility(View.VISIBLE);
                        clNoNetGroup.setVisibility(View.VISIBLE);
                    }
                    realWifiList.clear();
                    adapter.notifyDataSetChanged();
                    recyclerWifiList.setVisibility(View.GONE);
                    nearbyWifiTv.setVisibility(View.GONE);
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    if (scanResults == null || scanResults.isEmpty()) {
                        startScan();
                    }
                    noNetworkLayout.setVisibility(View.GONE);
                    clNoNetGroup.setVisibility(View.GONE);
                    homeFuncBlockGroup.setVisibility(View.VISIBLE);
                    sortScanResult();
                    break;
                default:
                    break;
            }
        } else if (StringDecoder.decode("").equals(intent.getAction())) {
            if (NetworkInfo.State.DISCONNECTED == (networkInfo.getState())) {
                for (int i = 0; i < realWifiList.size(); i++) {
                    realWifiList.get(i).setState(WIFI_STATE_UNCONNECT);
                }
                adapter.notifyDataSetChanged();
            } else if (NetworkInfo.State.CONNECTED == (networkInfo.getState())) {

                WifiInfo wifiInfo = WifiConnector.getConnectionInfo(getContext());
                connectType = 1;
                wifiListSet(wifiInfo.getSSID(), connectType);

            } else if (NetworkInfo.State.CONNECTING == (networkInfo.getState())) {

                String netName = NetworkUtils3.getWifiSsid(getActivity());
                ivNetStatus.setImageResource(R.drawable.a0f);
                tvConnectStatus.setText(R.string.k2);
                tvConnectStatus.setVisibility(View.VISIBLE);
                tvNetName.setText(netName);
                tvNetName.setVisibility(View.VISIBLE);
                homeFuncBlockGroup.setVisibility(View.VISIBLE);

                WifiInfo wifiInfo = WifiConnector.getConnectionInfo(getContext());
                connectType = 2;
                wifiListSet(wifiInfo.getSSID(), connectType);
            }
        } else if (StringDecoder.decode("").equals(intent.getAction())) {
            if (scanResults == null || scanResults.isEmpty()) {
                startScan();
            }
            wifiListChange();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(StringDecoder.decode("") + getContext().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_IGNORE_BATTERY_OPTIMIZE);
            AppPrefs2.setBatteryIgnoreRequestTime(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sortScanResult() {
        WifiManager wifiManager = WifiConnector.getWifiManager(getContext());
        scanResults = WifiConnector.getScanResults(wifiManager);
        realWifiList.clear();
        if (!ListUtils.isEmpty(scanResults)) {
            noLocationLayout.setVisibility(View.GONE);
            for (int i = 0; i < scanResults.size(); i++) {
                WifiScanResult result = new WifiScanResult();
                result.setSsid(scanResults.get(i).SSID);
                result.setState(WIFI_STATE_UNCONNECT);
                result.setCapabilities(scanResults.get(i).capabilities);
                result.setLevel(WifiConnector.getSignalLevel(scanResults.get(i).level) + "");
                realWifiList.add(result);
                Collections.sort(realWifiList);
                if (realWifiList.size() == 0) {
                    nearbyWifiTv.setVisibility(View.GONE);
                    recyclerWifiList.setVisibility(View.GONE);
                    nearbyNoWifiLayout.setVisibility(View.VISIBLE);
                } else {
                    nearbyWifiTv.setVisibility(View.VISIBLE);
                    nearbyNoWifiLayout.setVisibility(View.GONE);
                    recyclerWifiList.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.notifyDataSetChanged();
            if (getLocationIsOpen()) {
                noLocationLayout.setVisibility(View.GONE);
            } else {
                noLocationLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void wifiListChange() {
        sortScanResult();
        WifiInfo wifiInfo = WifiConnector.getConnectionInfo(getContext());
        if (wifiInfo != null) {
            wifiListSet(wifiInfo.getSSID(), connectType);
        }
    }

    public void wifiListSet(String SSID, int value) {
        WifiScanResult itemconnect = new WifiScanResult();
        if (ListUtils.isEmpty(realWifiList)) {
            return;
        }
        for (int i = 0; i < realWifiList.size(); i++) {
            realWifiList.get(i).setState(WIFI_STATE_UNCONNECT);

        }
        Collections.sort(realWifiList);
        int position = -1;
        for (int i = 0; i < realWifiList.size(); i++) {
            WifiScanResult item = realWifiList.get(i);
            if (position == -1 && (StringDecoder.decode("") +
                    item.getSsid() + StringDecoder.decode("")).equals(SSID)) {
                itemconnect.setLevel(item.getLevel());
                itemconnect.setSsid(item.getSsid());
                itemconnect.setCapabilities(item.getCapabilities());
                if (value == 1) {
                    itemconnect.setState(WIFI_STATE_CONNECT);
                } else {
                    itemconnect.setState(WIFI_STATE_ON_CONNECTING);
                }
                position = i;
            }

        }
        if (position != -1) {
            realWifiList.remove(position);
            realWifiList.add(0, itemconnect);
            adapter.notifyDataSetChanged();
        }
    }

}
