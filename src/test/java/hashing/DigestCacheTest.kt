/*
 * Checks that DigestCache turns a Glide ObjectKey into a fixed hex digest and keeps that digest in
 * its cache.
 */
package hashing

import com.bumptech.glide.signature.ObjectKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DigestCacheTest {

    @Test
    fun hashesAGlideKeyToItsSha256Hex() {
        val cache = DigestCache()

        val digest = cache.hash(ObjectKey("abc"))

        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", digest)
        // A new ObjectKey with the same value finds the entry, so the cache matches keys by
        // equality.
        assertEquals(digest, cache.cache.get(ObjectKey("abc")))
    }
}
