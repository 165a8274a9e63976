/*
 * Immutable holder set once through the constructor; nothing checks title or content for null.
 */
package app.support;

/** One reminder of ReminderManager's list. */
public class ReminderItem {
    public final int id;
    public final int type;
    public final String title;
    public final String content;

    public ReminderItem(int id, int type, String title, String content) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
    }
}
