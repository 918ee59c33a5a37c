/*
 * Ignores its Int argument and posts RequestInfo(4) on the default EventBus.
 */
package com.renlefen.home.fragment

import analytics.RequestInfo
import org.greenrobot.eventbus.EventBus

internal val ReportDataCallback = { _: Int ->
    EventBus.getDefault().post(
        RequestInfo(4)
    )
}
