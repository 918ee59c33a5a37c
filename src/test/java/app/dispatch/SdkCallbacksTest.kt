/*
 * Calls four small callback classes directly, each built from a target, an argument and an int. It
 * checks that running or triggering each one passes its argument on to its target.
 */
package app.dispatch

import android.content.DialogInterface
import android.webkit.GeolocationPermissions
import com.inmobi.media.Kb
import com.vungle.ads.internal.network.l_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SdkCallbacksTest {

    @Test
    fun inMobiRunnableAndListenerMakeTheirKindsCalls() {
        val kb = Kb()
        val values = mapOf("k" to "v")
        // After run, kb.values is the very map passed in, not an equal copy.
        KbTaskRunnable(kb, values, 0).run()
        assertSame(values, kb.values)

        val answers = ArrayList<Pair<String, Boolean>>()
        val callback = GeolocationPermissions.Callback { origin, allow, _ -> answers.add(origin to allow) }
        // BUTTON_POSITIVE grants the origin and BUTTON_NEGATIVE denies it; onClick works with a
        // null dialog.
        GeolocationDialogListener(callback, "https://a.example", 0).onClick(null, DialogInterface.BUTTON_POSITIVE)
        GeolocationDialogListener(callback, "https://b.example", 1).onClick(null, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("https://a.example" to true, "https://b.example" to false), answers)
    }

    @Test
    fun vungleRunnableAndListenerMakeTheirKindsCalls() {
        val client = l_2()
        MultiTaskRunner(client, "payload", 11).run()
        assertEquals("payload", client.value)

        // onPreDraw returns true, which lets the pending draw go ahead.
        assertEquals(true, PreDrawListener(com.vungle.ads.internal.t_2(), 1).onPreDraw())
    }
}
