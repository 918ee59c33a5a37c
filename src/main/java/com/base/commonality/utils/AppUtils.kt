/*
 * Reads the app's version name and version code from the package manager, puts plain text on the
 * clipboard, opens a mail composer, and remembers the class name of the activity that last
 * resumed. onActivityResumed sets that name and onActivityDestroyed may clear it, so isTopActivity
 * answers only from what those callbacks last recorded.
 */
package com.base.commonality.utils

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat

/**
 * Package facts, clipboard and mail helpers, and the activity now in front (tracked through the
 * application's activity callbacks).
 */
object AppUtils : Application.ActivityLifecycleCallbacks {

    /**
     * This stays null until an activity resumes while these callbacks are registered. While it is
     * null, isTopActivity returns false for every name.
     */
    private var topActivity: String? = null

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * PackageInfoCompat returns the long version code on newer platforms and falls back to the int
     * versionCode on older ones.
     */
    fun packageCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    fun copyText(activity: Activity, text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun sendEmail(activity: Activity, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        // When no installed app handles mailto, no activity is started and the call does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /** True when the activity of that class name is the one in front. */
    fun isTopActivity(className: String, context: Context): Boolean = className == topActivity

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity.javaClass.name
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * The name is cleared only if the destroyed activity is finishing and is the recorded one. A
     * destroy without finishing, such as on a configuration change, keeps the name.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (topActivity == activity.javaClass.name && activity.isFinishing) topActivity = null
    }
}
