/*
 * Supplies the ad SDK with inflater objects: each inflate builds or picks a view, clears the
 * target container, adds that view and returns it, and getClickViews names the views that take
 * clicks. The express inflaters move the SDK's own express view; NativeView fills the wrapped
 * NativeAdContainer2 through bind and falls back to plainLayout when no wrapper is set;
 * GromoreView always uses plainLayout; ChannelInflater hands back the given view as it is. setText
 * and setImage hide a view whose text or URL is empty, so a part the ad lacks leaves no blank
 * space.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;
import com.milavia.ad.sdk.internal.api.BaseNativeAd2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screen's own layout for a self-render native ad (a NativeAdContainer2 view), and the
 * inflaters that put a FunNativeAd2 on screen: ExpressView / ExpressInflater for an express ad
 * (the ad's own view goes into the container), NativeView for a self-render ad drawn in the
 * wrapped layout, GromoreView and ChannelInflater for self-render ads drawn without one.
 */
public class NativeAdViewWrapper {
    /**
     * Fixed at construction; NativeView reads it through getAdView.
     */
    private final NativeAdContainer2 adView;

    public NativeAdViewWrapper(NativeAdContainer2 adView) {
        this.adView = adView;
    }

    NativeAdContainer2 getAdView() {
        return adView;
    }

    /** Puts the express ad's own view into the container and returns the container. */
    private static View placeExpressView(FunNativeAd2 nativeAd2, ViewGroup container) {
        // Only a BaseNativeAd2 exposes an express view; any other FunNativeAd2 yields null, and so
        // does a null container.
        View expressView = nativeAd2 instanceof BaseNativeAd2 ? ((BaseNativeAd2) nativeAd2).getExpressView() : null;
        if (expressView == null || container == null) {
            return null;
        }
        // A view can have only one parent, and addView throws IllegalStateException for a view
        // that still has one, so it is detached from any earlier container first.
        if (expressView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expressView.getParent()).removeView(expressView);
        }
        // Clears whatever the container showed before, so it holds exactly the one ad view.
        container.removeAllViews();
        // Full width, and as tall as its content.
        container.addView(expressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    private static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        // Empty covers both null and "", so either hides the view; a non-empty text shows it
        // again, undoing a GONE left by an earlier ad.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private static void setImage(ImageView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // Glide loads in the background and ties the request to the view's context.
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    /** Draws the ad's texts, icon, images and video into the wrapped layout. */
    private static void bind(NativeAdContainer2 adView, FunNativeInfo info) {
        setText(adView.getTitleView(), info.getTitle());
        setText(adView.getDescriptionView(), info.getDescription());
        setImage(adView.getIconView(), info.getIconUrl());
        View video = info.getVideoView();
        ViewGroup videoContainer = adView.getVideoContainer();
        ViewGroup images = adView.getImagesLayout();
        // Video wins over images: with a video view and a container for it, the images layout is
        // hidden even when the ad has image URLs.
        if (video != null && videoContainer != null) {
            // Detached first for the same reason as in placeExpressView.
            if (video.getParent() instanceof ViewGroup) {
                ((ViewGroup) video.getParent()).removeView(video);
            }
            videoContainer.removeAllViews();
            videoContainer.addView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            videoContainer.setVisibility(View.VISIBLE);
            if (images != null) {
                images.setVisibility(View.GONE);
            }
        } else {
            if (videoContainer != null) {
                videoContainer.setVisibility(View.GONE);
            }
            List<String> urls = info.getImageUrls();
            // A null URL list leaves the images layout as it was, neither cleared nor hidden.
            if (images != null && urls != null) {
                images.removeAllViews();
                // One new ImageView per URL, stretched (FIT_XY) to fill its slot; e.g. three URLs
                // add three children.
                for (String url : urls) {
                    ImageView image = new ImageView(images.getContext());
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    images.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    Glide.with(image.getContext()).load(url).into(image);
                }
                images.setVisibility(View.VISIBLE);
            }
        }
    }

    /** A plain title-and-description layout for a self-render ad that comes without one. */
    private static View plainLayout(Context context, FunNativeInfo info) {
        // Built fresh on every call, so each inflate returns a new view; with null info both text
        // views stay empty but visible.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        TextView description = new TextView(context);
        layout.addView(title);
        layout.addView(description);
        if (info != null) {
            setText(title, info.getTitle());
            setText(description, info.getDescription());
        }
        return layout;
    }

    /** An express ad shown through FLAdLoader: its own view goes into the container. */
    public static class ExpressView extends com.milavia.ad.sdk.ExpressInflater {
        private final FunNativeAd2 nativeAd2;
        private final ViewGroup container;

        public ExpressView(FunNativeAd2 nativeAd2, ViewGroup container) {
            this.nativeAd2 = nativeAd2;
            this.container = container;
        }

        /**
         * Returns null when there is no express view or container, and the container is then left
         * untouched.
         */
        @Override
        public View inflate() {
            return placeExpressView(nativeAd2, container);
        }
    }

    /** An express ad shown in a list item: its own view goes into the container. */
    public static class ExpressInflater extends com.milavia.ad.sdk.ExpressInflater {
        private final FunNativeAd2 nativeAd2;
        private final ViewGroup container;

        public ExpressInflater(FunNativeAd2 nativeAd2, ViewGroup container) {
            this.nativeAd2 = nativeAd2;
            this.container = container;
        }

        @Override
        public View inflate() {
            return placeExpressView(nativeAd2, container);
        }
    }

    /** A self-render ad drawn into the screen's wrapped layout, which goes into the container. */
    public static class NativeView extends CustomInflater {
        private final FunNativeAd2 nativeAd2;
        private final Activity activity;
        private final ViewGroup container;
        private final NativeAdViewWrapper wrapper;

        public NativeView(FunNativeAd2 nativeAd2, Activity activity, ViewGroup container, NativeAdViewWrapper wrapper) {
            this.nativeAd2 = nativeAd2;
            this.activity = activity;
            this.container = container;
            this.wrapper = wrapper;
        }

        @Override
        public View inflate() {
            // The info is read at inflate time; when it is null, the wrapped layout keeps whatever
            // it showed before.
            FunNativeInfo info = nativeAd2.getNativeInfo();
            View view;
            if (wrapper != null && wrapper.getAdView() != null) {
                NativeAdContainer2 adView = wrapper.getAdView();
                if (info != null) {
                    bind(adView, info);
                }
                view = adView.getAdRootView();
            } else {
                view = plainLayout(activity, info);
            }
            // A null view, such as a null getAdRootView, leaves the container as it was and is
            // returned as it is.
            if (view != null && container != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.removeAllViews();
                // Added with the container's default layout params, unlike the express path, which
                // sets its own.
                container.addView(view);
            }
            return view;
        }

        @Override
        public List<View> getClickViews() {
            if (wrapper != null && wrapper.getAdView() != null) {
                List<View> views = wrapper.getAdView().getClickViews();
                // A null list from the layout means no click views, never a null return.
                return views == null ? Collections.<View>emptyList() : views;
            }
            // Without a wrapped layout, the whole container is the one click target.
            return container == null ? Collections.<View>emptyList() : Collections.<View>singletonList(container);
        }
    }

    /** A self-render ad of the "gromore" platform, drawn in a plain layout in the container. */
    public static class GromoreView extends CustomInflater {
        private final FunNativeAd2 nativeAd2;
        private final Activity activity;
        private final ViewGroup container;
        /**
         * Set by inflate; until then getClickViews returns an empty list.
         */
        private View view;

        public GromoreView(FunNativeAd2 nativeAd2, Activity activity, ViewGroup container) {
            this.nativeAd2 = nativeAd2;
            this.activity = activity;
            this.container = container;
        }

        @Override
        public View inflate() {
            // Every inflate replaces the stored view, so getClickViews names the view most
            // recently added.
            view = plainLayout(activity, nativeAd2.getNativeInfo());
            if (container != null) {
                container.removeAllViews();
                container.addView(view);
            }
            return view;
        }

        @Override
        public List<View> getClickViews() {
            List<View> views = new ArrayList<>();
            if (view != null) {
                views.add(view);
            }
            return views;
        }
    }

    /** A self-render ad drawn in the list item's own ad view, which is also the click target. */
    public static class ChannelInflater extends CustomInflater {
        private final FunNativeAd2 nativeAd2;
        private final Context context;
        private final ViewGroup adView;

        public ChannelInflater(FunNativeAd2 nativeAd2, Context context, ViewGroup adView) {
            this.nativeAd2 = nativeAd2;
            this.context = context;
            this.adView = adView;
        }

        @Override
        public View inflate() {
            // Returns the given view untouched: nothing is drawn into it here and it is not added
            // to any container.
            return adView;
        }

        @Override
        public List<View> getClickViews() {
            // The same view is the sole click target, or there is none when it is null.
            return adView == null ? Collections.<View>emptyList() : Collections.<View>singletonList(adView);
        }
    }
}
