/*
 * Filled from JSON by field name and kept by NoProguard so the names keep matching the answer's
 * keys; the code starts as an empty string rather than null.
 */
package app.support;

import com.lorsalin.coin.sdk.anotation.NoProguard;

/**
 * One withdrawal item of the backend's {@code withdraw/items} answer ({@link ConfigInfo#withdrawalItems};
 * field names = JSON keys).
 */
@NoProguard
public class WithdrawalItem {
    /** The item's code, which {@code withdraw/cash} takes. */
    public String code = "";
    /** Amount in fen. */
    public long amount;
    /** 2 = can be withdrawn now, 1 = not now, 3 = used. */
    public int status;
    /** How many more times the item can be withdrawn today. */
    public int leftCount;

    /** The item's code under the name the withdrawal view model reads. */
    public String getPayCode() {
        // Returns the same field, so code and getPayCode() never differ.
        return code;
    }
}
