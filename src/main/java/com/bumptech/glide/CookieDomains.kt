package com.bumptech.glide

object CookieDomains {
    /**
     * Cookie domain match: the host is the domain, or a subdomain of it when the host is a name
     * and not an IP address.
     */
    @JvmStatic
    fun domainMatch(host: String, domain: String): Boolean {
        if (host == domain) return true
        return host.endsWith(domain) &&
            host[host.length - domain.length - 1] == '.' &&
            !host.contains(':') && !host.matches(Regex("\\d{1,3}(\\.\\d{1,3}){3}"))
    }
}
