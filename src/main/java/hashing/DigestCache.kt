package hashing

import androidx.core.util.Pools.Pool
import com.bumptech.glide.load.Key
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Util
import com.bumptech.glide.util.pool.FactoryPools
import java.security.MessageDigest

/**
 * 按键缓存摘要的十六进制字符串。
 */
class DigestCache {
    /**
     * Holds at most 1000 entries.
     */
    val cache = LruCache<Key, String>(1000)
    val digestPool: Pool<DigestHolder> = FactoryPools.threadSafe(10) { DigestHolder(MessageDigest.getInstance("SHA-256")) }

    fun digestToHex(key: Key): String {
        // Throws if the pool yields no holder.
        val holder = digestPool.acquire()!!
        return try {
            key.updateDiskCacheKey(holder.digest)
            val bytes = holder.digest.digest()
            // Each byte writes two lowercase hex digits, e.g. 0xA7 becomes "a7".
            Util.sha256BytesToHex(bytes)
        } finally {
            // The holder goes back to the pool, reset, even when update or digest throws.
            holder.digest.reset()
            digestPool.release(holder)
        }
    }

    fun hash(key: Key): String {
        // The lock covers only the lookup and the store, so the digest is computed outside it.
        var hashCode = synchronized(cache) { cache.get(key) }
        if (hashCode == null) {
            hashCode = digestToHex(key)
        }
        synchronized(cache) { cache.put(key, hashCode) }
        return hashCode
    }
}
