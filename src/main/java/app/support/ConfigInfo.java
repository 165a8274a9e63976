/*
 * Holds the server's withdrawal list and gives readers a non-null view of it.
 */
package app.support;

import java.util.Collections;
import java.util.List;

/** The withdrawal items the server returns (AppConfig.queryWithdrawItems). */
public class ConfigInfo {
    /**
     * Null when the server sent no list; read it through getItems.
     */
    public List<WithdrawalItem> withdrawalItems;

    /** The same items under the name the withdrawal view model reads (none: an empty list). */
    public List<WithdrawalItem> getItems() {
        return withdrawalItems == null ? Collections.<WithdrawalItem>emptyList() : withdrawalItems;
    }
}
