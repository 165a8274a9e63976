package com.xyz.dom.ui.unlock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.xyz.dom.R;
import com.xyz.dom.activity.OrderUnlockActivity;
import com.xyz.dom.ui.COuterPageBaseActivity;

import app.support.EventLogger;
import app.support.StringDecoder;

public class UnLockFragment extends Fragment {

    public static final String EXTRA_CLEAN_SIZE = StringDecoder.decode("");

    private LottieAnimationView lavAnim;
    private TextView tvContent;
    private String mCleanSize;
    private boolean useFullScreenAdWay;
    private boolean isCompleteShowReport = false;

    private void initView(View view) {
        lavAnim = view.findViewById(R.id.lav_anim);
        tvContent = view.findViewById(R.id.tv_content);

        setContent(R.string.clean_rubbish_content_cleaning, mCleanSize, R.color.color_EB3223);

        playAnim();
    }

    public static UnLockFragment newInstance(String cleanSize, boolean useFullScreenAdWay) {
        UnLockFragment fragment = new UnLockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CLEAN_SIZE, cleanSize);
        bundle.putBoolean(StringDecoder.decode(""), useFullScreenAdWay);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void playAnim() {
        lavAnim.setAnimation(StringDecoder.decode(""));
        lavAnim.setImageAssetsFolder(StringDecoder.decode(""));
        lavAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getView() != null) {
                    setContent(R.string.clean_rubbish_content, mCleanSize, R.color.color_5EAF33);
                }
            }
        });
        lavAnim.setRepeatCount(0);
        lavAnim.playAnimation();
    }

    // Shows the text with the clean size highlighted in the given color.
    private void setContent(@StringRes int resId, String cleanSize, @ColorRes int colorId) {
        String text = getString(resId, cleanSize);
        int start = text.indexOf(cleanSize);
        int end = start + cleanSize.length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tvContent.getContext(), colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCleanSize = bundle.getString(EXTRA_CLEAN_SIZE);
            useFullScreenAdWay = bundle.getBoolean(StringDecoder.decode(""));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unlock, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lavAnim != null) {
            lavAnim.cancelAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The show event is reported only once per fragment.
        if (!isCompleteShowReport) {
            if (getView() != null) {
                OrderUnlockActivity activity = (OrderUnlockActivity) getActivity();
                if (activity != null) {
                    if (useFullScreenAdWay) {
                        EventLogger.report(StringDecoder.decode(""), ((COuterPageBaseActivity) activity).isFromScreenLock);
                    } else {
                        EventLogger.report(StringDecoder.decode(""), ((COuterPageBaseActivity) activity).isFromScreenLock);
                    }
                }
            }
            isCompleteShowReport = true;
        }
    }

}
