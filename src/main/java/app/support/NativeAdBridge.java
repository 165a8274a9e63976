package app.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.internal.api.BaseNativeAd2;
import com.milavia.ad.sdk.internal.api.FunNativeAd2Bridger;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.module.ks.y;

public class NativeAdBridge extends FunNativeAd2Bridger {
   public final KsNativeAdLoader host;
   public final Context context;
   public final KsNativeAdLoader.AdInteractionHandler clickHandler;

   public NativeAdBridge(KsNativeAdLoader host, ReporterPidLoader loader, KsNativeAdItem data, Context context) {
      super(loader);
      this.host = host;
      this.context = context;
      this.clickHandler = host.new AdInteractionHandler(data);
   }

   @Override
   public View createExpressView(Object nativeData) {
      KsNativeAdItem data = (KsNativeAdItem)nativeData;
      return this.host.createExpressView(this.context, data);
   }

   @Override
   public void showCustom(Activity activity, CustomInflater inflater, String pid, Object nativeData, BaseNativeAd2 baseNativeAd2, FunAdInteractionListener listener) {
      KsNativeAdItem data = (KsNativeAdItem)nativeData;
      this.host.showAd(data, pid, inflater.inflate(), inflater.getClickViews(), this.clickHandler, listener);
   }

   @Override
   public void showExpress(Activity activity, ExpressInflater inflater, String pid, Object nativeData, BaseNativeAd2 baseNativeAd2, FunAdInteractionListener listener) {
      KsNativeAdItem data = (KsNativeAdItem)nativeData;
      y expressView = (y)baseNativeAd2.getExpressView();
      this.host.showAd(data, pid, inflater.inflate(), expressView.getClickViews(), this.clickHandler, listener);
   }
}
