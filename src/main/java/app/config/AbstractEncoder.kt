package app.config

import com.squareup.moshi.Types
import com.common.model.ConfigData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import f9.Segment
import okio.Buffer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Base encoder: element writes go through [beginElement] to the value encoders,
 * and value types without an override are rejected.
 */
abstract class AbstractEncoder(@Suppress("UNUSED_PARAMETER") kind: Int) : Encoder, CompositeEncoder {

    companion object {
        /**
         * Marker returned by [findNextSegment] once the segment list is closed.
         */
        @JvmField
        val closedModeState: Any = object { override fun toString() = "CLOSED" }

        /**
         * Creates a dynamic proxy of the interface [cls] backed by [invocationHandler],
         * or returns null when there is no handler.
         */
        @JvmStatic
        fun <T : Any> createProxy(cls: Class<T>, invocationHandler: InvocationHandler?): T? {
            // With no handler no proxy is made, and the caller gets null.
            if (invocationHandler == null) return null
            // The proxy is defined in the class loader of AbstractEncoder, so cls must be visible
            // from it.
            return cls.cast(Proxy.newProxyInstance(AbstractEncoder::class.java.classLoader, arrayOf<Class<*>>(cls), invocationHandler))
        }

        /**
         * Converts content of ConfigData class to Java Map.
         */
        @JvmStatic
        fun configToMap(configData: ConfigData): Map<*, *>? {
            // Writes the config as JSON and reads it back as a map of strings
            val builder = Moshi.Builder()
            builder.add(KotlinJsonAdapterFactory())
            val configMoshi = builder.build()
            val configMapAdapter = configMoshi.adapter<Any>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java))
            val configAdapter = configMoshi.adapter(ConfigData::class.java)

            val buffer = Buffer()
            try {
                configAdapter.toJson(JsonWriter.of(buffer), configData)
            } catch (e: IOException) {
                throw AssertionError(e)
            }
            val json = buffer.readUtf8()

            val jsonBuffer = Buffer()
            jsonBuffer.writeUtf8(json)
            val reader = JsonReader.of(jsonBuffer)
            val result = configMapAdapter.fromJson(reader)
            // Trailing content after the first JSON value is rejected, not ignored.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            return result as Map<*, *>?
        }

        /**
         * Walks from [nextSegment] to the first live segment whose id is at least [id],
         * creating missing segments with [createSegment].
         * Returns [closedModeState] if the list has been closed.
         */
        @JvmStatic
        fun findNextSegment(nextSegment: Segment, id: Long, createSegment: (Long, Segment) -> Segment): Any {
            var s = nextSegment
            // Go through `next` references until we find a segment with the required `id`.
            // Remember that the initial `nextSegment` can have any `id`.
            while (s.id < id || s.isRemoved()) {
                // Read the next segment. If it is `CLOSED`, it was already closed to new elements.
                val next = f9.ConcurrentLinkedListNode.nextUpdater.get(s)
                // A closed list stops the walk at once, even if the wanted id has not been
                // reached.
                if (next === closedModeState) return closedModeState
                if (next != null) { // there is the next segment -- move there
                    s = next as Segment
                    continue
                }
                // `next === null` -- there is no next segment!
                // add the next segment
                val newSegment = createSegment(s.id + 1, s)
                // Only the thread whose compareAndSet wins links its segment. A loser drops its
                // segment and goes on from the next that another thread set.
                if (f9.ConcurrentLinkedListNode.nextUpdater.compareAndSet(s, null, newSegment)) {
                    // unlink `s` if it was removed meanwhile
                    if (s.isRemoved()) s.remove()
                    s = newSegment
                }
                // CAS failed -- someone has concurrently set a new value of `next`.
                // Continue moving through `next` until we find the required segment.
            }
            // `s` is the segment with the required `id`
            return s
        }
    }

    /**
     * Determines the list of field names declared by [cls]
     */
    abstract fun getFieldNames(cls: Class<*>): Array<String>

    /**
     * Finds the constructor of [cls] used to create instances
     */
    abstract fun findConstructor(cls: Class<*>): Constructor<*>

    /**
     * Finds the getter method of [field] in [cls]
     */
    abstract fun findGetter(cls: Class<*>, field: Field): Method?

    /**
     * Called before any element encode invocation (including inline classes)
     */
    open fun beginElement(descriptor: SerialDescriptor, index: Int) = Unit

    /**
     * Returns true if [cls] is an inline class
     */
    abstract fun isInlineClass(cls: Class<*>): Boolean

    override fun encodeNotNullMark() {
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        beginElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        beginElement(descriptor, index)
        // The element's own descriptor is passed, not the parent's. beginElement has already
        // recorded the parent and index.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    abstract override fun encodeInt(value: Int)

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeNull() {
        // Any null value fails unless a subclass overrides this. encodeNotNullMark writes nothing
        // for non-null values.
        throw SerializationException("'null' is not supported by default")
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        serializer.serialize(this, value)
    }

    /**
     * Inline values go through this same encoder. A UShort therefore reaches the subclass
     * encodeShort directly.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        beginElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }
    override fun encodeDouble(value: Double) {
        throwUnsupported(value)
    }

    /**
     * Properties equal to their defaults are still written.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun encodeFloat(value: Float) {
        throwUnsupported(value)
    }

    abstract override fun encodeShort(value: Short)

    /**
     * Nested structures and collections share this encoder. endStructure does nothing, so no
     * closing step is needed.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder = beginStructure(descriptor)

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        beginElement(descriptor, index)
        encodeChar(value)
    }


    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Enums are rejected with their ordinal as the reported value, so the message names Int.
        throwUnsupported(index)
    }
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeChar(value: Char) {
        throwUnsupported(value)
    }

    override fun encodeBoolean(value: Boolean) {
        throwUnsupported(value)
    }

    override fun encodeString(value: String) {
        throwUnsupported(value)
    }

    abstract override fun encodeByte(value: Byte)

    abstract override fun encodeLong(value: Long)

    open fun throwUnsupported(value: Any) {
        // The message names both the value's class and the concrete encoder class.
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

}
