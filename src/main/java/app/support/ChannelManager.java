/*
 * Holds the hot-news tab order as one read-only list, story first and recommend second, so index 1
 * is the recommend tab.
 */
package app.support;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tabs of the hot-news page, in order (IbuHotNewsFragment selects the second one, the
 * recommend channel, at start).
 */
public final class ChannelManager {

    /**
     * Read-only: adding or removing an element throws UnsupportedOperationException.
     */
    public static final List<ChannelType> channels = Collections.unmodifiableList(
            Arrays.asList(ChannelType.CHANNEL_STORY, ChannelType.CHANNEL_RECOMMEND));

    private ChannelManager() {
    }
}
