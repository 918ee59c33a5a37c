package o0

import analytics.EventTracker
import com.base.commonality.utils.SPUtils

/** Reports a user tag once: tracks the event, then stores its flag so later calls can skip it. */
object UserTagReporter {
    @JvmStatic
    fun reportTag(event: String, params: Map<String, String>?, mask: Int, flagKey: String, flag: Boolean) {
        EventTracker.trackWithOptions(event, params, mask)
        SPUtils.getInstance().putBoolean(flagKey, flag)
    }
}
