package app.support;

/**
 * Posted on the event bus when the recommend channel of the news list has new content, so the
 * news page refreshes its tabs.
 */
public class ChannelRecommendEvent {
}
