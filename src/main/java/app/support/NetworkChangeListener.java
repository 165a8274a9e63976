package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

public class NetworkChangeListener extends ConnectivityManager.NetworkCallback {
   public ConnectivityManager connectivityManager;
   public NetworkRequest request;

   public NetworkChangeListener(Context context) {
      this.request = (new NetworkRequest.Builder()).addTransportType(1).addTransportType(0).build();
      this.connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(""));
      this.connectivityManager.registerNetworkCallback(this.request, this);
   }

   @Override
   public void onAvailable(@NonNull Network network) {
      super.onAvailable(network);
      EventDispatcher.getDefault().post(new NetworkAvailableEvent());
   }

   @Override
   public void onLost(@NonNull Network network) {
      super.onLost(network);
   }
}
