/*
 * Logs a news-list ad click through EventTracker, with the list's tab position turned into a
 * string.
 */
package app.support;

import com.pelvivel.superpower.ui.hot.NewsListFragment;

/**
 * Handles a click on an ad of a news list (NewsListFragment.onNewsAdClick): the click is logged
 * with the list's tab position, as the list logs its own showing.
 */
public final class AdClickHelper {
    private AdClickHelper() {
    }

    public static void handleClick(NewsListFragment fragment) {
        EventTracker.get(fragment.getContext()).trackClick(StringDecoder.decode(""), "" + fragment.mTabPosition, null);
    }
}
