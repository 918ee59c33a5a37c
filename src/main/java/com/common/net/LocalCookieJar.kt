/*
 * Keeps cookies in memory for the OkHttp client and, for each request, returns the stored cookies
 * whose domain, path and secure flag fit its URL. Both methods are synchronized on the jar, so the
 * shared list is not read and changed at the same time. Expired cookies are dropped only when a
 * request loads cookies.
 */
package com.common.net

import com.bumptech.glide.CookieDomains

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class LocalCookieJar : CookieJar {

    private val cache: MutableList<Cookie> = ArrayList()

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {

        val removeCookies: MutableList<Cookie> = ArrayList()
        val newCookies: MutableList<Cookie> = ArrayList()

        for (cookie in cache) {
            // Expired cookies are collected here and removed after the loop, because removing them
            // from the list while iterating it would throw.
            if (cookie.expiresAt < System.currentTimeMillis()) {
                removeCookies.add(cookie)
                continue
            }

            var match = false

            if (cookie.hostOnly) {
                match = url.host == cookie.domain
            } else {
                match = CookieDomains.domainMatch(url.host, cookie.domain)
            }

            if (match) {

                val encodedPath = url.encodedPath
                val path = cookie.path

                // A cookie path "/a" matches "/a" and "/a/b" but not "/ab". A path "/a/" matches
                // "/a/b" because of its trailing slash.
                match = (encodedPath == path
                        || encodedPath.startsWith(path)
                        && (path.endsWith("/")
                        || encodedPath[path.length] == '/'))
            }

            if (match) {
                val secure = cookie.secure
                match = !secure || secure == url.isHttps
            }

            if (match) {
                newCookies.add(cookie)
            }
        }

        cache.removeAll(removeCookies)

        return newCookies
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // A cookie with the name, domain and path of a kept one replaces it.
        cache.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
        cache.addAll(cookies)
    }

}
