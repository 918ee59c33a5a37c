package state

import com.base.commonality.base.bean.UserData

/**
 * Process-wide state: the session token, the values sent as request headers, the signed-in user
 * and the base URL in use.
 */
object AppState {
    @JvmField var token: String? = null
    @JvmField var mac: String = ""
    @JvmField var androidId: String = ""
    @JvmField var gaid: String = ""
    @JvmField var channel: String? = null
    @JvmField var source: String = ""
    @JvmField var versionName: String = ""
    @JvmField var versionCode: String = ""
    @JvmField var systemVersion: String = ""
    @JvmField var userData: UserData? = null
    @JvmField var baseUrl: String = ""
    @JvmField var domainChanged: Boolean = false
    // Adjust attribution of this install, as the SDK last reported it.
    @JvmField var trackerToken: String? = null
    @JvmField var trackerName: String? = null
    @JvmField var network: String? = null
    @JvmField var campaign: String? = null
    @JvmField var adgroup: String? = null
    @JvmField var creative: String? = null
    @JvmField var clickLabel: String? = null
    /** False while Adjust holds a deferred deep link (adjustDp) for this launch. */
    @JvmField var isLaunch: Boolean = true
    @JvmField var adjustDp: String? = null
    /** The source of the deep link whose video is about to open. */
    @JvmField var deepLinkSource: String? = null
    /**
     * Where the video being opened came from: a list tag such as "mainpage_list_1",
     * "continuewatching", or push, search, firstInstall, a link's source.
     */
    @JvmField var videoSource: String = ""
}
