package com.pelvivel.superpower.ui.organ;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.ViewKt;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.common.core.base.BaseLayFragment;
import com.pelvivel.superpower.databinding.FragmentOrganHotNewsBinding;

import app.support.Analytics;
import app.support.BackPressHandler;
import app.support.EventTracker;
import app.support.StringDecoder;

public class OrganHotNewsFragment extends BaseLayFragment implements BackPressHandler {

    public static String TAG = OrganHotNewsFragment.class.getSimpleName();

    private FragmentOrganHotNewsBinding binding;

    private static final String BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_NEED_ADD_AD = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_FROM_LOCK = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_RESULT_SHOW_NUMBER_TEXT = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_PAGE_FROM = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_LOTTIE_NAME = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_LOTTIE_ASSETS = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_TITLE = StringDecoder.decode("");
    private static final String BUNDLE_KEY_PARAM_TOOLBAR_COLOR = StringDecoder.decode("");

    private boolean mIsNeedStatus = false;
    private boolean mIsNeedAddAd = false;
    private boolean mIsHasCleanData = false;
    private String mCleanText = "";
    private String mCleanDesc = "";
    private String mPageFrom = "";
    private String mLottieName;
    private String mLottieAssets;
    private String mTitleText;
    private String mNumText;
    private int mToolbarColor;

    @Override
    public void initData() {
        super.initData();
        initChannels();
    }

    @Override
    public void initView() {
        super.initView();

        binding.completeTextNumber.setText(mCleanText);
        binding.tvCleanEndTitle.setText(mCleanText);
        Analytics.getInstance().trackPageFrom(mPageFrom);

        if (!TextUtils.isEmpty(mNumText) && (!TextUtils.isEmpty(mCleanDesc) && mCleanDesc.contains(mNumText))) {
            SpannableString spannableString = new SpannableString(mCleanDesc);
            int num = mCleanDesc.indexOf(mNumText);
            if (StringDecoder.decode("").equals(mPageFrom)) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hv)),
                        num, num + mNumText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.io)),
                        num, num + mNumText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            binding.completeTextDesc.setText(spannableString);
            binding.tvCleanEndContent.setText(spannableString);
        } else {
            binding.completeTextDesc.setText(mCleanDesc);
            binding.tvCleanEndContent.setText(mCleanDesc);
        }

        //图片类型
        if (!TextUtils.isEmpty(mLottieName)) {
            binding.completeIcon.setAnimation(mLottieName);
            binding.completeIcon.setProgress(1f);

            binding.lavCleanEnd.setAnimation(mLottieName);//清理动画
        } else {
            binding.completeIcon.setImageResource(R.drawable.a1_);
            binding.lavCleanEnd.setImageResource(R.drawable.a1_);//清理动画
        }

        //设置json的素材文件目录
        if (!TextUtils.isEmpty(mLottieAssets)) {
            binding.completeIcon.setImageAssetsFolder(mLottieAssets);
            binding.lavCleanEnd.setImageAssetsFolder(mLottieAssets);//清理动画
        }

        //设置颜色
        if (mToolbarColor != 0) {
            binding.headerBar.headerBarRoot.setBackgroundColor(mToolbarColor);
        }

        //设置标题
        if (mTitleText != null) {
            binding.headerBar.titleText.setText(mTitleText);
        }

        binding.headerBar.backBtn.setOnClickListener((v) -> onBackClick(v));

        ViewKt.setInvisible(binding.completeIcon, true);
        ViewKt.setInvisible(binding.completeTextNumber, true);
        ViewKt.setInvisible(binding.completeTextDesc, true);
        ViewKt.setVisible(binding.lavCleanEnd, true);
        ViewKt.setVisible(binding.tvCleanEndTitle, true);
        ViewKt.setVisible(binding.tvCleanEndContent, true);
        getActivity();
    }

    private void onBackClick(View v) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();
        TAG = TAG + StringDecoder.decode("") + mPageFrom;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrganHotNewsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding.completeIcon.cancelAnimation();
        binding.lavCleanEnd.cancelAnimation();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void playCleanEndAnimation() {
        binding.lavCleanEnd.playAnimation();
        binding.lavCleanEndStar.playAnimation();
        binding.lavCleanEndStar.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.completeIcon.cancelAnimation();
                binding.lavCleanEnd.cancelAnimation();
                binding.lavCleanEnd.setProgress(1.0f);
            }
        });
    }

    private void initChannels() {
        System.currentTimeMillis();
        binding.headerTopContainer.setBackgroundColor(mToolbarColor);
        Window window = getActivity().getWindow();
        window.setStatusBarColor(mToolbarColor);

        initGuide(R.string.a2x, R.string.a2v, R.string.a2u, R.drawable.z_, CpuCoolActivity.class, StringDecoder.decode(""));

        startCleanEndLottieAnim();
    }

    private void startCleanEndLottieAnim() {
        binding.lavCleanEnd.postDelayed(() -> playCleanEndAnimation(), 300);
    }

    private void initGuide(@StringRes int title, @StringRes int copy, @StringRes int boost, @DrawableRes int pictures, Class jumpClass, String prefix) {
        binding.newTitle.setText(title);
        binding.newCopywriting.setText(copy);
        binding.newBoost.setText(boost);
        binding.newPictures.setImageDrawable(getResources().getDrawable(pictures));
        EventTracker.trackGuideShow(prefix);
        binding.newBoost.setOnClickListener((v) -> {
            jumpToActivity(prefix, jumpClass, v);
        });
    }

    private void jumpToActivity(String prefix, Class jumpClass, View v) {
        EventTracker.trackGuideClick(prefix);
        startActivity(jumpClass);
        getActivity().finish();
    }

    private void startActivity(Class targetClass) {
        Intent intent = new Intent(getContext(), targetClass);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    public static OrganHotNewsFragment newInstance(boolean isNeedStatusBar, boolean isFromMainLock, boolean isAddAd, boolean isHasCleanData, String cleanText, String textNumber, String cleanDesc, String pageFrom, String name, String assets,
                                                   String mTitleText, @ColorInt int mToolbarColor) {
        OrganHotNewsFragment fragment = new OrganHotNewsFragment();
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR, isNeedStatusBar);
        args.putBoolean(BUNDLE_KEY_PARAM_IS_FROM_LOCK, isFromMainLock);
        args.putBoolean(BUNDLE_KEY_PARAM_IS_NEED_ADD_AD, isAddAd);
        args.putBoolean(BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA, isHasCleanData);
        args.putString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT, cleanText);
        args.putString(BUNDLE_KEY_PARAM_RESULT_SHOW_NUMBER_TEXT, textNumber);
        args.putString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC, cleanDesc);
        args.putString(BUNDLE_KEY_PARAM_PAGE_FROM, pageFrom);
        args.putString(BUNDLE_KEY_PARAM_LOTTIE_NAME, name);
        args.putString(BUNDLE_KEY_PARAM_LOTTIE_ASSETS, assets);
        args.putString(BUNDLE_KEY_PARAM_TITLE, mTitleText);
        args.putInt(BUNDLE_KEY_PARAM_TOOLBAR_COLOR, mToolbarColor);
        fragment.setArguments(args);

        return fragment;
    }

    private void initParameters() {
        if (getArguments() != null) {
            mIsNeedStatus = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_NEED_STATUS_BAR);
            mIsNeedAddAd = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_NEED_ADD_AD);
            mIsHasCleanData = getArguments().getBoolean(BUNDLE_KEY_PARAM_IS_HAS_CLEAN_DATA);
            mCleanText = getArguments().getString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_TEXT);
            mCleanDesc = getArguments().getString(BUNDLE_KEY_PARAM_RESULT_SHOW_CLEAN_DESC);
            mPageFrom = getArguments().getString(BUNDLE_KEY_PARAM_PAGE_FROM);
            mTitleText = getArguments().getString(BUNDLE_KEY_PARAM_TITLE);
            mToolbarColor = getArguments().getInt(BUNDLE_KEY_PARAM_TOOLBAR_COLOR);
            mNumText = getArguments().getString(BUNDLE_KEY_PARAM_RESULT_SHOW_NUMBER_TEXT);
            mLottieName = getArguments().getString(BUNDLE_KEY_PARAM_LOTTIE_NAME);
            mLottieAssets = getArguments().getString(BUNDLE_KEY_PARAM_LOTTIE_ASSETS);

            showParamsLog();
        }

    }

    private void showParamsLog() {
    }

    @Override
    public boolean back() {
        return false;
    }
}
