package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import java.util.Locale

object LocaleResolver {
    /** The device's locale, whatever the app applied to its own resources. */
    @JvmStatic
    fun getSystemLocale(context: Context): Locale = Resources.getSystem().configuration.locales[0]
}
