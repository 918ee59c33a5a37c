package locale

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.LocaleResolver
import com.bumptech.glide.LocaleSettings
import java.util.Locale

/**
 * The locale the user chose, kept in the preferences (none kept means following the system), and
 * applied to the application and to each screen's context.
 */
object LocaleHelper {
    const val APP_LOCALE = "APP_LOCALE"

    private var languageListener: ((String) -> Unit)? = null

    /** Applies the kept locale to the application; tells the listener when the system locale changes. */
    fun init(application: Application) {
        update(application, getLocale(application))
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                if (LocaleSettings.isFollowingSystem(application)) {
                    languageListener?.invoke(LocaleResolver.getSystemLocale(application).language)
                }
            }

            override fun onLowMemory() {}
        })
    }

    fun setOnLanguageListener(listener: (String) -> Unit) {
        languageListener = listener
    }

    /** The kept locale, or the system's when none is kept. */
    fun getLocale(context: Context): Locale {
        val tag = SPUtils.getInstance().getString(APP_LOCALE, "")
        return if (tag.isNullOrEmpty()) LocaleResolver.getSystemLocale(context) else Locale.forLanguageTag(tag)
    }

    /** Keeps the locale and applies it to the application and to this screen. */
    fun applyLocale(activity: Activity, locale: Locale) {
        SPUtils.getInstance().putString(APP_LOCALE, locale.toLanguageTag())
        update(activity.applicationContext, locale)
        update(activity, locale)
    }

    /** A context whose configuration carries the kept locale. */
    fun modifyLocale(context: Context): Context {
        if (LocaleSettings.isFollowingSystem(context)) return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(getLocale(context))
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun update(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
