/*
 * CustomInflater that returns a prepared view instead of inflating one. inflate returns whatever
 * setFunNativeView stored, and getClickViews returns the list given at construction.
 */
package app.support;

import android.view.View;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeView;

import java.util.List;

/**
 * Shows a self-render native ad in a news-list ad item (NewsItemAdapter): the item's own views are
 * already filled by the adapter and wrapped in a FunNativeView ({@link #setFunNativeView}); that
 * frame is the drawn ad, and the item's click views are the ad's click targets.
 */
public class SelfRenderInflater extends CustomInflater {
    private final FunNativeAd2 nativeAd2;
    private final List<View> clickViews;
    private final List<View> creativeViews;
    private FunNativeView funNativeView;

    public SelfRenderInflater(FunNativeAd2 nativeAd2, List<View> clickViews, List<View> creativeViews) {
        this.nativeAd2 = nativeAd2;
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
    }

    /**
     * Must be called before inflate; until then inflate returns null.
     */
    public void setFunNativeView(FunNativeView funNativeView) {
        this.funNativeView = funNativeView;
    }

    @Override
    public View inflate() {
        // No inflation happens; every call returns the same frame instance.
        return funNativeView;
    }

    @Override
    public List<View> getClickViews() {
        return clickViews;
    }
}
