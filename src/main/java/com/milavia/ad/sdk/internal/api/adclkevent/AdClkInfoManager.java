package com.milavia.ad.sdk.internal.api.adclkevent;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

import app.support.StringDecoder;

public class AdClkInfoManager {

    public ClickEventInfoBean clickInfoBean;

    public static volatile AdClkInfoManager instance;

    public static AdClkInfoManager getInstance() {
        if (instance == null) {
            synchronized (AdClkInfoManager.class) {
                if (instance == null) {
                    instance = new AdClkInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 填充获取不了的字段信息
     */

    public final void fillActionUpFields(ClickEventInfoBean clickEventInfoBean) {
        clickEventInfoBean.actionUpTs = System.currentTimeMillis();
        if (clickEventInfoBean.actionUpX == 0) {
            clickEventInfoBean.actionUpX = clickEventInfoBean.actionDownX;
        }
        if (clickEventInfoBean.actionUpY == 0) {
            clickEventInfoBean.actionUpY = clickEventInfoBean.actionDownY;
        }
        if (clickEventInfoBean.actionUpRawX == 0) {
            clickEventInfoBean.actionUpRawX = clickEventInfoBean.actionDownRawX;
        }
        if (clickEventInfoBean.actionUpRawY == 0) {
            clickEventInfoBean.actionUpRawY = clickEventInfoBean.actionDownRawY;
        }
        if (clickEventInfoBean.pressure == 0) {
            clickEventInfoBean.pressure = clickEventInfoBean.downPressure;
        }
        if (clickEventInfoBean.size == 0) {
            clickEventInfoBean.size = clickEventInfoBean.downSize;
        }
        if (clickEventInfoBean.toolType < 0) {
            clickEventInfoBean.toolType = clickEventInfoBean.downToolType;
        }
        if (clickEventInfoBean.deviceId == 0) {
            clickEventInfoBean.deviceId = clickEventInfoBean.downDeviceId;
        }
        if (clickEventInfoBean.source == 0) {
            clickEventInfoBean.source = clickEventInfoBean.downSource;
        }
    }


    public void dealAdClkEventObserve(FunAdType adType) {
        new Handler().postDelayed(() -> hookWindowCallback(adType), 100L);
    }

    /**
     * 增添dispatchTouchEvent 监听
     */

    private void hookWindowCallback(FunAdType adType) {
        if (adType.getAdType() == FunAdType.AdType.FULL_SCREEN || adType.getAdType() == FunAdType.AdType.REWARD) {
            Activity activity = ResumeActivityCacheManager.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }

            Window.Callback originCallback = activity.getWindow().getCallback();
            CustomWindowCallback callback = new CustomWindowCallback(originCallback);
            activity.getWindow().setCallback(callback);
        } else if (adType.getAdType() == FunAdType.AdType.INTERSTITIAL) {

            Activity activity = ResumeActivityCacheManager.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            try {
                WindowManager wm = activity.getWindowManager();
                Field fieldWindowManager = wm.getClass().getDeclaredField(StringDecoder.decode(""));
                fieldWindowManager.setAccessible(true);
                Object windowManager = fieldWindowManager.get(wm);

                Field fieldwm = windowManager.getClass().getDeclaredField(StringDecoder.decode(""));
                fieldwm.setAccessible(true);
                ArrayList<View> roots = (ArrayList<View>) fieldwm.get(windowManager);


                View root = roots.get(roots.size() - 1);
                Field mWindow = root.getClass().getDeclaredField(StringDecoder.decode(""));
                mWindow.setAccessible(true);
                Object object = mWindow.get(root);


                Class<? extends Window> clzWindow = findWindowClaz(object.getClass());

                Method getMethod = clzWindow.getDeclaredMethod(StringDecoder.decode(""));
                getMethod.setAccessible(true);
                Window.Callback orignCallback = (Window.Callback) getMethod.invoke(object);

                CustomWindowCallback customWindowCallback = new CustomWindowCallback(orignCallback);

                Method method = clzWindow.getDeclaredMethod(StringDecoder.decode(""), Window.Callback.class);
                method.setAccessible(true);
                method.invoke(object, customWindowCallback);
            } catch (Exception e) {
                LogPrinter.e(e);
            }

        }

    }

    /**
     * 沿父类向上查找 Window 类
     */
    public Class<? extends Window> findWindowClaz(Class cls) {

        if (cls == null) {
            return null;
        }
        Class superCls = cls.getSuperclass();
        if (superCls == null) {
            return null;
        }
        String clzName = superCls.getCanonicalName();
        if (TextUtils.isEmpty(clzName)) {
            return null;
        }
        if (clzName.equals(StringDecoder.decode(""))) {
            return superCls;
        }
        return findWindowClaz(superCls);
    }

    public Object[] getClickParam(String touchType, String ext) {
        if (clickInfoBean == null) {
            return null;
        }

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), clickInfoBean.type);
            json.put(StringDecoder.decode(""), ext);
            json.put(StringDecoder.decode(""), clickInfoBean.actionDownX);
            json.put(StringDecoder.decode(""), clickInfoBean.actionDownY);
            json.put(StringDecoder.decode(""), clickInfoBean.actionDownRawX);
            json.put(StringDecoder.decode(""), clickInfoBean.actionDownRawY);

            if (StringDecoder.decode("").equals(touchType) && clickInfoBean.actionUpTs == 0) {
                fillActionUpFields(clickInfoBean);
            }
            json.put(StringDecoder.decode(""), clickInfoBean.actionUpX);
            json.put(StringDecoder.decode(""), clickInfoBean.actionUpY);
            json.put(StringDecoder.decode(""), clickInfoBean.actionUpRawX);
            json.put(StringDecoder.decode(""), clickInfoBean.actionUpRawY);
            json.put(StringDecoder.decode(""), clickInfoBean.actionDownTs);
            json.put(StringDecoder.decode(""), clickInfoBean.actionUpTs);
            json.put(StringDecoder.decode(""), clickInfoBean.pressure);
            json.put(StringDecoder.decode(""), clickInfoBean.size);
            json.put(StringDecoder.decode(""), clickInfoBean.toolType);
            json.put(StringDecoder.decode(""), clickInfoBean.source);
            json.put(StringDecoder.decode(""), clickInfoBean.deviceId);
            json.put(StringDecoder.decode(""), clickInfoBean.viewOrignRawX);
            json.put(StringDecoder.decode(""), clickInfoBean.viewOrignRawY);
            Activity activity = ResumeActivityCacheManager.getInstance().getCurrentActivity();
            if (activity != null) {
                View view = activity.getWindow().getDecorView();
                json.put(StringDecoder.decode(""), view.getMeasuredWidth());
                json.put(StringDecoder.decode(""), view.getMeasuredHeight());
            }
            json.put(StringDecoder.decode(""), "");
            Object[] params = {StringDecoder.decode(""), json};
            clickInfoBean = null;
            LogPrinter.d(StringDecoder.decode(""), new Object[]{null});
            return params;
        } catch (Exception e) {
            LogPrinter.e(e);
        }
        return null;
    }


    public ClickEventInfoBean getOrCreateInfoBean(int action) {
        if (action == MotionEvent.ACTION_DOWN || clickInfoBean == null) {
            clickInfoBean = new ClickEventInfoBean();
        }
        return clickInfoBean;
    }

    public void updateClickEventInfoBean(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || clickInfoBean == null) {
            clickInfoBean = new ClickEventInfoBean();
        }
        FunDealClkEventUtil.fillEventInfo(event, clickInfoBean);
    }

}
