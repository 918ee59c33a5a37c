package com.bumptech.glide

import android.content.Context
import com.base.commonality.utils.SPUtils
import locale.LocaleHelper

object LocaleSettings {
    /** True while the user has kept no locale of their own. */
    @JvmStatic
    fun isFollowingSystem(context: Context): Boolean =
        SPUtils.getInstance().getString(LocaleHelper.APP_LOCALE, "").isNullOrEmpty()
}
