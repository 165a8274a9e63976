/*
 * An abstract ad item type that adds public fields to the SDK's data interface for the news list
 * to fill in. reported starts false and style starts at 0 until they are set.
 */
package app.support;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/**
 * A news-list item that is an ad reported as seen once (NewsListFragment): {@link #tag} names its
 * source, {@link #style} its layout, {@link #reportId} what the report carries.
 */
public abstract class Task implements IBasicCPUData {

    public String tag;
    public boolean reported;
    public int style;
    public String reportId;
}
