/*
 * The ad kind is fixed at construction and neither field changes afterwards. The only constructor
 * takes the second-API ad, so getNativeAd2 returns what was passed in.
 */
package app.support;

import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeAd2;

/**
 * The native ad a news list item shows: a FunNativeAd2 of the SDK's second native API, or a
 * FunNativeAd of its first one (null when made from a FunNativeAd2).
 */
public class NewsNativeAd {
    private final FunNativeAd2 nativeAd2;
    private final FunNativeAd nativeAd;

    public NewsNativeAd(FunNativeAd2 nativeAd2) {
        this.nativeAd2 = nativeAd2;
        this.nativeAd = null;
    }

    public FunNativeAd2 getNativeAd2() {
        return nativeAd2;
    }

    public FunNativeAd getNativeAd() {
        return nativeAd;
    }
}
