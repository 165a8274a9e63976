/*
 * A single-method callback, set through PullRefreshLayout.setOnRefreshListener.
 */
package app.support;

import androidx.annotation.NonNull;

/** Told when the news list is pulled down to refresh (the load-more twin is {@link ResultListener}). */
public interface PullRefreshListener {
    /**
     * The layout passes itself; it stays refreshing until finishRefresh is called on it.
     */
    void onRefresh(@NonNull AdData result);
}
