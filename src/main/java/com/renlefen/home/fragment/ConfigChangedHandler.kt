/*
 * Refreshes the fragment's timing and ad-mode settings whenever a ChangeConfigDataEvent arrives.
 * Each value is read as a string from CompositeHelper and parsed, and remainDuration is then
 * reloaded from SPUtils. The config values are in seconds while the stored duration is in
 * milliseconds, so the fallback multiplies initTimeSeconds by 1000.
 */
package com.renlefen.home.fragment

import analytics.CompositeHelper
import com.base.commonality.utils.SPUtils
import com.common.R
import com.common.evnets.ChangeConfigDataEvent
import kotlin.jvm.internal.Lambda

internal class ConfigChangedHandler(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast throws ClassCastException for any other payload; the event's own fields are not
        // read.
        val event = value as ChangeConfigDataEvent
        fragment.initTimeSeconds =
            (CompositeHelper.getInstance().getStringOrDefault(R.string.txt_init_time, "initTime") ?: "300").toLong()
        fragment.frontTimeSeconds =
            (CompositeHelper.getInstance().getStringOrDefault(R.string.txt_front_time, "frontTime") ?: "300").toLong()
        fragment.incrTimeSeconds =
            (CompositeHelper.getInstance().getStringOrDefault(R.string.txt_cr_time, "incrTime") ?: "300").toInt()
        fragment.isFreeAdMode =
            (CompositeHelper.getInstance().getStringOrDefault(R.string.txt_free_sw, "adModeSW") ?: "0").toInt() == 0
        // Must come after initTimeSeconds is assigned. With initTime "300" and no stored value,
        // remainDuration becomes 300000 ms.
        fragment.remainDuration =
            SPUtils.getInstance().getLong(SPUtils.remain_duration, fragment.initTimeSeconds * 1000)
    }
}
