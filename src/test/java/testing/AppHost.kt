package testing

import analytics.CompositeHelper
import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import com.common.net.RetrofitUtil
import okhttp3.OkHttpClient
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.utils.SPUtils
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadows.ShadowProcess
import playstore.BillingService
import state.AppState
import java.io.File
import java.io.FileOutputStream
import java.security.Permission
import java.time.Duration
import java.util.Locale

/**
 * Plays Android's part for the app under Robolectric: starts the manifest's launcher activity,
 * lets time pass on the main looper while requests run on their own threads, and starts each
 * activity the app asks for, as the system would. When the app ends its process, the host ends
 * its activities and goes on with the activity the app started last, as a new process would.
 */
/**
 * askGender false (the default) is a user who already answered the day's gender question (opened
 * the app earlier today), so the start goes straight on to the tab host.
 */
class AppHost(private val askGender: Boolean = false) {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** Screens started for a result through an IntentSender: the activity it goes back to, and its request code. */
    private val resultTo = HashMap<Activity, Pair<Activity, Int>>()

    /** How many times the app ended its process. */
    var processExits = 0
        private set

    init {
        live.add(this)
        // The process's default handler, set before app code runs as Android sets its own: an uncaught
        // exception on a background thread is reported as the JVM reports it. The ad SDK's crash
        // handler hands over to it; without one it would end the tests' JVM (System.exit(1)).
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
    }

    val current: Activity? get() = stack.lastOrNull { !it.get().isFinishing }?.get()

    /** The live activity of that class, if one is in the task. */
    fun <T : Activity> find(cls: Class<T>): T? =
        stack.map { it.get() }.lastOrNull { cls.isInstance(it) && !it.isFinishing && !it.isDestroyed }?.let(cls::cast)

    /** Starts the activity that the manifest declares as the launcher. */
    fun launch(extras: Intent? = null): AppHost {
        if (!askGender) {
            SPUtils.getInstance().putBoolean(SPUtils.IS_SHOW_GENDER, true)
            SPUtils.getInstance().putLong(SPUtils.open_time, System.currentTimeMillis() - 1)
        }
        // The process's content providers come up before its first activity (Robolectric makes them when asked).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        val intent = Intent(main).setClassName(app, info.name)
        extras?.let { intent.putExtras(it) }
        installPlayStore()
        start(intent)
        return this
    }

    /**
     * The device's Play Store as the billing library finds it: a service for the billing action in
     * package com.android.vending, whose bind hands over the stand-in (stubs/play).
     */
    private fun installPlayStore() {
        val service = ComponentName(BillingService.PACKAGE, BillingService::class.java.name)
        val packages = shadowOf(app.packageManager)
        packages.addServiceIfNotPresent(service)
        if (packages.getIntentFiltersForService(service).isEmpty()) packages.addIntentFilterForService(service, IntentFilter(BillingService.BIND))
        val bind = Intent(BillingService.BIND).setPackage(service.packageName).setComponent(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, BillingService(app))
        // With the Play Store there, the advertising-id client goes on to bind Play services' service, which isn't here.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }

    /** Starts one activity of the app as the system would for this intent. */
    fun open(intent: Intent): AppHost {
        start(intent)
        return this
    }

    /**
     * Another screen covers the one in front and is closed again, as a page the app opens would be:
     * a page the app itself opened on top is left with back; otherwise the front screen is covered.
     */
    fun coverAndReturn(): AppHost {
        if (stack.size >= 2) {
            val page = stack.removeAt(stack.size - 1)
            page.get().finish()
            end(page)
            stack.last().restart().resume()
        } else {
            stack.last().pause().stop().restart().resume()
        }
        return this
    }


    /** The app's HTTP client: while it has calls in flight, app time waits for them as a device's would. */
    private val http: OkHttpClient by lazy {
        RetrofitUtil::class.java.getDeclaredField("mOkClient").apply { isAccessible = true }.get(RetrofitUtil) as OkHttpClient
    }

    /**
     * Lets ms of app time pass, following the activities the app starts and finishes. App time runs
     * up to ten times the wall clock, and not ahead of the app's requests in flight, so they take
     * the time they would on a device compared with the app's timers.
     */
    fun pass(ms: Long, step: Long = 50): AppHost {
        var left = ms
        while (left > 0) {
            Thread.sleep(step / 10)
            var waited = 0
            while (http.dispatcher.runningCallsCount() > 0 && waited < 5_000) {
                Thread.sleep(5)
                waited += 5
            }
            ExitTrap.around { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)) }
            left -= step
            if (ExitTrap.takeExit()) {
                processExits++
                ShadowProcess.clearKilledProcesses()
                stack.forEach { end(it) }
                stack.clear()
            }
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                start(next)
            }
            stack.filter { it.get().isFinishing }.forEach { end(it); stack.remove(it); giveResult(it.get()) }
            // The screen now in front comes back once those above it have closed.
            stack.lastOrNull()?.takeIf { !it.get().isFinishing && it.state() == Lifecycle.State.CREATED }?.restart()?.resume()
        }
        return this
    }

    private fun ActivityController<out Activity>.state() = (get() as? LifecycleOwner)?.lifecycle?.currentState

    /** A closed screen's result goes back to the activity that started it for one. */
    private fun giveResult(page: Activity) {
        val (caller, requestCode) = resultTo.remove(page) ?: return
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    /** Ends every activity of the task, as when the user swipes the app away. */
    fun close() {
        stack.forEach { end(it) }
        stack.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits up to ms for the condition, letting time pass meanwhile. */
    fun until(ms: Long = 10_000, condition: (AppHost) -> Boolean): AppHost {
        var left = ms
        while (left > 0 && !condition(this)) {
            pass(100)
            left -= 100
        }
        return this
    }

    private fun start(intent: Intent) {
        val target = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
        if (target == null) {
            println("host: nothing here answers $intent")
            return
        }
        val cls = Class.forName(target).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { end(it) }
            stack.clear()
        }
        val caller = stack.lastOrNull()?.get()
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        val controller = Robolectric.buildActivity(cls, intent)
        caller?.let { shadowOf(it).lastIntentSenderRequest }
            ?.takeIf { shadowOf((it.intentSender as RoboIntentSender).pendingIntent).savedIntent.filterEquals(intent) }
            ?.let { resultTo[controller.get()] = caller to it.requestCode }
        stack.add(controller.setup())
    }

    private fun end(controller: ActivityController<out Activity>) {
        val state = controller.state() ?: return controller.close()
        if (state == Lifecycle.State.DESTROYED) return
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
        controller.destroy()
    }

    /** The texts of the visible text views on the screen in front. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        current?.window?.decorView?.let { walk(it) }
        return out
    }

    /** Taps the visible view showing text on the screen in front (or its nearest clickable parent). */
    fun tap(text: String): AppHost {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view: View? = current?.window?.decorView?.let { find(it) } ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        return pass(100)
    }

    /**
     * Draws the screen in front to file as a display shows it: nothing draws frames here, so a first
     * frame starts what fades in (Fresco's images) and the frame drawn after the fade is written.
     */
    fun screenshot(file: File) {
        frame()
        pass(500)
        FileOutputStream(file).use { frame().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun frame(): Bitmap {
        val root = current!!.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        private val live = ArrayList<AppHost>()

        /**
         * Ends the app's process as far as the JVM allows, so the next test starts like a fresh
         * install: the statics that hold the app's settings, routes, token and config are dropped.
         */
        fun endProcess() {
            live.forEach { it.close() }
            live.clear()
            SPUtils::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            // The next process opens its own database, in the next test's files.
            MyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
            AppState.token = null
            CompositeHelper.getInstance().setConfig(null)
            Locale.setDefault(Locale.US)
            FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        }
    }

    /**
     * Stands between the app and System.exit while app code runs: the exit the app asks for
     * (after restarting itself) is recorded instead of ending the JVM the host runs in.
     */
    private object ExitTrap : SecurityManager() {
        @Volatile
        private var exited = false

        fun <T> around(block: () -> T): T {
            val previous = System.getSecurityManager()
            System.setSecurityManager(this)
            try {
                return block()
            } finally {
                System.setSecurityManager(previous)
            }
        }

        fun takeExit(): Boolean = exited.also { exited = false }

        override fun checkExit(status: Int) {
            exited = true
            throw SecurityException("the app ended its process ($status); the host goes on")
        }

        override fun checkPermission(perm: Permission) {}

        override fun checkPermission(perm: Permission, context: Any?) {}
    }
}

