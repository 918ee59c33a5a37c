/*
 * Writes an unsigned short as a signed short of the same bits through an inline encoder, and reads
 * it back the same way.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for UShort
 */
object UShortSerializer : KSerializer<UShort> {
    override val descriptor: SerialDescriptor = UShort.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UShort) {
        // toShort keeps the 16 bits, so 65535 is written as -1, and toUShort on read turns -1 back
        // into 65535.
        encoder.encodeInline(descriptor)
            .encodeShort(value.toShort())
    }

    override fun deserialize(decoder: Decoder): UShort =
        decoder.decodeInline(descriptor)
            .decodeShort().toUShort()
}
