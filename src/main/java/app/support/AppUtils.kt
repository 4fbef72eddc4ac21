/*
 * Gathers stateless helpers used across the app: binary decoders for little-endian account
 * records, big-endian integer packing, Android tracing and parent-activity lookups, wallet adapter
 * session restoration, and small numeric, geometry and reflection utilities. Every record decoder
 * wraps the bytes with wrapLittleEndian, skips an 8-byte prefix with skipHeaderBytes, then reads
 * fields strictly in declaration order through the private readKey, readU32 and readBool helpers,
 * so field order is the wire format. The only shared mutable state is the reflection cache behind
 * isTracingEnabled. The file-level suppression lets the code reach library members that are
 * normally hidden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import app.poll.CounterShard
import app.poll.GlobalState
import app.poll.OnChainPoll
import app.protocol.model.MediaHeader
import app.protocol.model.UserProfile
import com.ixririo.mobilewalletadapter.clientlib.MobileWalletAdapter
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.regex.Matcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import keys.PublicKey
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

abstract class AppUtils {
    companion object {
        /**
         * Tag value read reflectively on pre-29 devices and passed to isTagEnabled; it is
         * meaningful only once isTagEnabledMethod is set.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Doubles as the "already looked up" marker: while null, isTracingEnabled repeats both
         * reflective lookups.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var primaryCache: ImageVector? = null

        @JvmField
        var secondaryCache: ImageVector? = null

        @JvmField
        var tertiaryCache: ImageVector? = null

        @JvmField
        var fallbackCache: ImageVector? = null

        /**
         * Maps a single-bit flag from 1 to 512 to its bit position, for example 64 gives 6; any
         * other value, including 0 or a combination such as 3, throws.
         */
        fun flagToIndex(type: Int): Int {
            val index: Int
            when (type) {
                1 -> index = 0
                2 -> index = 1
                4 -> index = 2
                8 -> index = 3
                16 -> index = 4
                32 -> index = 5
                64 -> index = 6
                128 -> index = 7
                256 -> index = 8
                512 -> index = 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
            return index
        }

        /**
         * Returns the interceptor-wrapped form of a continuation when it is a ContinuationImpl, so
         * resumption goes through its dispatcher; any other continuation is returned unchanged.
         */
        fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl: ContinuationImpl? = continuation as? ContinuationImpl
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) {
                    return intercepted
                }
            }
            return continuation
        }

        /**
         * Skips the scale when both factors are 1, so no identity scale element is added to the
         * modifier chain.
         */
        fun scaleModifier(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier {
            if (scaleX == 1f && scaleY == 1f) {
                return modifier
            }
            return modifier.scale(scaleX, scaleY)
        }

        /**
         * On API 29 and later, the public Trace.isEnabled is used. Older releases go through the
         * hidden Trace.isTagEnabled, found by reflection once and then reused from the companion
         * fields.
         */
        fun isTracingEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (t: Exception) {
                // An exception thrown inside isTagEnabled itself is unwrapped and rethrown, so it
                // reaches the caller directly if it is a RuntimeException and wrapped otherwise.
                // Only lookup or access failures are logged and reported as tracing disabled.
                if (t is InvocationTargetException) {
                    val cause = t.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", t)
                return false
            }
        }

        fun beginTraceSection(sectionName: String) {
            // Trace section names longer than 127 characters are rejected by the platform, so a
            // 200-character name is cut to its first 127 characters.
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        /**
         * Writes the adapter's private walletUriBase field by reflection. Any failure, such as the
         * field not existing, is logged as a warning and swallowed, so the adapter keeps its
         * previous value.
         */
        fun restoreWalletUriBase(adapter: MobileWalletAdapter, walletUriBase: Uri?) {
            val result = runCatching {
                val declaredField = MobileWalletAdapter::class.java.getDeclaredField("walletUriBase")
                declaredField.isAccessible = true
                declaredField.set(adapter, walletUriBase)
            }
            val exceptionOrNull = result.exceptionOrNull()
            if (exceptionOrNull != null) {
                Log.w("WalletAdapterSession", "Failed to restore walletUriBase on adapter", exceptionOrNull)
            }
        }

        /**
         * Expects the token and base URI saved from an earlier session. A base URI is restored
         * only when its scheme is https; otherwise null is written, which clears any base the
         * adapter held.
         */
        fun applyPersistedSession(adapter: MobileWalletAdapter, authToken: String?, walletUriBase: Uri?) {
            adapter.authToken = authToken
            restoreWalletUriBase(adapter, if (walletUriBase != null && walletUriBase.scheme == "https") walletUriBase else null)
            // Logs only whether a token is present, never the token itself, and applies the same
            // https filter to the logged URI.
            Log.d(
                "WalletAdapterSession",
                "applyPersistedSession authToken=" + (if (authToken != null) "<redacted>" else null) + " walletUriBase=" +
                    (if (walletUriBase == null || walletUriBase.scheme != "https") null else walletUriBase)
            )
        }

        /**
         * Maps the entire content at the URI read-only. It returns null when the resolver gives no
         * descriptor or any IOException occurs, while other exceptions propagate. The mapping
         * outlives the stream and descriptor that are closed by the use blocks.
         */
        fun mapUriReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                return contentResolver.openFileDescriptor(uri, "r", null).use { pfd ->
                    if (pfd == null) {
                        return null
                    }
                    FileInputStream(pfd.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        /**
         * Reads four bytes starting at offset as a big-endian signed int, for example 01 02 03 04
         * gives 0x01020304. The lower three bytes are masked with 0xff so their sign bits cannot
         * spill into the higher bytes. offset + 3 must lie inside the array.
         */
        fun readIntBigEndian(bytes: ByteArray, offset: Int): Int {
            val high = (bytes[offset].toInt() shl 24) or ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8)
            return (bytes[offset + 3].toInt() and 0xff) or high
        }

        /**
         * Writes the high 32 bits first and then the low 32 bits, so 0x0000000100000002 becomes 00
         * 00 00 01 00 00 00 02 across eight bytes from offset. Note the argument order differs
         * from writeIntBigEndian.
         */
        fun writeLongBigEndian(value: Long, bytes: ByteArray, offset: Int) {
            writeIntBigEndian(bytes, (value ushr 32).toInt(), offset)
            writeIntBigEndian(bytes, (value and 0xffffffffL).toInt(), offset + 4)
        }

        /**
         * Stores the most significant byte first; toByte keeps only the low 8 bits of each shifted
         * value.
         */
        fun writeIntBigEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        /**
         * Returns null when the activity declares no parent. When the parent has no parent of its
         * own, it is treated as the task root and gets a main/launcher intent; otherwise it gets a
         * plain intent naming the component. An unknown component throws NameNotFoundException.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityIntent(context: Context, name: ComponentName): Intent? {
            val parentActivityName = getParentActivityName(context, name)
            if (parentActivityName == null) {
                return null
            }
            val parentComponent = ComponentName(name.packageName, parentActivityName)
            if (getParentActivityName(context, parentComponent) == null) {
                return Intent.makeMainActivity(parentComponent)
            }
            return Intent().setComponent(parentComponent)
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, name: ComponentName): String? {
            val activityInfo = context.packageManager
                .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
            val parentName = activityInfo.parentActivityName
            if (parentName != null) {
                return parentName
            }
            val metaData = activityInfo.metaData ?: return null
            val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            if (parentActivity[0] == '.') {
                // Relative names are resolved against the calling package.
                return context.packageName + parentActivity
            }
            return parentActivity
        }

        fun createDensity(context: Context): Density = Density(context)

        /**
         * Decodes a fixed 69-byte layout: 8 skipped bytes, a 32-byte key, three u32 values, a u16,
         * an i64, a u32 and three single bytes. Shorter input throws BufferUnderflowException, and
         * extra bytes are ignored.
         */
        fun parseSuperblock(source: ByteArray): UserProfile {
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            val accountKey = readKey(buffer)
            val entryCount = readU32(buffer)
            val tombstoneCount = readU32(buffer)
            val removedEntryOffset = readU32(buffer)
            val order = ByteOrder.LITTLE_ENDIAN
            // The u16 is masked to 0..65535, so bytes FF FF give 65535 rather than -1.
            val shortField = buffer.order(order).getShort().toInt() and 0xffff
            val withDetailTimestamps = buffer.order(order).getLong()
            val trailingValue = readU32(buffer)
            val recentSearchQueries = buffer.get().toInt() and 0xff
            val pinToastCooldownMinutes = buffer.get().toInt() and 0xff
            val lastFlag = buffer.get().toInt() and 0xff
            return UserProfile(
                accountKey, entryCount, tombstoneCount, removedEntryOffset, shortField,
                withDetailTimestamps, trailingValue, recentSearchQueries, pinToastCooldownMinutes, lastFlag
            )
        }

        /**
         * Chooses one of three layouts by total size. Inputs up to 48 bytes use u32 fields and u32
         * thresholds, 39 bytes in all. Inputs of 49 to 80 bytes use i64 fields and i64 thresholds,
         * 63 bytes. Larger inputs use the i64 layout plus five length-prefixed byte runs before
         * the thresholds.
         */
        fun parseLayoutRecord(source: ByteArray): OnChainPoll {
            // A single counter serves every threshold loop; this works because exactly one branch
            // runs per call.
            var i = 0
            if (source.size > 80) {
                val buffer = wrapLittleEndian(source)
                skipHeaderBytes(buffer)
                val pollLimits = readU32(buffer)
                val shiftPerTick = readBool(buffer)
                val order = ByteOrder.LITTLE_ENDIAN
                val shardCountShift = buffer.order(order).getLong()
                val isBatchPaused = buffer.order(order).getLong()
                // Each run is a little-endian u32 length followed by that many bytes. Reading them
                // advances the cursor to the thresholds, and a length larger than what remains
                // throws BufferUnderflowException.
                val array = ByteArray(readU32(buffer).toInt())
                buffer.get(array)
                String(array, Charsets.UTF_8)
                for (index in 0 until 4) {
                    val text = ByteArray((buffer.order(ByteOrder.LITTLE_ENDIAN).getInt().toLong() and 0xffffffffL).toInt())
                    buffer.get(text)
                    String(text, Charsets.UTF_8)
                }
                val thresholds = ArrayList<Long>(4)
                while (i < 4) {
                    thresholds.add(buffer.order(ByteOrder.LITTLE_ENDIAN).getLong())
                    i++
                }
                val dailyWindowCapacity = buffer.get().toInt() and 0xff
                val preWindowAutoResume = buffer.get().toInt() and 0xff
                return OnChainPoll(pollLimits, shiftPerTick, shardCountShift, isBatchPaused, thresholds, dailyWindowCapacity, preWindowAutoResume)
            }
            if (source.size <= 48) {
                val buffer = wrapLittleEndian(source)
                skipHeaderBytes(buffer)
                val pollLimits = readU32(buffer)
                val shiftPerTick = readBool(buffer)
                val shardCountShift = readU32(buffer)
                val isBatchPaused = readU32(buffer)
                val thresholds = ArrayList<Long>(4)
                while (i < 4) {
                    // Each u32 threshold is widened to Long without sign, so FF FF FF FF becomes
                    // 4294967295.
                    thresholds.add(buffer.order(ByteOrder.LITTLE_ENDIAN).getInt().toLong() and 0xffffffffL)
                    i++
                }
                val dailyWindowCapacity = buffer.get().toInt() and 0xff
                val preWindowAutoResume = buffer.get().toInt() and 0xff
                return OnChainPoll(pollLimits, shiftPerTick, shardCountShift, isBatchPaused, thresholds, dailyWindowCapacity, preWindowAutoResume)
            }
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            val pollLimits = readU32(buffer)
            val shiftPerTick = readBool(buffer)
            val order = ByteOrder.LITTLE_ENDIAN
            val shardCountShift = buffer.order(order).getLong()
            val isBatchPaused = buffer.order(order).getLong()
            val thresholds = ArrayList<Long>(4)
            while (i < 4) {
                thresholds.add(buffer.order(ByteOrder.LITTLE_ENDIAN).getLong())
                i++
            }
            val dailyWindowCapacity = buffer.get().toInt() and 0xff
            val preWindowAutoResume = buffer.get().toInt() and 0xff
            return OnChainPoll(pollLimits, shiftPerTick, shardCountShift, isBatchPaused, thresholds, dailyWindowCapacity, preWindowAutoResume)
        }

        /**
         * Reads a 111-byte layout. The two keys and the two bytes that follow are consumed only to
         * reach the later fields. Note that the constructor argument order differs from the read
         * order.
         */
        fun parseMediaHeader(source: ByteArray): MediaHeader {
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            readKey(buffer)
            readKey(buffer)
            buffer.get()
            buffer.get()
            val nextToken = buffer.get().toInt() and 0xff
            val windowStartSeconds = readBool(buffer)
            val choicesMask = buffer.get().toInt() and 0xff
            val creatorShardCount = buffer.get().toInt() and 0xff
            val order = ByteOrder.LITTLE_ENDIAN
            val creationTimestamp = buffer.order(order).getLong()
            val closedTimestamp = buffer.order(order).getLong()
            val lastPurchaseTimestamp = buffer.order(order).getLong()
            val limitId = readU32(buffer)
            val creatorCloseAfterCount = 0xffff and buffer.order(order).getShort().toInt()
            val earlyPhaseGuard = buffer.get().toInt() and 0xff
            val escrowBacked = buffer.get().toInt() and 0xff
            val isClosed = buffer.get().toInt() and 0xff
            return MediaHeader(
                choicesMask, creatorShardCount, creationTimestamp, closedTimestamp, lastPurchaseTimestamp, limitId,
                creatorCloseAfterCount, earlyPhaseGuard, escrowBacked, isClosed, windowStartSeconds, nextToken
            )
        }

        /**
         * Reads 19 bytes: the 8 skipped, a u8 index, an i64 snapshot and two u8 counts.
         */
        fun parseShortHeader(source: ByteArray): CounterShard {
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            val shardIndex = buffer.get().toInt() and 0xff
            val pollIdSnapshot = buffer.order(ByteOrder.LITTLE_ENDIAN).getLong()
            val opCountThisPeriod = buffer.get().toInt() and 0xff
            val shardCount = buffer.get().toInt() and 0xff
            return CounterShard(shardIndex, opCountThisPeriod, shardCount, pollIdSnapshot)
        }

        /**
         * Reads 18 bytes: the 8 skipped, two unsigned 32-bit counts and two flag bytes.
         */
        fun readCompactHeader(source: ByteArray): GlobalState {
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            val order = ByteOrder.LITTLE_ENDIAN
            val firstCount = buffer.order(order).getInt().toLong() and 0xffffffffL
            val secondCount = buffer.order(order).getInt().toLong() and 0xffffffffL
            val firstFlag = buffer.get().toInt() and 0xff
            val secondFlag = buffer.get().toInt() and 0xff
            return GlobalState(firstFlag, secondFlag, firstCount, secondCount)
        }

        /**
         * Sets the order that the private readU32 relies on, since readU32 calls getInt without
         * choosing an order itself.
         */
        fun wrapLittleEndian(source: ByteArray): ByteBuffer {
            val buffer = ByteBuffer.wrap(source).order(ByteOrder.LITTLE_ENDIAN)
            return buffer
        }

        /**
         * Moves past an 8-byte prefix without reading it. Input shorter than 8 bytes makes
         * position throw IllegalArgumentException.
         */
        fun skipHeaderBytes(buffer: ByteBuffer) {
            buffer.position(buffer.position() + 8)
        }

        /**
         * Clamps value into the range from minimumValue to maximumValue, for example (15, 0, 10)
         * gives 10. Equal bounds are allowed, and a reversed range throws.
         */
        fun coerceIntIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".")
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        fun coerceLongIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".")
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        /**
         * A NaN value fails both comparisons and is returned unchanged.
         */
        fun coerceFloatIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".")
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        fun coerceDoubleIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".")
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        /**
         * Returns start when value is below the range and end when it is above; otherwise it
         * returns value itself, boxed as Comparable. A NaN value fails every comparison and comes
         * back unchanged, for example -1f in 0f..1f gives 0f.
         */
        fun coerceInClosedRange(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<*> {
            val start = range.start
            val end = range.endInclusive
            if (!(start <= end)) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".")
            }
            if (range.lessThanOrEquals(value, start) && !range.lessThanOrEquals(start, value)) {
                return start
            }
            return if (range.lessThanOrEquals(end, value) && !range.lessThanOrEquals(value, end)) end else value
        }

        /**
         * All four edges count as inside, so a rect from (0,0) to (10,10) contains the point
         * (10,10).
         */
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
            val left = rect.left
            return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
        }

        /**
         * Places first in the high 32 bits and second in the low 32 bits. second is masked so its
         * sign cannot fill the high half, for example (1, -1) gives 0x00000001FFFFFFFF.
         */
        fun packIntPair(first: Int, second: Int): Long {
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /**
         * Unpacks two float bit patterns, x from the high half and y from the low half, rounds
         * each to an int and repacks them with packIntPair's layout. For example (1.5f, -2.4f)
         * gives (2, -2), and NaN rounds to 0.
         */
        fun packRoundedPoint(offset: Long): Long {
            val roundedX = Math.round(Float.fromBits((offset shr 32).toInt()))
            return (Math.round(Float.fromBits(offset.toInt())).toLong() and 0xffffffffL) or (roundedX.toLong() shl 32)
        }

        /**
         * Builds start until endExclusive, for example (3, 7) gives 3..6. Int.MIN_VALUE is handled
         * separately because endExclusive - 1 would wrap to Int.MAX_VALUE. A start at or above
         * endExclusive yields an empty range.
         */
        fun intRangeExclusive(start: Int, endExclusive: Int): IntRange {
            if (endExclusive <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, endExclusive - 1)
        }

        /**
         * The step must be positive; its sign follows the receiver's step. fromClosedRange trims
         * last to the final reachable element, so 0..10 with step 3 ends at 9.
         */
        fun withStep(progression: IntRange, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: " + step + ".")
            }
            val signedStep = if (progression.step <= 0) -step else step
            return IntProgression.fromClosedRange(progression.first, progression.last, signedStep)
        }

        fun invariantProjection(type: KType): KTypeProjection {
            return KTypeProjection(KVariance.INVARIANT, type)
        }

        /**
         * Swaps each bit selected by mask with the bit shift positions above it. For example,
         * value 0b10 with mask 1 and shift 1 gives delta 1 and result 0b01.
         */
        fun xorShift(value: Int, mask: Int, shift: Int): Int {
            val delta = mask and ((value ushr shift) xor value)
            return value xor (delta xor (delta shl shift))
        }

        /**
         * Weights of W600 or heavier count as bold, and fontStyle 1 counts as italic. The results
         * 0 to 3 line up with Typeface's NORMAL, BOLD, ITALIC and BOLD_ITALIC values; for example,
         * W500 italic gives 2.
         */
        fun typefaceStyleOf(fontWeight: FontWeight, fontStyle: Int): Int {
            val boldWeight = FontWeight.W600
            val isBold = fontWeight.weight >= boldWeight.weight
            val isItalic = fontStyle == 1
            if (isItalic && isBold) {
                return 3
            }
            if (isBold) {
                return 1
            }
            if (isItalic) {
                return 2
            }
            return 0
        }

        fun loadSuspendedMarker() {
            val marker = CoroutineSingletons.COROUTINE_SUSPENDED
        }

        /**
         * Works only for KClass instances backed by a Java class, and any other implementation
         * fails the cast with ClassCastException. A primitive KClass such as Int::class yields the
         * primitive class int.
         */
        fun javaClassOf(kClass: KClass<*>): Class<*> {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            return jClass
        }

        /**
         * Replaces primitive classes with their boxed wrappers, for example int becomes Integer
         * and void becomes Void. Non-primitive classes are returned as is.
         */
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }
            return jClass
        }

        /**
         * Consumes exactly 32 bytes for the key.
         */
        private fun readKey(buffer: ByteBuffer): PublicKey = PublicKey(ByteArray(32).also { buffer.get(it) })

        /**
         * Masks to 0..4294967295 so a stored FF FF FF FF is not read as -1.
         */
        private fun readU32(buffer: ByteBuffer): Long = buffer.getInt().toLong() and 0xffffffffL

        /**
         * Any nonzero byte reads as true, not just 1.
         */
        private fun readBool(buffer: ByteBuffer): Boolean = buffer.get() != 0.toByte()
    }
}
