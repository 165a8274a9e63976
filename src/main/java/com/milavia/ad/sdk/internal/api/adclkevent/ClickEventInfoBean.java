package com.milavia.ad.sdk.internal.api.adclkevent;

import app.support.StringDecoder;

public class ClickEventInfoBean {
    public String type = StringDecoder.decode("");

    public float actionDownX;
    public float actionDownY;
    public float actionDownRawX;
    public float actionDownRawY;

    public float actionUpX;
    public float actionUpY;
    public float actionUpRawX;
    public float actionUpRawY;

    public long actionDownTs;
    public long actionUpTs;

    public float pressure;
    public float size;
    public int toolType = -1;
    public int source;
    public int deviceId;

    //down的值先缓存下
    public int downToolType;
    public int downSource;
    public int downDeviceId;
    public float downPressure;
    public float downSize;

    public float viewOrignRawX;
    public float viewOrignRawY;
    public int viewWidth;
    public int viewHeight;

    public String caseType;
    public String ext;
}
