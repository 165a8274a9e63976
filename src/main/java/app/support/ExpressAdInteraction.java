/*
 * Bridges the SDK's interaction callbacks to the presenter's ListenerHelper, which looks listeners
 * up by the ExpressAdResponse wrapper given here.
 */
package app.support;

import com.baidu.mobads.sdk.api.ExpressResponse;

/**
 * Listens to one Baidu express ad's view and passes its clicks to the listener its presenter
 * remembers for it.
 */
public class ExpressAdInteraction implements ExpressResponse.ExpressInteractionListener {
    private final ExpressAdPresenter presenter;
    private final ExpressAdResponse ad;

    public ExpressAdInteraction(ExpressAdPresenter presenter, ExpressAdResponse ad) {
        this.presenter = presenter;
        this.ad = ad;
    }

    @Override
    public void onAdClick() {
        // Reaches a listener only if startShow ran earlier with this same wrapper object.
        presenter.adListenerHelper.onClick(ad);
    }

    @Override
    public void onAdExposed() {
    }
}
