/*
 * Dialog button listener that keeps a WebView geolocation permission callback and its origin. On
 * click it forwards both, with the dialog and button index, to R9.a when kind is 0 or to R9.b for
 * any other kind.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.R9;

public final class GeolocationDialogListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final GeolocationPermissions.Callback callback;
   /**
    * Stored exactly as given and only forwarded, never read here.
    */
   public final String origin;

   public GeolocationDialogListener(GeolocationPermissions.Callback callback, String origin, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.origin = origin;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0:
            R9.a(this.callback, this.origin, dialog, which);
            break;
         default:
            R9.b(this.callback, this.origin, dialog, which);
      }
   }
}
