/*
 * Pairs each hot-news channel with its feed id and a tab title taken from the constant's name.
 */
package app.support;

/**
 * The channels of the hot-news feed (Baidu's content feed): {@link #channelId} is the feed's
 * channel id, {@link #title} the tab title. 1022 is the id Baidu's feed gives its recommend
 * channel; the story channel's id is not in the first commit, so it has none of Baidu's (0).
 * The titles are the constants' names: the first commit holds no text for them.
 */
public enum ChannelType {
    CHANNEL_STORY(0),
    CHANNEL_RECOMMEND(1022);

    public final int channelId;
    /**
     * Set from name(), so CHANNEL_STORY's title is "CHANNEL_STORY", and renaming a constant
     * changes its tab text.
     */
    public final String title = name();

    ChannelType(int channelId) {
        this.channelId = channelId;
    }
}
