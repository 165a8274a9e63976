package com.pelvivel.superpower.ui.organ;

import android.app.Activity;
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

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseFragment;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.FragmentOrganUserCenterBinding;
import com.pelvivel.superpower.ui.WebViewActivity;
import com.pelvivel.superpower.ui.AboutUsActivity;
import com.pelvivel.superpower.ui.ContactUsActivity;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.support.AppSettings2;
import app.support.BaseFragmentHelper;
import app.support.CacheTimeStore;
import app.support.CashProvider;
import app.support.CashUpdateEvent;
import app.support.DisplayControl;
import app.support.EventTracker;
import app.support.FeedbackDialog;
import app.support.ImageLoader;
import app.support.ImageOptions;
import app.support.PermissionBuilder;
import app.support.PermissionCallback;
import com.permissionx.guolindev.request.ExplainScope;
import app.support.PermissionResultCallback;
import app.support.PermissionResultHandler;
import app.support.PermissionUtils;
import app.support.RedPacketUpdateEvent;
import app.support.ResumeHelper;
import app.support.StringDecoder;
import app.support.ToastMaker;
import app.support.WithdrawManager;

@BindStatusBar
@BindEventBus
public class OrganUserCenterFragment extends BaseFragment {

    private FragmentOrganUserCenterBinding binding;

    public static OrganUserCenterFragment getInstance() {
        return new OrganUserCenterFragment();
    }

    private void openSettings(View view) {
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, OrganSettingActivity.class);
            startActivity(intent);

        }
    }

    private void openFeedback(View view) {
        FragmentActivity currentActivity = getActivity();

        if (currentActivity != null) {
            FeedbackDialog feedBackDialog = new FeedbackDialog(currentActivity);
            feedBackDialog.show();
        }

    }

    private void onWithdrawClick(View view) {
        FragmentActivity currentActivity = getActivity();
        if (null != currentActivity && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
            boolean isLogin = AppSettings2.isLoggedIn();
            if (isLogin) {
                WithdrawManager.getInstance().onWithdrawOpen();
                CashWithdrawDialog dialog = new CashWithdrawDialog();
                dialog.show(currentActivity.getSupportFragmentManager(), "");
            } else {
                DisplayControl.INSTANCE.open(currentActivity, StringDecoder.decode(""));
            }
        }
    }

    private void onRedPacketClick(View view) {
        FragmentActivity currentActivity = getActivity();
        if (AppSettings2.isAlternateMode()) {

        } else {
            if (currentActivity != null) {
                DisplayControl.INSTANCE.open(currentActivity, StringDecoder.decode(""));
            }
        }
    }

    private void openPrivacyPolicy(View view) {
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            String privacyUrl;
            if (SuperPowerApplication.resetPrivacyFlag()) {
                privacyUrl = StringDecoder.decode("");
            } else {
                privacyUrl = StringDecoder.decode("");
            }
            WebViewActivity.startWebViewActivity(currentActivity, privacyUrl, currentActivity.getResources().getString(R.string.a88), "");
        }
    }

    private void openUserAgreement(View view) {
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            String agreementUrl;
            if (SuperPowerApplication.resetPrivacyFlag()) {
                agreementUrl = StringDecoder.decode("");
            } else {
                agreementUrl = StringDecoder.decode("");
            }
            WebViewActivity.startWebViewActivity(currentActivity, agreementUrl, currentActivity.getResources().getString(R.string.am6), "");
        }
    }

    private void openContactUs(View view) {
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, ContactUsActivity.class);
            startActivity(intent);
        }
    }

    private void openAboutUs(View view) {
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, AboutUsActivity.class);
            startActivity(intent);
        }
    }

    private void setUserLevel() {
        int redPacketTipResId = R.string.amj;
        if (AppSettings2.isAlternateMode()) {
            redPacketTipResId = R.string.amk;
        }
        binding.tvMyCashNumber.setText(String.format(StringDecoder.decode(""), CashProvider.getCash() / 10000f));
        binding.tvRedPacket.setText(String.format(SuperPowerApplication.getInstance().getString(redPacketTipResId), CacheTimeStore.getInstance().getRedPacketCount()));
        binding.userName.setText(AppSettings2.getUserName());
        binding.tvAboutId.setText(SuperPowerApplication.getInstance().getResources().getString(R.string.am8, AppSettings2.getUserId()));
        if (AppSettings2.hasUserIcon()) {
            ImageLoader.with(binding.userIcon)
                    .load(AppSettings2.getUserIconUrl())
                    .apply(new ImageOptions().placeholder(R.drawable.wt)
                            .error(R.drawable.wt))
                    .into(binding.userIcon);
        }
        binding.tvAboutId1.setText(SuperPowerApplication.getInstance().getResources().getString(R.string.am8, AppSettings2.getUserId() + ""));
    }

    private void showLogcat() {
        PermissionBuilder builder = PermissionUtils.with(this).permissions(StringDecoder.decode(""));
        builder.onExplainReason(new PermissionCallback() {

            @Override

            public void onExplain(@NonNull ExplainScope permissionRequest, @NonNull List<String> allPermissions) {

                permissionRequest.showRequestReasonDialog(allPermissions, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            }

        });

        builder.request(new PermissionResultCallback() {

            @Override

            public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                if (isAllGranted) {

                    PermissionResultHandler.handle(OrganUserCenterFragment.this.getActivity());

                } else {

                    ToastMaker.makeText(OrganUserCenterFragment.this.getActivity(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();

                }

            }

        });
    }

    @Override
    public void initView() {
        EventTracker.trackPageShow(StringDecoder.decode(""));
        setUserLevel();

        binding.ivSetting.setOnClickListener((v) -> openSettings(v));
        binding.tvClickIncarnate.setOnClickListener((v) -> onWithdrawClick(v));
        binding.tvRedPacket.setOnClickListener((v) -> onRedPacketClick(v));
        binding.clFeedback.setOnClickListener((v) -> openFeedback(v));
        binding.clPrivacyPolicy.setOnClickListener((v) -> openPrivacyPolicy(v));
        binding.clUserAgreement.setOnClickListener((v) -> openUserAgreement(v));
        binding.clContactUs.setOnClickListener((v) -> openContactUs(v));
        binding.clAboutUs.setOnClickListener((v) -> openAboutUs(v));

        if (AppSettings2.isLoggedIn()) {
            binding.tvRedPacket.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPacket.setVisibility(View.GONE);
            ViewGroup.LayoutParams param = binding.userInfo.getLayoutParams();
            param.height = SuperPowerApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.fg);
            binding.userInfo.setLayoutParams(param);
        }

        ViewKt.setVisible(binding.clLogcat, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentOrganUserCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ResumeHelper.onResume(this);
        setUserLevel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseFragmentHelper.setup(this, false, false);
        if (AppSettings2.isAlternateMode()) {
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
        if (AppSettings2.isAlternateMode()) {
            binding.tvMyCashNumber.setText(CacheTimeStore.getInstance().getAlternateCashText());
        } else {
            binding.tvMyCashNumber.setText(CacheTimeStore.getInstance().getCashText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRedPkg(RedPacketUpdateEvent event) {
        int redPacketTipResId = R.string.amj;
        if (AppSettings2.isAlternateMode()) {
            redPacketTipResId = R.string.amk;
        }
        binding.tvRedPacket.setText(String.format(SuperPowerApplication.getInstance().getString(redPacketTipResId), CacheTimeStore.getInstance().getRedPacketCount()));
    }
}
