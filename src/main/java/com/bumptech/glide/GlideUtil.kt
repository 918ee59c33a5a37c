/*
 * Gathers unrelated helpers in one object: drawable-to-bitmap conversion, reading a whole stream
 * into a byte array, lock-free capped counters, nullable comparison, header checks, log tags,
 * checked int addition, library-version components, reading the advertising id through a bound
 * service, and one-time notification-delegate setup. readAllBytes hands its chunk list to
 * drainToArray, headersOf runs checkHeaderName and checkHeaderValue on each pair, and both logging
 * methods build their tag with buildLogTag. The counter methods treat Long.MAX_VALUE as a sticky
 * value they never change. initNotificationDelegation stores a preference flag so later calls
 * return before doing any work.
 */
package com.bumptech.glide

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import action.ClickAction
import bitmap.DispatcherPool
import click.DebouncedClickListener
import com.android.billingclient.api.Symbol
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.android.gms.common.BlockingServiceConnection
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency
import common.Runner
import io.reactivex.plugins.RxJavaPlugins
import kotlin.jvm.internal.PreferencesProvider
import app.ui.loadstate.ActionHandler
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import versioning.LibraryVersion
import versioning.LibraryVersionComponent
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.Lock

object GlideUtil {
    val CONDITION_FALSE_ERROR: Symbol = Symbol("CONDITION_FALSE", 10, 0)

    // A pool whose put does nothing, so bitmaps handed to it are never recycled.
    val NO_POOL: BitmapPool = object : BitmapPoolAdapter() {
        override fun put(bitmap: Bitmap) {}
    }

    val runnerOne = Runner(1)
    val runnerTwo = Runner(2)

    val dispatcherPool24 = DispatcherPool(24)

    /**
     * Draws the current state of [drawable] into a bitmap. Bitmaps taken from [pool] are handed
     * back with it; bitmaps that already existed get a pool that never recycles.
     */
    fun drawableToBitmap(pool: BitmapPool, drawable: Drawable, width: Int, height: Int): BitmapResource? {
        var targetWidth = width
        var targetHeight = height
        // Works on drawable.current, so a container drawable is drawn in its current state.
        val current = drawable.current
        var isRecyclable = false
        val bitmap: Bitmap?
        if (current is BitmapDrawable) {
            // The drawable's own bitmap is reused as is; isRecyclable stays false, so it is
            // wrapped with NO_POOL and never put into the pool.
            bitmap = current.bitmap
        } else if (current !is Animatable) {
            // Int.MIN_VALUE as a size is the original-size request named in the log text; it needs
            // a positive intrinsic size on that side, and without one no bitmap is made.
            if (targetWidth == Int.MIN_VALUE && current.intrinsicWidth <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w(
                        "DrawableToBitmap",
                        "Unable to draw " + current +
                            " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width"
                    )
                }
                bitmap = null
            } else if (targetHeight != Int.MIN_VALUE || current.intrinsicHeight > 0) {
                // Positive intrinsic sizes replace the requested ones: a request of 100 by 100 for
                // a drawable with intrinsic size 48 by -1 draws at 48 by 100.
                if (current.intrinsicWidth > 0) {
                    targetWidth = current.intrinsicWidth
                }
                if (current.intrinsicHeight > 0) {
                    targetHeight = current.intrinsicHeight
                }
                // The shared lock from TransformationUtils is held while the pooled bitmap is
                // fetched and drawn into, and is released in finally even if draw throws.
                val lock: Lock = TransformationUtils.getBitmapDrawableLock()
                lock.lock()
                val target = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                bitmap = target
                try {
                    val canvas = Canvas(target)
                    current.setBounds(0, 0, targetWidth, targetHeight)
                    current.draw(canvas)
                    // Detaches the canvas from the bitmap once drawing is done.
                    canvas.setBitmap(null)
                } finally {
                    lock.unlock()
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w(
                        "DrawableToBitmap",
                        "Unable to draw " + current +
                            " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height"
                    )
                }
                bitmap = null
            }
            // Set for every drawable that is neither a BitmapDrawable nor Animatable, including
            // the null cases, because any bitmap made in this branch came from pool.
            isRecyclable = true
        } else {
            bitmap = null
        }
        return BitmapResource.obtain(bitmap, if (isRecyclable) pool else NO_POOL)
    }

    /**
     * Reads the stream to its end into a list of growing chunks, then joins them with
     * drainToArray.
     */
    @Throws(IOException::class)
    fun readAllBytes(input: InputStream): ByteArray {
        val DEFAULT_BUFFER_SIZE = 8192
        val MAX_ARRAY_SIZE: Int = Int.MAX_VALUE - 8

        val buffers: ArrayDeque<ByteArray> = ArrayDeque(20)
        // Integer.highestOneBit(0) is 0, so this is min(8192, max(128, 0)) and the first chunk is
        // 128 bytes.
        var bufferSize = Math.min(DEFAULT_BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2))
        var totalRead = 0    // bytes read so far

        // Each pass adds a chunk of bufferSize bytes, capped so the total never passes
        // MAX_ARRAY_SIZE, and fills it fully unless the stream ends first.
        while (totalRead < MAX_ARRAY_SIZE) {
            val chunkSize = Math.min(bufferSize, MAX_ARRAY_SIZE - totalRead)
            val buffer = ByteArray(chunkSize)
            buffers.add(buffer)
            var offset = 0
            while (offset < chunkSize) {
                val lastRead = input.read(buffer, offset, chunkSize - offset)
                // End of stream: the chunks so far, the last possibly part-filled, are joined with
                // totalRead as the exact length.
                if (lastRead == -1) {
                    return drainToArray(buffers, totalRead)
                }
                offset += lastRead
                totalRead += lastRead
            }
            // Grow fast while buffers are small, then double
            val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
            // Chunk sizes run 128, 512, 2048, 8192, then 16384, 32768 and so on; the long product
            // and clamp keep the size from wrapping past Int.MAX_VALUE.
            bufferSize = when {
                nextSize > Int.MAX_VALUE -> Int.MAX_VALUE
                nextSize < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> nextSize.toInt()
            }
        }

        // Reaching MAX_ARRAY_SIZE bytes means every chunk is full; one more byte shows the input
        // cannot fit in an array.
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return drainToArray(buffers, MAX_ARRAY_SIZE)
    }

    /**
     * Joins the chunks, in order, into one array of exactly totalBytesRead bytes; an empty deque
     * gives an empty array, and a first chunk of the exact size is returned without copying.
     */
    fun drainToArray(
        buffers: java.util.ArrayDeque<ByteArray>,
        totalBytesRead: Int,
    ): ByteArray {
        if (buffers.isEmpty()) {
            return ByteArray(0)
        }
        val first = buffers.remove()
        if (first.size == totalBytesRead) {
            return first
        }
        // remaining is negative when the first chunk was only partly filled: with a 128-byte chunk
        // and 100 bytes read, copyOf truncates to 100 and the loop is skipped.
        var remaining = totalBytesRead - first.size

        val array = Arrays.copyOf(first, totalBytesRead)

        // Example: 300 bytes over chunks of 128 and 512 copies the first 128 by copyOf, then 172
        // bytes of the second chunk to position 128.
        while (remaining > 0) {
            val buffer = buffers.remove()
            val bytesToCopy = Math.min(remaining, buffer.size)
            val startPos = totalBytesRead - remaining
            System.arraycopy(buffer, 0, array, startPos, bytesToCopy)
            remaining -= bytesToCopy
        }
        return array
    }

    /**
     * Wraps any int into 0..65535: 70000 gives 4464, and -1 % 65536 is -1, which becomes 65535.
     */
    fun toUnsignedShort(value: Int): Int {
        val remainder = value % 65536
        return if (remainder < 0) remainder + 65536 else remainder
    }

    /**
     * Orders null before every non-null value; the identity check returns 0 when both are null or
     * the same object, before compareTo is reached.
     */
    fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
        if (a === b) {
            return 0
        }
        if (a == null) {
            return -1
        }
        if (b == null) {
            return 1
        }
        return a.compareTo(b)
    }

    fun checkNonNegative(value: Long, name: String) {
        require(value >= 0) { "$name ($value) must be >= 0" }
    }

    /**
     * Adds in a compare-and-set retry loop so concurrent callers never lose an update. A counter
     * at Long.MAX_VALUE is left as is, and a sum that overflows to a negative number is stored as
     * Long.MAX_VALUE, so MAX_VALUE - 1 plus 5 becomes MAX_VALUE.
     */
    fun addCapped(counter: AtomicLong, toAdd: Long) {
        while (true) {
            val current: Long = counter.get()
            if (current == Long.MAX_VALUE) {
                return
            }
            var next: Long = current + toAdd
            if (next < 0) {
                next = Long.MAX_VALUE
            }
            if (counter.compareAndSet(current, next)) {
                return
            }
        }
    }

    /**
     * Same retry loop as addCapped, subtracting instead, and a counter at Long.MAX_VALUE is left
     * alone. With 3 stored and 5 subtracted, -2 is reported and 0 is stored.
     */
    fun subtractRequested(counter: AtomicLong, toSubtract: Long) {
        while (true) {
            val current: Long = counter.get()
            if (current == Long.MAX_VALUE) {
                return
            }
            var next: Long = current - toSubtract
            // Going below zero is passed to RxJavaPlugins.onError and clamped to 0, not stored as
            // negative.
            if (next < 0) {
                RxJavaPlugins.onError(IllegalStateException("More produced than requested: $next"))
                next = 0L
            }
            if (counter.compareAndSet(current, next)) {
                return
            }
        }
    }

    /**
     * Reads the id by binding to a service intent, sending one binder transaction and reading a
     * string from the reply; it returns an empty string when bindService returns false.
     */
    @Throws(PackageManager.NameNotFoundException::class, RemoteException::class, InterruptedException::class)
    fun getAdvertisingId(activity: Activity): String? {
        // On the main thread, this throws instead of returning an id.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            throw IllegalStateException("Cannot call in the main thread, You must call in the other thread")
        }
        // getPackageInfo throws NameNotFoundException when this package is not installed, which
        // ends the call before any bind.
        activity.packageManager.getPackageInfo("com.android.vending", 0)

        val serviceConnection = BlockingServiceConnection()

        val intent = Intent("com.google.android.gms.ads.identifier.service.START")
        intent.setPackage("com.google.android.gms")

        if (activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            val result: String?
            try {
                // The connection hands out its binder only once; getService() waits for the bound
                // binder, which is why this has to run off the main thread.
                val serviceBinder: IBinder = serviceConnection.getService()
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    serviceBinder.transact(1, data, reply, 0)
                    // readException rethrows an exception sent back by the service before the
                    // string is read.
                    reply.readException()
                    result = reply.readString()
                } finally {
                    // Both parcels are recycled even when the transaction or readException throws.
                    reply.recycle()
                    data.recycle()
                }
            } finally {
                // Unbinds whether or not getService or the transaction threw, so a failure does
                // not leave the service bound.
                activity.unbindService(serviceConnection)
            }
            return result
        }
        return ""
    }

    /**
     * Builds the log tag for the given name. Before API level 26 the tag is cut to 23 characters.
     */
    fun buildLogTag(tag: String): String {
        val prefix = "TRuntime."
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val logTag = prefix + tag
            // The prefix is 9 characters, so before API 26 only the first 14 characters of tag
            // survive.
            return if (logTag.length > 23) logTag.substring(0, 23) else logTag
        }
        return prefix + tag
    }

    fun logDebugFormatted(loggedClass: String, message: String, arg: Any?) {
        val tag = buildLogTag(loggedClass)
        // The tag is checked first, so message.format(arg) only runs when debug logging is on for
        // that tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message.format(arg))
        }
    }

    fun logError(loggedClass: String, message: String, loggedThrowable: Exception) {
        val tag = buildLogTag(loggedClass)
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, loggedThrowable)
        }
    }

    /**
     * Checks and trims alternating name and value pairs before building Headers; an odd count
     * throws before anything is copied.
     */
    fun headersOf(vararg namesAndValues: String): Headers {
        if (namesAndValues.size % 2 != 0) {
            throw IllegalArgumentException("Expected alternating header names and values")
        }

        // Make a defensive copy and clean it up.
        @Suppress("UNCHECKED_CAST")
        val namesAndValues: Array<String> = namesAndValues.clone() as Array<String>
        for (i in namesAndValues.indices) {
            require(namesAndValues[i] != null) { "Headers cannot be null" }
            // Trimming comes before the checks below, so leading or trailing spaces never reach
            // checkHeaderName or checkHeaderValue.
            namesAndValues[i] = namesAndValues[i].trim()
        }

        // Check for malformed headers.
        for (i in namesAndValues.indices step 2) {
            val name: String = namesAndValues[i]
            val value: String = namesAndValues[i + 1]
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }

        return Headers.headersOf(*namesAndValues)
    }

    /**
     * Allows only visible ASCII, 0x21 to 0x7e; a space, a control character or any non-ASCII char
     * throws with its code and index, as in "Unexpected char 0x20 at 3".
     */
    fun checkHeaderName(name: String) {
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val c = name[i]
            if (c < '\u0021' || c > '\u007e') {
                throw IllegalArgumentException(
                    format(
                        "Unexpected char %#04x at %d in header name: %s", c.code, i, name
                    )
                )
            }
        }
    }

    /**
     * Like checkHeaderName but also allows space and tab, and accepts an empty value.
     */
    fun checkHeaderValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                // The value is left out of the message when isSensitiveHeader(name) is
                // true.
                throw java.lang.IllegalArgumentException(
                    format(
                        "Unexpected char %#04x at %d in %s value", c.code, i, name
                    ) + if (isSensitiveHeader(name)) "" else ": $value"
                )
            }
        }
    }

    /**
     * Returns the sum of `a` and `b`, throwing [ArithmeticException] if it overflows an int.
     */
    fun checkedAdd(a: Int, b: Int): Int {
        // The sum is done in long so it cannot wrap: Int.MAX_VALUE + 1 gives 2147483648, whose
        // toInt() is -2147483648, so the mismatch throws.
        val result = a.toLong() + b
        if (result != result.toInt().toLong()) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return result.toInt()
    }

    /**
     * Every instance the component yields is the same LibraryVersion made from name and version.
     */
    fun registerStringComponent(name: String?, version: String?): Component<LibraryVersion> {
        val libraryVersion = LibraryVersion(name, version)
        // A set component: every registered LibraryVersion joins one Set<LibraryVersion>.
        val builder = Component.intoSetBuilder(LibraryVersion::class.java)
        builder.factory(ComponentFactory { libraryVersion })
        return builder.build()
    }

    fun registerContextComponent(name: String?, handler: ActionHandler): Component<LibraryVersion> {
        val builder = Component.intoSetBuilder(LibraryVersion::class.java)
        // Declares Context as a required dependency, so the component container must supply a
        // Context for this component.
        builder.add(Dependency.required(Context::class.java))
        builder.factory(LibraryVersionComponent(name, handler, 0) as ComponentFactory<LibraryVersion>)
        return builder.build()
    }

    /**
     * Appends id after the '#' of a fixed string, so id picks a section anchor in the returned
     * text.
     */
    fun troubleshootingLink(id: String): String {
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#$id"
    }

    /**
     * Sets the app's notification delegate from manifest meta-data and records in preferences that
     * this was done.
     */
    fun initNotificationDelegation(context: Context) {
        val sharedPreferences = PreferencesProvider.getPreferences(context)
        val hasInitializedKey = "proxy_notification_initialized"
        // A stored true flag means an earlier call already applied the setting.
        if (sharedPreferences.getBoolean(hasInitializedKey, false)) {
            return
        }
        // Runs the task on the calling thread.
        val executor = Executor { it.run() }

        // Stays true when the meta-data key is absent, the package manager is null or the package
        // lookup throws.
        var isAutomaticInitEnabled: Boolean = true
        try {
            val applicationContext = context.applicationContext
            val packageManager = applicationContext.packageManager
            if (packageManager != null) {
                val ai = packageManager.getApplicationInfo(
                    applicationContext.packageName, PackageManager.GET_META_DATA
                )
                if (ai != null && ai.metaData != null &&
                    ai.metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                ) {
                    isAutomaticInitEnabled = ai.metaData.getBoolean(
                        "firebase_messaging_notification_delegation_enabled"
                    )
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Delegation stays enabled by default
        }

        // Below Android Q nothing is done; the else branch only builds a finished task.
        if (PlatformVersion.isAtLeastQ()) {
            val setDefaultEventsTask = TaskCompletionSource<Any?>()
            val shouldEnable = isAutomaticInitEnabled

            executor.execute {
                try {
                    // Only the app itself may change its notification delegate.
                    if (Binder.getCallingUid() == context.applicationInfo.uid) {
                        // The flag is written only inside this check, so a call from a different
                        // uid leaves it false and a later call tries again.
                        sharedPreferences.edit().putBoolean(hasInitializedKey, true).apply()
                        val notificationManager = context.getSystemService(NotificationManager::class.java)
                        if (shouldEnable) {
                            // Enabling sets the delegate; disabling clears it only when it is that
                            // same package, so a delegate naming another package is kept.
                            notificationManager.notificationDelegate = "com.google.android.gms"
                        } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                            notificationManager.notificationDelegate = null
                        }
                    }
                } finally {
                    // Completes the task even when the body throws.
                    setDefaultEventsTask.trySetResult(null)
                }
            }
            setDefaultEventsTask.task
        } else {
            Tasks.forResult(null)
        }

    }
}
