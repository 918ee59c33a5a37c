/*
 * Receives Google Play services connection failures and passes the ConnectionResult unchanged to
 * P5.a, doing no work of its own.
 */
package app.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.P5;

public final class ConnectionFailureHandler implements GoogleApiClient.OnConnectionFailedListener {
   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      P5.a(result);
   }
}
