package hashing

import com.android.billingclient.api.z_2
import key.Updater
import pool.ObjectPool
import pool.ObjectPools
import util.HexEncoding
import util.LimitedCache

/**
 * 按键缓存摘要的十六进制字符串。
 */
class DigestCache {
    /**
     * Holds at most 1000 entries.
     */
    val cache = LimitedCache<Updater, String>(1000)
    val digestPool: ObjectPool<DigestHolder> = ObjectPools.create(10, z_2(this, 2))

    fun digestToHex(updater: Updater): String {
        // Throws if the pool yields no holder.
        val holder = digestPool.acquire()!!
        return try {
            updater.update(holder.digest)
            val bytes = holder.digest.digest()
            // BUFFER is shared, so filling it and building the String stay under one lock. Each
            // byte writes two digits, e.g. 0xA7 becomes DIGITS[10] then DIGITS[7].
            synchronized(HexEncoding.BUFFER) {
                for (i in bytes.indices) {
                    val byte = bytes[i].toInt() and 0xff
                    HexEncoding.BUFFER[i * 2] = HexEncoding.DIGITS[byte ushr 4]
                    HexEncoding.BUFFER[i * 2 + 1] = HexEncoding.DIGITS[byte and 0x0f]
                }
                String(HexEncoding.BUFFER)
            }
        } finally {
            // The holder goes back to the pool even when update or digest throws.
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
