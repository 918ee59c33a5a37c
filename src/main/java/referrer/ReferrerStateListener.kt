/*
 * Handles the outcome of an install-referrer connection: a non-OK response code is logged, and the
 * connection is ended whether setup succeeded or not.
 */
package referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.base.commonality.utils.L

/** Follows the install-referrer connection MainActivity opens on each intent, and ends it. */
class ReferrerStateListener(private val client: InstallReferrerClient) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            L.e("install referrer unavailable: $responseCode")
        }
        client.endConnection()
    }

    /**
     * A dropped service is only logged; nothing reconnects from here.
     */
    override fun onInstallReferrerServiceDisconnected() {
        L.e("install referrer service disconnected")
    }
}
