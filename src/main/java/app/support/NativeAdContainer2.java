/*
 * Implemented by the screen's ad layout; NativeAdViewWrapper reads each view from it and fills it
 * in. A null text, icon, video or images view is skipped, and a null click-view list counts as
 * none.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * A view that lays out a self-render native ad: its layout, and the views that take the ad's
 * title, description, icon, images, video, call to action and network logo.
 */
public interface NativeAdContainer2 {
    int getAdLayoutId();

    ViewGroup getAdRootView();

    TextView getTitleView();

    TextView getDescriptionView();

    ImageView getIconView();

    ImageView getSdkLogoView();

    TextView getCallToActionView();

    ViewGroup getVideoContainer();

    ViewGroup getImagesLayout();

    List<View> getClickViews();
}
