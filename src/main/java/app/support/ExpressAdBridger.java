package app.support;

import android.app.Activity;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.internal.api.BaseNativeAd2;
import com.milavia.ad.sdk.internal.api.FunNativeAd2Bridger;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;

public class ExpressAdBridger extends FunNativeAd2Bridger {
    public final ExpressAdPresenter adFactory;

    public ExpressAdBridger(ExpressAdPresenter adFactory, ReporterPidLoader pidLoader) {
        super(pidLoader);
        this.adFactory = adFactory;
    }

    @Override
    public View createExpressView(Object thirdParty) {
        ExpressAdResponse bdExpressSource = (ExpressAdResponse) thirdParty;
        ExpressResponse expressResponse = bdExpressSource.response;
        return ExpressViewFactory.createView(expressResponse, new ExpressAdInteraction(adFactory, bdExpressSource));
    }

    @Override
    public void showExpress(Activity activity, ExpressInflater inflater, String pid, Object thirdParty, BaseNativeAd2 nativeAd, FunAdInteractionListener interactionListener) {
        ExpressAdResponse bdExpressSource = (ExpressAdResponse) thirdParty;
        adFactory.adListenerHelper.startShow(
                bdExpressSource, pid, ExpressAdPresenter.getPid(adFactory), null, interactionListener
        );
        ExpressResponse expressResponse = bdExpressSource.response;
        if (expressResponse != null) {
            if (activity != null) {
                expressResponse.bindInteractionActivity(activity);
            }
        }
        inflater.inflate();
    }

    @Override
    public void showCustom(Activity activity, CustomInflater inflater, String pid, Object thirdParty, BaseNativeAd2 nativeAd, FunAdInteractionListener interactionListener) {
        ExpressAdResponse bdExpressSource = (ExpressAdResponse) thirdParty;
    }
}
