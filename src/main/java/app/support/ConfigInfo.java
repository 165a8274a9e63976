package app.support;

import java.util.List;

/** The withdrawal items the server returns (AppConfig.queryWithdrawItems). */
public class ConfigInfo {
    public List<WithdrawalItem> withdrawalItems;
}
