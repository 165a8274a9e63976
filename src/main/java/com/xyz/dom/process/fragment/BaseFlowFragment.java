package com.xyz.dom.process.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.support.AdManager3;
import app.support.AppLogger;
import app.support.EventLogger;
import app.support.OrderRouter;
import app.support.StringDecoder;

public class BaseFlowFragment extends Fragment {
    private boolean isCompleteShowReport;
    public final String TAG = OrderRouter.TAG + StringDecoder.decode("") + BaseFlowFragment.class.getSimpleName() + StringDecoder.decode("") + this.getClass().getSimpleName();
    public String mOrder;

    private NextProcessListener listener;

    public void setOnStartNextProcessListener(NextProcessListener onStartNextProcessListener) {
        this.listener = onStartNextProcessListener;
    }


    public boolean isRenderAdClicked;

    public void goToNextProcess(boolean isFakeNative) {
        AppLogger.log(TAG, StringDecoder.decode("") + mOrder + StringDecoder.decode("") + isRenderAdClicked);
        if (listener != null && !isRenderAdClicked) {
            listener.proceed(isFakeNative);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log(TAG, StringDecoder.decode("") + mOrder);

        if (!isCompleteShowReport) {
            EventLogger.reportDisplay(mOrder);
            EventLogger.reportComplete(mOrder);
            EventLogger.reportClick(mOrder, StringDecoder.decode(""), StringDecoder.decode(""));
            isCompleteShowReport = true;
        }

        if (isRenderAdClicked) {
            isRenderAdClicked = false; // 重置标志
            goToNextProcess(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.log(TAG, StringDecoder.decode("") + mOrder);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasDestroyView = true;
        AppLogger.log(TAG, StringDecoder.decode("") + mOrder);

    }

    public boolean hasDestroyView = false;

    public void showSelfRenderAd(String adKey, ViewGroup container, String order) {
        container.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity == null || hasDestroyView || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                AdManager3.AdHost adHost = AdManager3.getInstance(requireActivity()).getAdHost();
                container.setTag(StringDecoder.decode(""));
                if (adHost != null) {
                    container.setVisibility(View.VISIBLE);
                    if (!adHost.isAdReady(adKey)) {
                        adHost.loadAndShowAd(requireActivity(), container, adKey, order + StringDecoder.decode(""), null, new AdListener(BaseFlowFragment.this));
                    } else {
                        adHost.showAd(requireActivity(), container, adKey, order + StringDecoder.decode(""));
                    }
                }
            }
        });

    }

    @SuppressWarnings("EmptyMethod")
    public void startCountdown() {
    }


    @SuppressWarnings("unused")
    public interface NextProcessListener {
        void proceed(boolean isFakeNative);
    }

    public static class AdListener implements AdManager3.AdCallbackExtended {
        public final WeakReference<BaseFlowFragment> fragmentRef;

        public AdListener(BaseFlowFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onAdLoaded() {


        }

        @Override
        public void onAdLoadFailed(int errorCode, String message) {
        }

        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdShowFailed(int errorCode, String message) {


        }

        @Override
        public void onAdClose() {


        }

        @Override
        public void onAdCompleted(boolean success) {


        }

        @Override
        public void onAdClicked() {
            BaseFlowFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.isRenderAdClicked = true; // 标记广告被点击
                EventLogger.reportClick(fragment.mOrder, StringDecoder.decode(""), StringDecoder.decode(""));
            }

        }
    }


}
