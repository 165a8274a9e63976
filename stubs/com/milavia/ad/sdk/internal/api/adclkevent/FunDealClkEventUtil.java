/*
 * Stand-in for com.milavia.ad.sdk.internal.api.adclkevent.FunDealClkEventUtil of the milavia ad
 * SDK (not served): copies a touch on an ad screen into a ClickEventInfoBean, the press into the
 * "down" fields and the release into the "up" fields.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.view.MotionEvent;

public final class FunDealClkEventUtil {
    private FunDealClkEventUtil() {
    }

    public static void fillEventInfo(MotionEvent event, ClickEventInfoBean bean) {
        if (event == null || bean == null) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            bean.actionDownX = event.getX();
            bean.actionDownY = event.getY();
            bean.actionDownRawX = event.getRawX();
            bean.actionDownRawY = event.getRawY();
            bean.actionDownTs = System.currentTimeMillis();
            bean.downPressure = event.getPressure();
            bean.downSize = event.getSize();
            bean.downToolType = event.getToolType(0);
            bean.downDeviceId = event.getDeviceId();
            bean.downSource = event.getSource();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            bean.actionUpX = event.getX();
            bean.actionUpY = event.getY();
            bean.actionUpRawX = event.getRawX();
            bean.actionUpRawY = event.getRawY();
            bean.actionUpTs = System.currentTimeMillis();
            bean.pressure = event.getPressure();
            bean.size = event.getSize();
            bean.toolType = event.getToolType(0);
            bean.deviceId = event.getDeviceId();
            bean.source = event.getSource();
        }
    }
}
