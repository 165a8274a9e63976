package com.pelvivel.superpower.utils;

import app.support.StringDecoder;

public class NativeFun {
    static {
        System.loadLibrary(StringDecoder.decode(""));
    }
    public static native void hhh();
}
