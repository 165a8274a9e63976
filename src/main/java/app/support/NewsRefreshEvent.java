/*
 * The tab index is set once in the constructor and only read after that, so one event cannot
 * change between subscribers.
 */
package app.support;

/** Posted on the event bus to make the news list at tab {@link #getPosition()} refresh. */
public class NewsRefreshEvent {

    private final int position;

    public NewsRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
