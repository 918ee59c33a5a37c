package testing

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.Shadows.shadowOf

/**
 * A device with Google Play services: the host gets the Play services and Play Store packages,
 * current and signed with Google's certificate (the first of those the client library knows),
 * so the library's own availability check passes; and Firebase set up as a build's
 * google-services file would (a project of its own: its servers are out of reach here).
 */
object PlayServices {
    fun install() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val cert = known.first()!!.let { c ->
            var type: Class<*>? = c.javaClass
            var bytes: ByteArray? = null
            while (type != null && bytes == null) {
                bytes = type.declaredMethods.firstOrNull { it.returnType == ByteArray::class.java && it.parameterCount == 0 }
                    ?.apply { isAccessible = true }?.invoke(c) as ByteArray?
                type = type.superclass
            }
            bytes!!
        }
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:100000000001:android:0000000000000001").setProjectId("test-project")
            .setApiKey("A" + "x".repeat(38)).setGcmSenderId("100000000001").build())
        // Its advertising-id service does not answer here (no binder to hand over).
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                longVersionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong() + 1000
                @Suppress("DEPRECATION")
                versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE + 1000
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(cert))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }
}
