package com.milavia.ad.sdk.internal.api.flavor.activity;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.support.StringDecoder;

/**
 * 非 Activity 环境中，创建 activity 对象，
 * 将应用上下文对象转换为 Activity
 */
public class BaseActivity extends Activity {

    public static Activity convert(Context context) {

        BaseActivity inner = new BaseActivity();

        inner.attachContext(context.getApplicationContext());

        return inner;
    }


    public void attachContext(Context context) {
        attachBaseContext(context);
    }

    @Override
    public final Object getSystemService(@NonNull String name) {
        return getBaseContext().getSystemService(name);
    }

    @Override
    public final WindowManager getWindowManager() {
        return (WindowManager) getSystemService(StringDecoder.decode("BB0LFEIA"));
    }

}
