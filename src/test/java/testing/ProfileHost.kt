package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import analytics.CompositeHelper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$my`
import com.base.commonality.utils.SPUtils
import com.common.repo.CommonRepository
import com.common.widget.loadCallBack.EmptyCallback
import com.common.widget.loadCallBack.EmptyCallback1
import com.common.widget.loadCallBack.ErrorCallback
import com.common.widget.loadCallBack.ErrorCallback1
import com.common.widget.loadCallBack.LoadingCallback
import com.facebook.drawee.backends.pipeline.Fresco
import com.hjq.toast.Toaster
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.BackendServer
import state.AppState
import java.time.Duration

/**
 * The profile screens in a plain host until the main screen hosts them: what the application
 * sets up for them (images, toasts, load-state pages, routes with the "my" group), the stand-in
 * with a user of its own, screens started from Intents, and time passing.
 */
object ProfileHost {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    private val started = ArrayList<ActivityController<out Activity>>()

    /** Where a route outside this area leads until its screen is in the build. */
    class Screen : Activity()

    fun setUp(aid: String): BackendServer {
        val server = Backend.pointAppAtIt()
        // A device of its own is a user of its own on the stand-in.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, aid)
        AppState.token = null
        AppState.userData = null
        SPUtils.getInstance().putString(SPUtils.user_token, "")
        Fresco.initialize(app)
        Toaster.init(app)
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback()).addCallback(EmptyCallback1())
            .addCallback(ErrorCallback()).addCallback(ErrorCallback1()).setDefaultCallback(SuccessCallback::class.java).commit()
        ARouter.openDebug()
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$my`())
        for (path in listOf("/home/VideoActivity", "/app/MainActivity", "/app/LanguageActivity")) {
            // One group per call: ARouter takes a group only when all its paths share it.
            ARouter.getInstance().addRouteGroup {
                it[path] = RouteMeta.build(RouteType.ACTIVITY, Screen::class.java, path.lowercase(), path.split('/')[1], null, -1, Int.MIN_VALUE)
            }
        }
        return server
    }

    fun tearDown() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        ARouter.getInstance().destroy()
        AppState.baseUrl = ""
        AppState.userData = null
    }

    /** The token the app's first request gets from user/init, for setting the user up beforehand. */
    fun signIn(aid: String) {
        AppState.token = runBlocking { CommonRepository().init(mapOf("aid" to aid)) }.data!!.token
    }

    /** The config the main screen loads before the profile screens show. */
    fun loadConfig() {
        CompositeHelper.getInstance().setConfig(runBlocking { CommonRepository().getConfigList() }.data)
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T {
        val controller = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()
        started.add(controller)
        pass(200)
        return controller.get()
    }

    /** Lets ms of app time pass while requests run on their own threads. */
    fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
        }
    }

    fun until(ms: Long = 10_000, condition: () -> Boolean): Boolean {
        var left = ms
        while (left > 0 && !condition()) {
            pass(100)
            left -= 100
        }
        return condition()
    }

    /** The next screen the app asks for, waiting up to 10 s for it. */
    fun next(): Intent {
        var started: Intent? = null
        until { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started ?: throw AssertionError("no screen was started")
    }
}
