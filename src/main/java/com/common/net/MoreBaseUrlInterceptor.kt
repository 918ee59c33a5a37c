package com.common.net

import com.base.commonality.utils.SPUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import state.AppState

/**
 * Sends each request to the base URL in use: the stored domain_name_url when one is set, else the
 * release host that the config's domain_name picks (1 the VN host, otherwise the US host). The
 * choice is kept in AppState.baseUrl until a config with another domain_name clears it.
 */
class MoreBaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (AppState.baseUrl.isEmpty()) {
            val stored = SPUtils.getInstance().getString(SPUtils.domain_name_url, "")
            AppState.baseUrl = if (!stored.isNullOrEmpty()) stored
            else if (SPUtils.getInstance().getInt(SPUtils.domain_name, 2) == 1) RetrofitUtil.SERVER_URL_RELEASE_VN
            else RetrofitUtil.SERVER_URL_RELEASE_US
        }
        val base = AppState.baseUrl.toHttpUrlOrNull() ?: return chain.proceed(chain.request())
        val request = chain.request()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
