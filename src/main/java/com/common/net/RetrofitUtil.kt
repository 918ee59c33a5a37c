/*
 * Holds one shared OkHttp client and a lazily built Retrofit instance whose services use the base
 * URL in SERVER_URL. getService builds Retrofit on first use. initRetrofit rebuilds it from the
 * current SERVER_URL, so a changed URL takes effect only after that call.
 */
package com.common.net

import com.base.commonality.utils.SPUtils

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtil {
    //测试环境
    const val SERVER_URL_DEBUG = "https://api-one.backend.example"
    //正式环境
    const val SERVER_URL_RELEASE_VN = "https://api-two.backend.example"
    //正式环境
    const val SERVER_URL_RELEASE_US = "https://api-one.backend.example"
    /**
     * Reads the saved domain, with the US release URL as the default and as the fallback when
     * reading throws.
     */
    var SERVER_URL = try {
        SPUtils.getInstance().getString(SPUtils.domain_name_url, SERVER_URL_RELEASE_US)
    } catch (e: Exception) {
        SERVER_URL_RELEASE_US
    }

    private var mRetrofit: Retrofit? = null

    private val mOkClient: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(10, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        pingInterval(30, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
        followRedirects(false)
        cookieJar(LocalCookieJar())
        // Application interceptors run in the order they are added, so the log interceptor sees
        // the headers that the sign interceptor set.
        addInterceptor(SignInterceptor())
        addInterceptor(LogInterceptor())
        addInterceptor(MoreBaseUrlInterceptor())
    }.build()

    fun <T> getService(serviceClass: Class<T>): T = (mRetrofit?.create(serviceClass) ?: {
        initRetrofit()
        mRetrofit?.create(serviceClass)
    }())!!


    fun initRetrofit(): RetrofitUtil {
        mRetrofit = Retrofit.Builder().baseUrl(SERVER_URL).client(mOkClient).addConverterFactory(GsonConverterFactory.create()).build()
        return this
    }
}
