/*
 * Holds ARouter path strings for activities and fragments, grouped by their first path segment
 * (app, my, home), and opens a path through ARouter. The constants are compile-time strings, so
 * callers get them inlined.
 */
package com.common.route

import com.alibaba.android.arouter.launcher.ARouter

object RouteUtils {

    //app
    const val ACTIVITY_MAIN = "/app/MainActivity"
    const val ACTIVITY_LANGUAGE = "/app/LanguageActivity"

    //会员
    const val VIP_ACTIVITY = "/my/VipActivity"
    const val WEB_Activity = "/my/WebActivity"
    const val GENDER_Activity = "/my/GenderActivity"
    const val ABOUT_Activity = "/my/AboutActivity"
    const val RECORD_ACTIVITY = "/my/RecordActivity"
    const val HIS_Activity = "/my/HisActivity"
    const val DEBUG_ACTIVITY = "/my/DebugActivity"
    const val MY_Fragment = "/my/MyFragment"

    //首页
    const val Home_Fragment = "/home/HomeFragment"
    const val HOMERECOMMENDFRAGMENT = "/home/HomeReCommendFragment"
    const val SearchActivity = "/home/SearchActivity"
    const val VideoActivity = "/home/VideoActivity"
    const val FeedBackActivity = "/home/FeedBackActivity"

    /** Opens the screen registered under path. */
    fun navigate(path: String) {
        // Builds a request for the path and starts it with no extras, flags or callback attached.
        ARouter.getInstance().build(path).navigation()
    }
}
