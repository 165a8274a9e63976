package app.support;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.lang.reflect.Field;

public class RippedAdExtractor extends BaseAdRipper {
    public RippedAdExtractor(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object feedAdObject) {
        try {
            KsAdWrapper ksFeedAd = (KsAdWrapper) feedAdObject;
            if (ksFeedAd != null) {
                Object extractedObj = null;
                Object obj = ksFeedAd.ad;

                Class<?> objCls;
                objCls = obj.getClass();
                Field filed = null;
                for (int i = 0; i < 1; i++) {
                    try {
                        filed = objCls.getDeclaredField("mAdTemplate");
                        filed.setAccessible(true);
                        if (filed != null) break;
                    } catch (NoSuchFieldException noSuchFieldException2) {
                        continue;
                    }
                }
                if (filed != null) {
                    extractedObj = filed.get(obj);
                }
                if (extractedObj == null) return null;
                if (!(extractedObj instanceof AdTemplate)) return null;
                AdTemplate adTemplate = (AdTemplate) extractedObj;
                if (adTemplate.adInfoList != null && !adTemplate.adInfoList.isEmpty()) {
                    AdInfo adInfo = adTemplate.adInfoList.get(0);
                    if (adInfo == null) return null;
                    return AdInfoConverter.toRippedAd(adInfo);
                }
                return null;
            }
        } catch (Exception e) {
            LogPrinter.e(e);
        }
        return null;
    }

}
