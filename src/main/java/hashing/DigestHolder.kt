/*
 * Wraps a MessageDigest so Glide's FactoryPools can lend it out and take it back, with the
 * verifier tracking whether this instance is currently recycled.
 */
package hashing

import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier
import java.security.MessageDigest

/** A pooled message digest for [DigestCache]. */
class DigestHolder(val digest: MessageDigest) : FactoryPools.Poolable {
    private val stateVerifier: StateVerifier = StateVerifier.newInstance()

    override fun getVerifier(): StateVerifier = stateVerifier
}
