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
    /** Where the video being opened was chosen: a list tag such as "mainpage_list_1", "continuewatching". */
    @JvmField var videoSource: String = ""
}
