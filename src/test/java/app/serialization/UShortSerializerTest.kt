/*
 * Round-trips a UShort through Json with UShortSerializer, using values above Short.MAX_VALUE;
 * read as a signed short, 65535 would be -1.
 */
package app.serialization

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class UShortSerializerTest {

    @Test
    fun writesAndReadsTheUnsignedValue() {
        val text = Json.encodeToString(UShortSerializer, 65535u.toUShort())

        assertEquals("65535", text)
        assertEquals(40000u.toUShort(), Json.decodeFromString(UShortSerializer, "40000"))
    }
}
