/*
 * A plain holder that JSON parsing fills by field name, kept by NoProguard so shrinking does not
 * rename the fields the keys must match.
 */
package app.support;

import com.lorsalin.coin.sdk.anotation.NoProguard;

/** One withdrawal in the backend's {@code withdraw/records} answer (field names = JSON keys). */
@NoProguard
public class WithdrawRecord {
    public long id;
    /** Amount in fen. */
    public long amount;
    /** When it was made, as text ({@code yyyy-MM-dd HH:mm}). */
    public String time;
    /** Its state as the backend words it. */
    public String state;
    /** The withdrawal item's code, or empty for a withdrawal of an amount. */
    public String code;
    public int channel;
}
