package app.support;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

public class RewardAdEcpm extends AdEcpmWrapper<GMRewardAd> {

    public RewardAdEcpm(GMRewardAd ad) {
        super(ad);
    }

    @Override
    public double getPrice() {
        double price = defaultPrice;
        GMAdEcpmInfo showEcpm = getShowEcpm();
        if (showEcpm != null) {
            String preEcpmStr = showEcpm.getPreEcpm();
            if (!TextUtils.isEmpty(preEcpmStr)) {
                double preEcpm = Double.parseDouble(preEcpmStr);
                price = preEcpm / 100;
            }
        }
        return price;
    }

    @Override
    public String getAdNetworkRitId() {
        GMAdEcpmInfo showEcpm = getShowEcpm();
        if (showEcpm != null) {
            return showEcpm.getAdNetworkRitId();
        }

        return "";
    }

    @Override
    public String getAdNetworkPlatformName() {
        GMAdEcpmInfo showEcpm = getShowEcpm();
        if (showEcpm != null) {
            return showEcpm.getAdNetworkPlatformName();
        }

        return "";
    }

    @Override
    public GMAdEcpmInfo getShowEcpm() {
        return ad.getShowEcpm();
    }

    public String getRequestId() {
        GMAdEcpmInfo showEcpm = getShowEcpm();
        if (showEcpm != null) {
            return showEcpm.getRequestId();
        }

        return "";
    }

}
