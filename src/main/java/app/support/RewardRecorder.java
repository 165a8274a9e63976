/*
 * Persists confirmed reward order ids as one newline-joined string in a private SharedPreferences
 * file, keeping only the newest 100. recordOrder reads the list through getOrders, moves or
 * appends the id, trims it and writes it back. Both methods are synchronized on the class, so two
 * read-modify-write cycles cannot interleave and lose an id.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keeps the ids of the last reward orders the backend confirmed, newest last. */
public final class RewardRecorder {

    public static final String PREFS = "reward_orders";
    private static final String KEY_ORDERS = "orders";
    private static final int MAX_ORDERS = 100;

    private RewardRecorder() {
    }

    private static SharedPreferences prefs() {
        return AppConfig.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void recordOrder(String orderId) {
        // A null or empty id is ignored, so it never enters the stored list.
        if (orderId == null || orderId.isEmpty()) {
            return;
        }
        List<String> orders = getOrders();
        // Removing first makes a repeated id move to the end instead of appearing twice; for
        // example [a, b, c] plus a gives [b, c, a].
        orders.remove(orderId);
        orders.add(orderId);
        // The oldest ids sit at the front, so trimming there keeps the newest 100.
        while (orders.size() > MAX_ORDERS) {
            orders.remove(0);
        }
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // following getOrders already sees the change.
        prefs().edit().putString(KEY_ORDERS, android.text.TextUtils.join("\n", orders)).apply();
    }

    public static synchronized List<String> getOrders() {
        String stored = prefs().getString(KEY_ORDERS, "");
        List<String> orders = new ArrayList<>();
        if (!stored.isEmpty()) {
            // split turns the stored string back into ids; it drops trailing empty parts, so no
            // blank id appears.
            orders.addAll(Arrays.asList(stored.split("\n")));
        }
        return orders;
    }
}
