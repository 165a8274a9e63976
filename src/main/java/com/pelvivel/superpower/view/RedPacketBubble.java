package com.pelvivel.superpower.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fast.flow.ssllb.R;

import app.support.AdSlots;
import app.support.CacheTimeStore;
import app.support.DateUtils3;
import app.support.RiskManager;
import app.support.StringDecoder;

public class RedPacketBubble extends LinearLayout {
    public int  packetId = -1;
    public final TextView countdownText;
    public ObjectAnimator animator;
    public boolean running = false;
    public final long riskDurationMs;
    public RedPacketCountDown countDownTimer;
    public LifecycleObserver lifecycleObserver;

    static {
        StringDecoder.decode("");
    }

    public RedPacketBubble(Context context) {
        this(context, null);
    }

    public RedPacketBubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketBubble(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public RedPacketBubble(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.hj, this);
        countdownText = findViewById(R.id.ast);

        try {
            packetId = Integer.parseInt((String) getTag());
        } catch (NumberFormatException e) {
        }

        long startTime = CacheTimeStore.getInstance().getStartTime(packetId);
        long diff = System.currentTimeMillis() - startTime;
        RiskManager.RiskConfig riskConfig = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK);
        riskDurationMs = riskConfig.sizeLimit * 60L * 1000L;

        if (diff < riskDurationMs) {
            // 未到期则继续倒计时
            countDownTimer = new RedPacketCountDown(this, riskDurationMs - diff, 1000, 0);
            countDownTimer.start();
        }

        startAnimation();

        String type = (String) getTag();
        ImageView icon = findViewById(R.id.tr);
        TextView tip = findViewById(R.id.ast);
        // 根据 type 去进行图标和文字的预设
        if (type == null) return;
        if (type.equals(StringDecoder.decode(""))) {
            int titleResId = R.string.eu;
            icon.setImageResource(R.drawable.sk);
            tip.setText(titleResId);
        } else if (type.equals(StringDecoder.decode(""))) {
            int titleResId = R.string.amq;
            icon.setImageResource(R.drawable.sk);
            tip.setText(titleResId);
        } else if (type.equals(StringDecoder.decode(""))) {
            int titleResId = R.string.fc;
            icon.setImageResource(R.drawable.sk);
            tip.setText(titleResId);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void onLifecycleEvent(final Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void pauseAnimation() {
        if (animator == null) return;
        if (!animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator == null) return;
        if (animator.isPaused()) {
            animator.resume();
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = new MyLifecycleEventObserver(this);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public final void startAnimation() {
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 30f);
        animator.setDuration(1200);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setStartDelay((long) (Math.random() * 1000));
        animator.start();
    }

    public void startCountDown(int type){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        CacheTimeStore.getInstance().saveStartTime(packetId);
        countDownTimer = new RedPacketCountDown(this, riskDurationMs, 1000, type);
        countDownTimer.start();
    }

    public static class RedPacketCountDown extends CountDownTimer {
        public final RedPacketBubble bubble;
        public int type;

        public RedPacketCountDown(RedPacketBubble bubble, long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            this.bubble = bubble;
            this.type = type;
        }

        @Override
        public void onTick(long remain) {
            bubble.running = true;
            String time = DateUtils3.formatDuration(remain, StringDecoder.decode(""));
            bubble.countdownText.setText(time);
        }

        @Override
        public void onFinish() {
            bubble.running = false;
            int titleResId;

            switch (type) {
                case 0:
                    titleResId = R.string.er;
                    break;
                case 1:
                    titleResId = R.string.fc;
                    break;
                case 2:
                    titleResId = R.string.a8x;
                    break;
                default:
                    titleResId = R.string.a8x;
            }

            bubble.countdownText.setText(bubble.getContext().getResources().getString(titleResId));
        }
    }

    public static class MyLifecycleEventObserver implements LifecycleEventObserver{
        public final RedPacketBubble bubble;

        public MyLifecycleEventObserver(RedPacketBubble bubble) {
            this.bubble = bubble;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner privateSource, @NonNull Lifecycle.Event event) {
            bubble.onLifecycleEvent(event);
        }
    }
}
