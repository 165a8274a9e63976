package com.pelvivel.superpower.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.support.Logger;
import app.support.StringDecoder;

public class AppLifecycleManager implements DefaultLifecycleObserver, LifecycleEventObserver {
    private static final AppLifecycleManager instance = new AppLifecycleManager();

    private long enterBackgroundTime = 0;

    public static AppLifecycleManager getInstance() {
        return instance;
    }

    public long getEnterBackgroundTime() {
        return enterBackgroundTime;
    }

    public boolean isForeground() {
        return AppProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isForegroundResume() {
        return AppProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Logger.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + event.name());
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);

        enterBackgroundTime = System.currentTimeMillis();
    }
}
