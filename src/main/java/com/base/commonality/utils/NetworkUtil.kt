/*
 * Reports whether the active network runs over Wi-Fi or cellular; an active network with any other
 * transport yields false.
 */
package com.base.commonality.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.base.commonality.BaseApplication

object NetworkUtil {

    /**
     * 网络是否连接
     */
    fun isNetworkConnected(): Boolean {
        val context = BaseApplication.application
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, returns false at once.
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapability: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        // 是否处于WIFI模式，或者数据模式
        return when {
            networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }
}
