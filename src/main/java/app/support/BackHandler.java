/*
 * Lets a page report whether it consumed the back key itself.
 */
package app.support;

/**
 * A page that handles the back key itself: {@link #back()} is true when it did. The hot-news pages
 * implement it (as {@link BackPressHandler}, the same thing under its other name).
 */
public interface BackHandler {
    boolean back();
}
