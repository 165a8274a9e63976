/*
 * Stand-in for com.lib.puller.NewsItem of the com.lib.puller keep-alive/push library (not served):
 * one pushed news item as the library hands it to the app's notification helper. Only the members
 * the app reads.
 */
package com.lib.puller;

import android.graphics.Bitmap;

public class NewsItem {

    /** The item's id, a number in text form (also the notification id). */
    public String id;
    public String title;
    public String content;
    /** The label of the item's button. */
    public String buttonText;
    public String iconUrl;
    /** The item's picture, loaded; null while not loaded. */
    public Bitmap bitmap;
    /** The item's picture as served; null when it has none. */
    public Image image;

    /** A picture of a news item: its size and address. */
    public static class Image {
        public int width;
        public int height;
        public String url;
    }
}
