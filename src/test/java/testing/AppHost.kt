package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays Android's part for the app under Robolectric: starts the manifest's launcher activity,
 * lets time pass on the main looper while requests run on their own threads, and starts each
 * activity the app asks for, as the system would.
 */
class AppHost {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()

    val current: Activity? get() = stack.lastOrNull { !it.get().isFinishing }?.get()

    /** Starts the activity that the manifest declares as the launcher. */
    fun launch(extras: Intent? = null): AppHost {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        val intent = Intent(main).setClassName(app, info.name)
        extras?.let { intent.putExtras(it) }
        start(intent)
        return this
    }

    /** Starts one activity of the app as the system would for this intent. */
    fun open(intent: Intent): AppHost {
        start(intent)
        return this
    }

    /** Another screen covers the one in front and is closed again, as a page the app opens would be. */
    fun coverAndReturn(): AppHost {
        stack.last().pause().stop().restart().resume()
        return this
    }

    /** Lets ms of app time pass, following the activities the app starts and finishes. */
    fun pass(ms: Long, step: Long = 50): AppHost {
        var left = ms
        while (left > 0) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                start(next)
            }
            stack.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); stack.remove(it) }
        }
        return this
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
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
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

    fun screenshot(file: File) {
        val root = current!!.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
