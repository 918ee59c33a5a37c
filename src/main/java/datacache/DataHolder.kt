package datacache

import java.util.concurrent.ConcurrentHashMap

/** Data kept per list tag (such as "mainpage_list_<id>") while that list is shown. */
object DataHolder {
    private val cache = ConcurrentHashMap<String, Any>()

    /** Drops what the list tagged key kept, so its next load asks the server again. */
    @JvmStatic
    fun clearCache(key: String) {
        cache.remove(key)
    }
}
