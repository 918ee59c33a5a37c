/*
 * Checks that composeUserAgent joins its own libraries and the registry's libraries as
 * name/version pairs separated by spaces.
 */
package versioning

import org.junit.Assert.assertEquals
import org.junit.Test

class UserAgentTest {

    @Test
    fun joinsTheLibraryVersionsAndTheRegisteredOnes() {
        val registry = LibraryRegistry(hashSetOf(LibraryVersion("fire-fcm", "24.1.0")))
        // linkedSetOf keeps insertion order, which fixes the order of the first two entries.
        val agent = UserAgent(linkedSetOf(LibraryVersion("fire-android", "35"), LibraryVersion("fire-core", "21.0.0")), registry)

        assertEquals("fire-android/35 fire-core/21.0.0 fire-fcm/24.1.0", agent.composeUserAgent())
    }
}
