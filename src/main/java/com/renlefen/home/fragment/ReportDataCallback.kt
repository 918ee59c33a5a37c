package com.renlefen.home.fragment

import analytics.RequestInfo
import events.Messenger

/**
 * The Int argument is ignored; every call posts the same request code.
 */
internal val ReportDataCallback = { _: Int ->
    Messenger.instance().post(
        RequestInfo(4)
    )
}
