package com.pelvivel.superpower.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;

import com.ad.FLAdLoader;
import com.fast.flow.ssllb.R;
import com.milavia.ad.sdk.FunAdSdk;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseFragment;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.FragmentUserCenterBinding;
import com.pelvivel.superpower.ui.AboutUsActivity;
import com.pelvivel.superpower.ui.ContactUsActivity;
import com.pelvivel.superpower.ui.organ.OrganSettingActivity;
import com.pelvivel.superpower.ui.withdraw.WithdrawDetailActivity;
import com.pelvivel.superpower.widget.WidgetGuideActivity;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.support.ColorResolver;
import app.support.AdSlots;
import app.support.AppSettings2;
import app.support.BaseFragmentHelper;
import app.support.CacheTimeStore;
import app.support.CashProvider;
import app.support.CashUpdateEvent;
import app.support.ConfigHelper;
import app.support.DisplayControl;
import app.support.EventTracker;
import app.support.FeedbackDialog;
import app.support.ImageLoader;
import app.support.ImageRequestOptions;
import app.support.NativeAdViewWrapper;
import app.support.PermissionCallback;
import com.permissionx.guolindev.request.ExplainScope;
import app.support.PermissionRequestBuilder;
import app.support.PermissionResultHandler;
import app.support.PermissionResultListener;
import app.support.PermissionUtils;
import app.support.RealWithdrawalOpenEvent;
import app.support.RedPacketUpdateEvent;
import app.support.ScreenTracker;
import app.support.StringDecoder;
import app.support.StringResProvider;
import app.support.ToastMaker;
import app.support.ViewVisibility;
import app.support.WithdrawManager;
import app.support.WithdrawSuccessEvent;

@BindEventBus
@BindStatusBar
public class UserCenterFragment extends BaseFragment {

    private FragmentUserCenterBinding binding;

    private void openSettings(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, OrganSettingActivity.class));
        }
    }

    private void showCashWithdrawDialog(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if(AppSettings2.isLogEnabled()) {
                WithdrawManager.getInstance().refresh();
                CashWithdrawDialog dialog = new CashWithdrawDialog();
                dialog.show(activity.getSupportFragmentManager(), "");
            } else {
                DisplayControl.instance.showMessage(activity, StringDecoder.decode(""));
            }
        }
    }

    private void openWithdrawDetail(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, WithdrawDetailActivity.class));
        }
    }

    public static UserCenterFragment getInstance() {
        return new UserCenterFragment();
    }

    private void showFeedbackDialog(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FeedbackDialog feedbackDialog = new FeedbackDialog(activity);
            feedbackDialog.show();
        }
    }

    private void openContactUs(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, ContactUsActivity.class));
        }
    }

    private void openAboutUs(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, AboutUsActivity.class));
        }
    }

    private void openWidgetGuide(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, WidgetGuideActivity.class);
            intent.putExtra(StringDecoder.decode("") , StringDecoder.decode(""));
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealWithdrawalOpenEvent(RealWithdrawalOpenEvent event) {
        binding.tvRedPacket.setText(String.format(StringDecoder.decode(""), ConfigHelper.getMoneyLabel(), ConfigHelper.getMoneyText()));
        ViewVisibility.setVisibleOrGone(binding.tvRedPacket, ConfigHelper.canShowReward());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawSuccessEvent(WithdrawSuccessEvent event) {
        binding.tvRedPacket.setText(String.format(StringDecoder.decode(""), ConfigHelper.getMoneyLabel(), ConfigHelper.getMoneyText()));
        ViewVisibility.setVisibleOrGone(binding.tvRedPacket, ConfigHelper.canShowReward());
    }

    private void setUserLevel() {//设置用户的等级
        AppSettings2.isRedRiskPackage();
        binding.tvMyCashNumber.setText(StringResProvider.divideLongPrecise(CashProvider.getTotalCash(), 10000L));
        binding.tvRedPacket.setText(getString(R.string.ame, ConfigHelper.getMoneyLabel()));
        ViewKt.setVisible(binding.tvRedPacket, ConfigHelper.canShowReward());
        binding.tvLevel1.setText(getString(R.string.afj, AppSettings2.getSyncIntervalMs()));
        binding.tvLevel.setText(getString(R.string.amm, AppSettings2.getSyncIntervalMs()));
        binding.userName.setText(AppSettings2.getProxyHost());
        binding.tvAboutId.setText(SuperPowerApplication.getInstance().getResources().
                getString(R.string.am8, AppSettings2.getApiBaseUrl()));
        if(AppSettings2.getAutoUpdate()) {
            ImageLoader.with(binding.userIcon).load(AppSettings2.getUserAgent2()).apply(new ImageRequestOptions()
                    .placeholder(R.drawable.wt)
                    .error(R.drawable.wt)).into(binding.userIcon);
        }
        binding.tvAboutId1.setText(SuperPowerApplication.getInstance().getResources().
                getString(R.string.am8, "" + AppSettings2.getApiBaseUrl()));
    }

    private void showLogcat() {
        PermissionRequestBuilder builder = PermissionUtils.with(this)
                .permission(StringDecoder.decode(""));
        builder.setRationaleListener(new PermissionCallback() {
            @Override
            public void onRationale(@NonNull ExplainScope request, @NonNull List<String> deniedList) {
                request.showRequestReasonDialog(deniedList,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""));
            }
        });
        builder.setResultListener(new PermissionResultListener() {
            @Override
            public void onResult(boolean success, @NonNull List<String> deniedList, @NonNull List<String> cancelList) {
                if (success) {
                    PermissionResultHandler.openAppSettings(getActivity());
                } else {
                    ToastMaker.makeToast(getActivity(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showNativeAd() {
        if (getActivity() != null) {
            binding.adContainer.setVisibility(View.VISIBLE);
            FLAdLoader.Builder builder = new FLAdLoader.Builder(getActivity());
            builder.setHeight(ColorResolver.getDimensionPx(R.dimen.ab6));
            builder.setSid(AdSlots.getSlotId());
            builder.setPage(StringDecoder.decode(""));
            FLAdLoader adLoader = builder.build();
            if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getSlotId())) {
                adLoader.showNativeIfReady(getActivity(), binding.adContainer, new NativeAdViewWrapper(new CommonNativeAdView(getActivity())));
            } else {
                adLoader.loadAndShowNative(getActivity(), binding.adContainer, new NativeAdViewWrapper(new CommonNativeAdView(getActivity())));
            }
        }
    }

    @Override
    public void initView() {
        EventTracker.trackPageView(StringDecoder.decode(""));
        setUserLevel();
        binding.ivSetting.setOnClickListener(v -> openSettings(v));
        binding.tvClickIncarnate.setOnClickListener(view -> showCashWithdrawDialog(view));
        binding.clIncarnateDetail.setOnClickListener(view -> openWithdrawDetail(view));
        binding.clFeedback.setOnClickListener(view -> showFeedbackDialog(view));
        binding.clContactUs.setOnClickListener(view -> openContactUs(view));
        binding.clAboutUs.setOnClickListener(view -> openAboutUs(view));
        binding.clWidget.setOnClickListener(v -> openWidgetGuide(v));
        if (ConfigHelper.canShowReward()) {
            binding.tvRedPacket.setText(getString(R.string.ame, ConfigHelper.getMoneyLabel()));
            binding.tvRedPacket.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPacket.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.userInfo.getLayoutParams();
            layoutParams.height = SuperPowerApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.fg);
            binding.userInfo.setLayoutParams(layoutParams);
        }
        ViewKt.setVisible(binding.clLogcat, false);
        ViewKt.setVisible(binding.clTestDialog, false);
        ViewKt.setVisible(binding.clTestScene, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.track(this);
        setUserLevel();
        if (AppSettings2.isRedRiskPackage()) {
            showNativeAd();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseFragmentHelper.init(this, false, false);
        if(AppSettings2.isRedRiskPackage()) {
            binding.group2.setVisibility(View.VISIBLE);
            binding.group1.setVisibility(View.GONE);
        } else {
            binding.group2.setVisibility(View.GONE);
            binding.group1.setVisibility(View.VISIBLE);
        }
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCash(CashUpdateEvent event) {
        if (AppSettings2.isRedRiskPackage()) {
            binding.tvMyCashNumber.setText(CacheTimeStore.getInstance().getCashTotal());
        } else {
            binding.tvMyCashNumber.setText(CacheTimeStore.getInstance().getCashBalance());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRedPkg(RedPacketUpdateEvent event) {
        binding.tvRedPacket.setText(StringResProvider.getFormattedString(R.string.ame, ConfigHelper.getMoneyLabel()));
        ViewKt.setVisible(binding.tvRedPacket, ConfigHelper.canShowReward());
    }

}
