/*
 * Watches touches in dispatchTouchEvent without consuming them, so the child list still scrolls as
 * usual. In each gesture at most one trigger fires, chosen by the drag direction past a threshold
 * and by whether the child can scroll further that way. The busy flags refreshing and loadingMore
 * exclude each other: neither starts while either is set, and only the owner's finish calls clear
 * them. No header or animation is drawn here.
 */
package app.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The pull-to-refresh frame of the hot-news lists (NewsListFragment's refreshLayoutNewListFragment),
 * the {@link AdData} its listeners are told about. It wraps one scrolling child (the list): pulling
 * down while the list is at its top asks {@link PullRefreshListener} for a refresh, pushing up while
 * the list is at its end asks {@link ResultListener} for more; each stays busy until the owner calls
 * {@link #finishRefresh()} / {@link #finishLoadMore()}. Refresh is on by default; load-more is on
 * once a load-more listener is set (either can be switched with setEnableRefresh/setEnableLoadMore).
 */
public class PullRefreshLayout extends FrameLayout implements AdData {

    private PullRefreshListener refreshListener;
    private ResultListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    /**
     * Once setEnableLoadMore has been called, setting a listener no longer changes enableLoadMore.
     */
    private boolean loadMoreSetByHand = false;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    /**
     * The platform's minimum drag in pixels before a move counts as a scroll.
     */
    private final int touchSlop;
    /**
     * Y of the gesture's ACTION_DOWN, relative to this view's top.
     */
    private float downY;
    /**
     * Set once a trigger was tried in the current gesture, so later moves are ignored until the
     * next down.
     */
    private boolean pulled;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(PullRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(ResultListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByHand) {
            // Example: with no setting by hand, a listener turns load-more on and null turns it
            // off.
            enableLoadMore = listener != null;
        }
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreSetByHand = true;
        enableLoadMore = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loadingMore;
    }

    /** Starts a refresh as if the user had pulled; false when refresh is off or one is running. */
    public boolean autoRefresh() {
        // Also refuses while a load-more runs, so the two never overlap; no listener is called
        // then.
        if (!enableRefresh || refreshing || loadingMore) {
            return false;
        }
        // Set even without a listener, and stays set until finishRefresh.
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    public void finishRefresh() {
        // Nothing else clears the flag, so an owner that never calls this blocks every later
        // refresh and load-more.
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    /**
     * Same rules as autoRefresh for the load-more side; reached only from a touch.
     */
    private boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loadingMore) {
            return false;
        }
        loadingMore = true;
        if (loadMoreListener != null) {
            loadMoreListener.onResult(this);
        }
        return true;
    }

    /**
     * The first child is taken as the list; with no child, both pulls count as being at an edge.
     */
    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // State is updated before the event goes on, and the child's handling decides the return
        // value unchanged.
        watch(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void watch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulled) {
                    break;
                }
                View content = content();
                float dy = ev.getY() - downY;
                // Example: with a touch slop of 8 px, a refresh needs more than 32 px down while
                // the list cannot scroll up, but load-more needs only more than 8 px up while it
                // cannot scroll down.
                if (dy > touchSlop * 4 && (content == null || !content.canScrollVertically(-1))) {
                    pulled = true;
                    // The result is ignored: a refused pull still uses up the gesture.
                    autoRefresh();
                } else if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                    pulled = true;
                    autoLoadMore();
                }
                break;
            // Up and cancel need nothing, since the next down resets pulled.
            default:
                break;
        }
    }
}
