/*
 * One Runnable type serves seventeen different deferred calls across the com.inmobi and com.vungle
 * packages, and kind selects which. It stores two untyped references and casts them in run
 * according to kind. The constructor arguments must therefore match the types the chosen case
 * expects, or run throws ClassCastException. The two constructors differ only in parameter order.
 */
package app.dispatch;

import results.SerializableReceiver;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.util.Consumer;

import com.inmobi.media.J1;
import com.inmobi.media.L7;
import com.inmobi.media.O7;
import com.inmobi.media.W7;
import com.inmobi.media.j7_2;
import com.inmobi.media.o0_2;
import com.inmobi.media.qb;
import com.inmobi.media.t5_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.x8_2;
import com.inmobi.media.y5_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.f_2;
import com.vungle.ads.internal.g_2;
import com.vungle.ads.internal.downloader.m_2;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.d_2;
import com.vungle.ads.internal.network.l_2;
import com.vungle.ads.internal.platform.b_2;
import com.vungle.ads.internal.session.a_2;
import com.vungle.ads.internal.ui.j;
import com.vungle.ads.internal.util.h_2;

import java.io.Serializable;

import org.json.JSONObject;

public final class MultiTaskRunner implements Runnable {
   public final int kind;
   public final Object owner;
   public final Object arg;

   /**
    * Takes owner first and requires it to be a w0_2; this is the reverse order of the other
    * constructor.
    */
   public MultiTaskRunner(w0_2 owner, Object arg, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.arg = arg;
   }

   /**
    * General form with arg first and owner second; both are Object, so types are not checked until
    * run.
    */
   public MultiTaskRunner(Object arg, Object owner, int kind) {
      this.kind = kind;
      this.arg = arg;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Kinds 0, 2, 3 and 4 all expect owner to be a w0_2; arg is a j7_2, JSONObject,
            // Context or qb in that order.
            o0_2.a((j7_2)this.arg, (w0_2)this.owner);
            break;
         case 1:
            t5_2.a((t5_2)this.arg, (W7)this.owner);
            break;
         case 2:
            w0_2.a((w0_2)this.owner, (JSONObject)this.arg);
            break;
         case 3:
            w0_2.a((Context)this.arg, (w0_2)this.owner);
            break;
         case 4:
            w0_2.a((w0_2)this.owner, (qb)this.arg);
            break;
         case 5:
            x8_2.a((L7)this.arg, (O7)this.owner);
            break;
         case 6:
            y5_2.a((y5_2)this.arg, (J1)this.owner);
            break;
         case 7:
            // Here arg is the SdkInitializationListener and owner is a String rather than an
            // object instance.
            InMobiSdk.c((SdkInitializationListener)this.arg, (String)this.owner);
            break;
         case 8:
            // Kinds 8 and 9 both expect a VungleError in owner; arg is a g_2 here and a
            // VungleInitializer in kind 9.
            f_2.e((g_2)this.arg, (VungleError)this.owner);
            break;
         case 9:
            VungleInitializer.a((VungleInitializer)this.arg, (VungleError)this.owner);
            break;
         case 10:
            d_2.b((BaseAdLoader)this.arg, (m_2)this.owner);
            break;
         case 11:
            l_2.b((l_2)this.arg, (String)this.owner);
            break;
         case 12:
            // owner is a Serializable value delivered to the receiver held in arg.
            SerializableReceiver.a((SerializableReceiver)this.arg, (Serializable)this.owner);
            break;
         case 13:
            b_2.b((b_2)this.arg, (Consumer)this.owner);
            break;
         case 14:
            a_2.b((a_2)this.arg, (String)this.owner);
            break;
         case 15:
            j.b((j)this.arg, (WebView)this.owner);
            break;
         default:
            // Any kind not listed, including a negative one, lands here and needs arg to be a
            // Context and owner to be an h_2.
            h_2.a((Context)this.arg, (h_2)this.owner);
      }
   }
}
