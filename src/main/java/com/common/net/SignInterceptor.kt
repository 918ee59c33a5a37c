/*
 * Adds a common set of headers to every outgoing request: token, device identifiers, channel,
 * store, timestamp, source, app and system version, and language. Values read from the device or
 * from storage are cached in AppState whenever they are found empty, so later requests reuse them.
 * header() replaces any value of the same name the request already had, and the rebuilt request is
 * then passed down the chain.
 */
package com.common.net

import android.os.Build
import android.text.TextUtils

import com.base.commonality.utils.AppUtils
import com.base.commonality.utils.DeviceUtils
import com.base.commonality.utils.RegexUtils
import com.base.commonality.utils.SPUtils
import com.common.constant.LanguageManager

import state.AppState

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

import app.AppContext

/**
 * 添加公共请求头参数
 */
class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // The timestamp is in whole seconds, so 12345678 ms becomes 12345.
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        val realRequest: Request = realChain.request()
        val requestBuilder = realRequest.newBuilder()
        //token
        if (!TextUtils.isEmpty(AppState.token)) {
            // The token header is left out entirely when no token is held. The elvis operator only
            // satisfies the nullable type.
            requestBuilder.header(TOKEN, AppState.token ?: "")
        }


        // Each lookup below runs only while its cached value is empty, so a lookup that yields an
        // empty value is repeated on the next request.
        if (TextUtils.isEmpty(AppState.mac)) {
            AppState.mac = DeviceUtils.getMac(AppContext.get())
        }
        requestBuilder.header(MAC, AppState.mac)


        if (TextUtils.isEmpty(AppState.androidId)) {
            AppState.androidId = DeviceUtils.getAndroidId(AppContext.get())
        }
        requestBuilder.header(AID, AppState.androidId)

        if (TextUtils.isEmpty(AppState.gaid)) {
            AppState.gaid = SPUtils.getInstance().getString(SPUtils.useGaid, "")
        }

        requestBuilder.header(GAID, AppState.gaid)


        if (TextUtils.isEmpty(AppState.channel)) {
            AppState.channel = SPUtils.getInstance().getString(SPUtils.channel, null)
        }

        // When no channel is cached or stored, the header falls back to "google".
        requestBuilder.header(CHANNEL, AppState.channel ?: "google")

        //应用市场
        requestBuilder.header(APPSTORE, "google")

        requestBuilder.header(TIMESTAMP, currentTimeSeconds.toString())

        requestBuilder.header(SOURCE, AppState.source)


        if (TextUtils.isEmpty(AppState.versionName)) {
            AppState.versionName = AppUtils.getVersionName(AppContext.get())
        }
        requestBuilder.header(VERSION, AppState.versionName)

        if (TextUtils.isEmpty(AppState.versionCode)) {
            AppState.versionCode = AppUtils.packageCode(AppContext.get()).toString()
        }

        requestBuilder.header(VCODE, AppState.versionCode)

        if (TextUtils.isEmpty(AppState.systemVersion)) {
            AppState.systemVersion = String.format("%s|%s|%s", Build.BRAND, Build.MODEL, Build.VERSION.RELEASE)
            // Strips every character outside printable ASCII (space to tilde) other than tab,
            // because OkHttp rejects header values that hold such characters. For example,
            // accented letters in a model name are removed.
            AppState.systemVersion = RegexUtils.getReplaceAll(AppState.systemVersion, "[^ -~\t]", "")
        }

        requestBuilder.header(SYSTEMVERSION, AppState.systemVersion)

        // The language is read again on each request, so a language change applies from the next
        // call.
        val language = LanguageManager.getInstance().getLanguage()
        requestBuilder.header(LANGUAGE, language)

        return realChain.proceed(requestBuilder.build())
    }


    /**
     * Header names sent to the server. Their values are set in intercept.
     */
    companion object {

        /**
         * 登录token
         */
        const val TOKEN = "token"

        /**
         * Android ID
         */
        const val AID = "aid"

        /**
         * mac地址
         */
        const val MAC = "mac"

        /**
         * 渠道信息
         */
        const val CHANNEL = "channel"

        /**
         * 上架来源
         */
        const val APPSTORE = "appstore"


        const val GAID = "gaid"

        /**
         * 时间戳
         */
        const val TIMESTAMP = "ts"

        /**
         * 渠道名称
         */
        const val SOURCE = "source"

        /**
         * 当前的版本号
         */
        const val VERSION = "version"

        /**
         * 版本的code
         */
        const val VCODE = "vcode"

        /**
         * 系统信息
         */
        const val SYSTEMVERSION = "systemVersion"
        const val LANGUAGE = "language"
    }

}
