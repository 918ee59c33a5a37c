package hashing

import androidx.core.util.Pools.Pool as ObjectPool
import com.bumptech.glide.load.Key as Updater
import com.bumptech.glide.util.LruCache as LimitedCache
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
    val cache = LimitedCache<Updater, String>(1000)
    val digestPool: ObjectPool<DigestHolder> = FactoryPools.threadSafe(10) { DigestHolder(MessageDigest.getInstance("SHA-256")) }

    fun digestToHex(updater: Updater): String {
        // Throws if the pool yields no holder.
        val holder = digestPool.acquire()!!
        return try {
            updater.updateDiskCacheKey(holder.digest)
            val bytes = holder.digest.digest()
            // Each byte writes two lowercase hex digits, e.g. 0xA7 becomes "a7".
            Util.sha256BytesToHex(bytes)
        } finally {
            // The holder goes back to the pool, reset, even when update or digest throws.
            holder.digest.reset()
            digestPool.release(holder)
        }
    }

    fun hash(updater: Updater): String {
        // The lock covers only the lookup and the store, so the digest is computed outside it.
        var hashCode = synchronized(cache) { cache.get(updater) }
        if (hashCode == null) {
            hashCode = digestToHex(updater)
        }
        synchronized(cache) { cache.put(updater, hashCode) }
        return hashCode
    }
}
