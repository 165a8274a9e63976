package app.support;

import com.lorsalin.coin.sdk.anotation.NoProguard;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NoProguard
public class WithdrawalConfig {

    public int withdrawalCount;
    public int hasWithdrawalCount;
    /**
     * 提现所需要看的广告数
     */
    public List<Integer> withdrawalNeedAd;
    /**
     * 是否能够提现
     */
    public int canWithdrawal;

    public static WithdrawalConfig fromJson(JSONObject jso) {
        WithdrawalConfig config = new WithdrawalConfig();
        config.withdrawalCount = jso.optInt("withdrawalCount");
        config.hasWithdrawalCount = jso.optInt("hasWithdrawalCount");
        ArrayList<Integer> adNeedNumList = new ArrayList<>();
        JSONArray array = jso.optJSONArray("withdrawalNeedAd");
        if (array != null) {
            int l = array.length();
            for (int i = 0; i < l; i++) {
                try {
                    adNeedNumList.add(Integer.parseInt(array.get(i).toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        config.withdrawalNeedAd = adNeedNumList;
        config.canWithdrawal = jso.optInt("canWithdrawal");
        return config;
    }

    public boolean isWithdrawable() {
        return canWithdrawal == 1;
    }

    @Override
    public String toString() {
        return "SmallWithdrawalConfig{" +
                "withdrawalCount=" + withdrawalCount +
                ", hasWithdrawalCount=" + hasWithdrawalCount +
                ", withdrawalNeedAd=" + withdrawalNeedAd +
                ", canWithdrawal=" + canWithdrawal +
                '}';
    }
}
