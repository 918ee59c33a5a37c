package testing

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.base.commonality.utils.SPUtils
import com.common.net.RetrofitUtil
import server.BackendServer
import state.AppState
import java.net.ServerSocket

/** The backend stand-in on a free loopback port, and the app pointed at it through its own setting. */
object Backend {
    val server: BackendServer by lazy { BackendServer.start(0) }

    fun pointAppAtIt(): BackendServer {
        pointAppAt(server.baseUrl())
        return server
    }

    /** Points the app at a loopback port nothing answers on, as when the network is down. */
    fun pointAppAtNothing() {
        val port = ServerSocket(0).use { it.localPort }
        pointAppAt("http://127.0.0.1:$port/")
    }

    private fun pointAppAt(url: String) {
        // A device has an Android ID; Robolectric's starts empty.
        val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        SPUtils.getInstance().putString(SPUtils.domain_name_url, url)
        AppState.baseUrl = ""
        RetrofitUtil.SERVER_URL = url
        RetrofitUtil.initRetrofit()
    }
}
