/*
 * NewsItemAdapter fills the slot through start, NewsListFragment reads getAd and getLastUpdate to
 * decide whether to ask for a new ad, and the slot redraws the list through the Runnable it is
 * given. All feed content getters return null, zero or empty lists, because the slot's only
 * content is the ad it holds.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.Collections;
import java.util.List;

/**
 * The ad slot NewsListFragment puts between news items: empty until NewsItemAdapter gives it a
 * native ad ({@link #start}), which it keeps with the time it got it; the list asks for a new ad
 * when a slot stays empty too long. Its feed type is "ad", the type Baidu's feed gives ad items.
 */
public class NewsAdSlot implements IBasicCPUData {

    public static final String TYPE = "ad";

    private NewsNativeAd ad;
    /**
     * Starts at construction time, so an empty slot's age is counted from when it was made.
     */
    private long lastUpdate = System.currentTimeMillis();

    public NewsNativeAd getAd() {
        return ad;
    }

    /** When the slot was made or last got an ad (ms). */
    public long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Puts {@code ad} into this slot (at {@code position} of the list) and, while {@code fragment}
     * is still added, runs {@code onChanged} after the current layout pass to redraw the list.
     */
    public void start(int position, NewsNativeAd ad, Runnable onChanged, Fragment fragment) {
        // The ad and the time are stored at once, even when the fragment is gone, so the slot
        // keeps the ad whether or not the list is redrawn.
        this.ad = ad;
        this.lastUpdate = System.currentTimeMillis();
        // Posting to the main looper runs onChanged on the UI thread even when start is called
        // from another thread, and only after the current message, such as a layout pass, has
        // finished.
        new Handler(Looper.getMainLooper()).post(() -> {
            // A null fragment still redraws; a fragment that is no longer added skips it, so a
            // list that is not shown is not touched.
            if (fragment == null || fragment.isAdded()) {
                onChanged.run();
            }
        });
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public String getBrandName() {
        return null;
    }

    @Override
    public String getUpdateTime() {
        return null;
    }

    /**
     * Empty lists rather than null, so callers can iterate without a null check.
     */
    @Override
    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getSmallImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public String getAdLogoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getPlayCounts() {
        return 0;
    }

    @Override
    public void onImpression(View view) {
    }

    @Override
    public void handleClick(View view) {
    }
}
