/*
 * Holds one account's balances as parsed from the backend's account info reply. state stays
 * UNKNOWN until a reply sets it to Y or N.
 */
package app.support;

import com.lorsalin.coin.sdk.anotation.NoProguard;

/** The account as the backend's {@code account/info} answer gives it (field names = JSON keys). */
@NoProguard
public class AccountInfo {
    public long id;
    /** Coin balance. */
    public long coin;
    /** Cash balance in fen. */
    public long cash;
    /** Coins earned today. */
    public long todayCoin;
    /** Coins earned in all. */
    public long totalCoin;
    /** Y when the account was first seen on an earlier day, N when it is new today. */
    public TriState state = TriState.UNKNOWN;
}
