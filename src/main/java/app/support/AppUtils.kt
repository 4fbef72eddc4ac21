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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

abstract class AppUtils {
    abstract fun compareAndSetNode(
        future: T0.g_2,
        old: T0.f,
        new: T0.f
    ): Boolean

    abstract fun compareAndSetValue(
        future: T0.g_2,
        old: Any?,
        new: Any?
    ): Boolean

    abstract fun tryAcquire(
        future: T0.g_2,
        value: T0.c_2
    ): Boolean

    abstract fun putThread(waiter: T0.f, element: Thread?)

    abstract fun putNext(waiter: T0.f, next: T0.f)

    companion object {
        @JvmField
        var traceTagApp: Long = 0L

        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var primaryCache: l0.f? = null

        @JvmField
        var secondaryCache: l0.f? = null

        @JvmField
        var tertiaryCache: l0.f? = null

        @JvmField
        var fallbackCache: l0.f? = null

        // Maps a single power-of-two flag from 1 to 512 to its bit position 0 to 9; combined flags
        // or any other value throw.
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
                else -> throw IllegalArgumentException(C.e_2.j(type, "type needs to be >= FIRST and <= LAST, type="))
            }
            return index
        }

        // Returns the intercepted continuation when available, otherwise the original one
        // unchanged.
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

        fun createCoroutineUnintercepted(
            block: (Any?, Continuation<Any?>) -> Any?,
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>
        ): Continuation<*> {
            // Compiled suspend lambdas create their own continuation; other function objects need
            // a wrapper chosen by whether the context is empty.
            if (block is BaseContinuationImpl) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                return A2.d_2(block, completion, receiver)
            }
            return A2.e_2(completion, context, block, receiver)
        }

        fun startCoroutineUninterceptedOrReturn(
            block: (Any?, Continuation<Any?>) -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val context = completion.context
            val wrapped: BaseContinuationImpl =
                if (context === EmptyCoroutineContext) A2.f(completion) else A2.g_2(completion, context)
            return block.invoke(receiver, wrapped)
        }

        fun scaleModifier(modifier: Y.o_2, scaleX: Float, scaleY: Float): Y.o_2 {
            // Identity scales return the same modifier, so no graphics layer is added.
            if (scaleX == 1f && scaleY == 1f) {
                return modifier
            }
            return androidx.compose.ui.graphics.a_2.b(modifier, scaleX, scaleY, 0f, 0f, 0f, null, false, 131068)
        }

        fun createParagraph(
            text: String,
            style: C0.M_2,
            constraints: Long,
            density: O0.b_2,
            resourceLoader: H0.f,
            maxLines: Int,
            ellipsis: Int
        ): C0.b_2 {
            val spanStyles = w2.s_2.d
            return C0.b_2(K0.d_2(text, style, spanStyles, spanStyles, resourceLoader, density), maxLines, false, constraints)
        }

        // From API 29 the platform check is used directly; older versions look up the hidden Trace
        // method once and cache it in the companion fields.
        fun isTracingEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return B1.a_2.a()
            }
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (t: Exception) {
                // An exception thrown by the invoked method itself is rethrown unwrapped, while
                // lookup or access failures only log and report tracing as off.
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
            // Section names longer than 127 characters are truncated to 127, the platform's limit
            // for trace section names.
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        // Sets a private field by reflection; if the field is missing or inaccessible the failure
        // is logged and the adapter keeps its current base.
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

        fun applyPersistedSession(adapter: MobileWalletAdapter, authToken: String?, walletUriBase: Uri?) {
            adapter.authToken = authToken
            // Only an https base is restored; any other scheme clears the stored base to null.
            restoreWalletUriBase(adapter, if (walletUriBase != null && walletUriBase.scheme == "https") walletUriBase else null)
            Log.d(
                "WalletAdapterSession",
                "applyPersistedSession authToken=" + (if (authToken != null) "<redacted>" else null) + " walletUriBase=" +
                    (if (walletUriBase == null || walletUriBase.scheme != "https") null else walletUriBase)
            )
        }

        // Returns null when the provider gives no descriptor or opening fails; the mapping remains
        // valid after the stream and descriptor are closed.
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

        // The first byte is left unmasked because shifting it by 24 discards its sign extension;
        // the other three must be masked to avoid setting high bits. Bytes 12 34 56 78 give
        // 0x12345678.
        fun readIntBigEndian(bytes: ByteArray, offset: Int): Int {
            val high = (bytes[offset].toInt() shl 24) or ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8)
            return (bytes[offset + 3].toInt() and 0xff) or high
        }

        // Writes the high 32 bits first, so the eight bytes are big-endian overall.
        fun writeLongBigEndian(value: Long, bytes: ByteArray, offset: Int) {
            writeIntBigEndian(bytes, (value ushr 32).toInt(), offset)
            writeIntBigEndian(bytes, (value and 0xffffffffL).toInt(), offset + 4)
        }

        fun writeIntBigEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityIntent(context: Context, name: ComponentName): Intent? {
            val parentActivityName = getParentActivityName(context, name)
            if (parentActivityName == null) {
                return null
            }
            val parentComponent = ComponentName(name.packageName, parentActivityName)
            // If the parent has no parent of its own it is treated as a root and launched with a
            // main-activity intent.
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
            // Falls back to the support-library meta-data key when the manifest attribute is
            // absent.
            val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // An empty meta-data string would throw here because index 0 is read without a length
            // check.
            if (parentActivity[0] == '.') {
                // Relative names are resolved against the calling package.
                return context.packageName + parentActivity
            }
            return parentActivity
        }

        fun createDensity(context: Context): O0.d_2 {
            val fontScale = context.resources.configuration.fontScale
            val density = context.resources.displayMetrics.density
            val converter = P0.b_2.a(fontScale)
            return O0.d_2(density, fontScale, converter ?: O0.l_2(fontScale))
        }

        fun parseSuperblock(source: ByteArray): UserProfile {
            // Fields are read strictly in stored order from a little-endian buffer, so reordering
            // any read shifts every later field.
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            val accountKey = e0.e_2.Q(buffer)
            val entryCount = e0.e_2.R(buffer)
            val tombstoneCount = e0.e_2.R(buffer)
            val removedEntryOffset = e0.e_2.R(buffer)
            val order = ByteOrder.LITTLE_ENDIAN
            // Masking with 0xffff reads the short as unsigned, so 0xFFFF becomes 65535 instead of
            // -1.
            val shortField = buffer.order(order).getShort().toInt() and 0xffff
            val withDetailTimestamps = buffer.order(order).getLong()
            val trailingValue = e0.e_2.R(buffer)
            val recentSearchQueries = buffer.get().toInt() and 0xff
            val pinToastCooldownMinutes = buffer.get().toInt() and 0xff
            val lastFlag = buffer.get().toInt() and 0xff
            return UserProfile(
                accountKey, entryCount, tombstoneCount, removedEntryOffset, shortField,
                withDetailTimestamps, trailingValue, recentSearchQueries, pinToastCooldownMinutes, lastFlag
            )
        }

        fun parseLayoutRecord(source: ByteArray): OnChainPoll {
            var i = 0
            if (source.size > 80) {
                val buffer = wrapLittleEndian(source)
                skipHeaderBytes(buffer)
                val pollLimits = e0.e_2.R(buffer)
                val shiftPerTick = e0.e_2.P(buffer)
                val order = ByteOrder.LITTLE_ENDIAN
                val shardCountShift = buffer.order(order).getLong()
                val isBatchPaused = buffer.order(order).getLong()
                // The string length comes from the record itself, so a corrupt length throws here
                // rather than reading past the end.
                val array = ByteArray(e0.e_2.R(buffer).toInt())
                buffer.get(array)
                // The decoded strings are not kept; decoding only advances the buffer past them so
                // the later fields line up.
                String(array, S2.a_2.b)
                for (index in 0 until 4) {
                    val text = ByteArray((buffer.order(ByteOrder.LITTLE_ENDIAN).getInt().toLong() and 0xffffffffL).toInt())
                    buffer.get(text)
                    String(text, S2.a_2.b)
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
            // In this short layout shardCountShift, isBatchPaused and the four thresholds are
            // 32-bit values widened without sign, for example bytes FF FF FF FF become 4294967295
            // rather than -1.
            if (source.size <= 48) {
                val buffer = wrapLittleEndian(source)
                skipHeaderBytes(buffer)
                val pollLimits = e0.e_2.R(buffer)
                val shiftPerTick = e0.e_2.P(buffer)
                val shardCountShift = e0.e_2.R(buffer)
                val isBatchPaused = e0.e_2.R(buffer)
                val thresholds = ArrayList<Long>(4)
                while (i < 4) {
                    thresholds.add(buffer.order(ByteOrder.LITTLE_ENDIAN).getInt().toLong() and 0xffffffffL)
                    i++
                }
                val dailyWindowCapacity = buffer.get().toInt() and 0xff
                val preWindowAutoResume = buffer.get().toInt() and 0xff
                return OnChainPoll(pollLimits, shiftPerTick, shardCountShift, isBatchPaused, thresholds, dailyWindowCapacity, preWindowAutoResume)
            }
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            val pollLimits = e0.e_2.R(buffer)
            val shiftPerTick = e0.e_2.P(buffer)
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

        fun parseMediaHeader(source: ByteArray): MediaHeader {
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            // The two leading values and two single bytes are read only to advance the buffer to
            // nextToken.
            e0.e_2.Q(buffer)
            e0.e_2.Q(buffer)
            buffer.get()
            buffer.get()
            val nextToken = buffer.get().toInt() and 0xff
            val windowStartSeconds = e0.e_2.P(buffer)
            val choicesMask = buffer.get().toInt() and 0xff
            val creatorShardCount = buffer.get().toInt() and 0xff
            val order = ByteOrder.LITTLE_ENDIAN
            val creationTimestamp = buffer.order(order).getLong()
            val closedTimestamp = buffer.order(order).getLong()
            val lastPurchaseTimestamp = buffer.order(order).getLong()
            val limitId = e0.e_2.R(buffer)
            // Unsigned 16-bit read, the same as the short fields elsewhere.
            val creatorCloseAfterCount = 0xffff and buffer.order(order).getShort().toInt()
            val earlyPhaseGuard = buffer.get().toInt() and 0xff
            val escrowBacked = buffer.get().toInt() and 0xff
            val isClosed = buffer.get().toInt() and 0xff
            return MediaHeader(
                choicesMask, creatorShardCount, creationTimestamp, closedTimestamp, lastPurchaseTimestamp, limitId,
                creatorCloseAfterCount, earlyPhaseGuard, escrowBacked, isClosed, windowStartSeconds, nextToken
            )
        }

        fun parseShortHeader(source: ByteArray): CounterShard {
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            val shardIndex = buffer.get().toInt() and 0xff
            val pollIdSnapshot = buffer.order(ByteOrder.LITTLE_ENDIAN).getLong()
            val opCountThisPeriod = buffer.get().toInt() and 0xff
            val shardCount = buffer.get().toInt() and 0xff
            return CounterShard(shardIndex, opCountThisPeriod, shardCount, pollIdSnapshot)
        }

        fun readCompactHeader(source: ByteArray): GlobalState {
            val buffer = wrapLittleEndian(source)
            skipHeaderBytes(buffer)
            val order = ByteOrder.LITTLE_ENDIAN
            // Both counts are unsigned 32-bit values held in a Long so values above Int.MAX_VALUE
            // stay positive.
            val firstCount = buffer.order(order).getInt().toLong() and 0xffffffffL
            val secondCount = buffer.order(order).getInt().toLong() and 0xffffffffL
            val firstFlag = buffer.get().toInt() and 0xff
            val secondFlag = buffer.get().toInt() and 0xff
            return GlobalState(firstFlag, secondFlag, firstCount, secondCount)
        }

        fun wrapLittleEndian(source: ByteArray): ByteBuffer {
            val buffer = ByteBuffer.wrap(source).order(ByteOrder.LITTLE_ENDIAN)
            return buffer
        }

        // Every record starts with 8 bytes that no parser here reads; they are skipped before the
        // first field.
        fun skipHeaderBytes(buffer: ByteBuffer) {
            buffer.position(buffer.position() + 8)
        }

        fun parseMatcher(matcher: Matcher, from: Int, input: String): S2.m_2? {
            if (!matcher.find(from)) {
                return null
            }
            return S2.m_2(matcher, input)
        }

        // Every coerce method rejects an inverted range before clamping, even when the value is
        // already inside it.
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

        fun coerceInClosedRange(value: Float, range: P2.d_2): Comparable<*> {
            val start = range.a
            val end = range.b
            if (!(start <= end)) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".")
            }
            // The start is returned only when the value is strictly before it, and the end only
            // when the value is strictly after it.
            if (P2.d_2.a(value, start) && !P2.d_2.a(start, value)) {
                return start
            }
            return if (P2.d_2.a(end, value) && !P2.d_2.a(value, end)) end else value
        }

        fun containsPoint(rect: e0.f, x: Float, y: Float): Boolean {
            val left = rect.a
            // Both edges are inclusive, so a point lying exactly on the border counts as inside.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        // First goes in the high 32 bits and second in the low 32, for example (1, 2) packs to
        // 0x0000000100000002; the mask stops a negative second from overwriting the high half.
        fun packIntPair(first: Int, second: Int): Long {
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        fun packRoundedPoint(offset: Long): Long {
            val roundedX = Math.round(e0.d_2.d(offset))
            return (Math.round(e0.d_2.e(offset)).toLong() and 0xffffffffL) or (roundedX.toLong() shl 32)
        }

        fun intRangeExclusive(start: Int, endExclusive: Int): P2.g_2 {
            // An exclusive end of Int.MIN_VALUE cannot be decremented without overflow, so the
            // empty range is returned.
            if (endExclusive <= Int.MIN_VALUE) {
                return P2.g_2.g
            }
            return P2.g_2(start, endExclusive - 1, 1)
        }

        fun withStep(progression: P2.g_2, step: Int): P2.e_2 {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: " + step + ".")
            }
            // The step sign follows the progression's direction, so a descending progression keeps
            // descending.
            val signedStep = if (progression.f <= 0) -step else step
            return P2.e_2(progression.d, progression.e, signedStep)
        }

        fun invariantProjection(type: kotlin.jvm.internal.M_2): KTypeProjection {
            return KTypeProjection(KVariance.INVARIANT, type)
        }

        fun withItemAt(anchor: D.p_2, info: D.o_2, offset: Int): D.p_2 {
            val direction = (info.e as C0.J_2).a(offset)
            val selectableId = anchor.c
            return D.p_2(direction, offset, selectableId)
        }

        fun hitTestBounds(modifierNode: b0.d_2, point: Long): Boolean {
            if ((modifierNode as Y.n_2).node.isAttached) {
                val coordinator = x0.f.t(modifierNode).y.c as x0.t_2
                if (coordinator.K()) {
                    val size = coordinator.f_2
                    val topLeft = coordinator.U(0L)
                    val left = e0.d_2.d(topLeft)
                    val top = e0.d_2.e(topLeft)
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = e0.d_2.d(point)
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = e0.d_2.e(point)
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        fun resolveIndexTarget(layout: D.Q_2, info: D.o_2, previous: D.p_2): D.p_2 {
            val isStartHandle = layout.b
            val rawEndOffset = info.c
            val rawStartOffset = info.b
            val currentOffset = if (isStartHandle) rawStartOffset else rawEndOffset
            val mode = LazyThreadSafetyMode.NONE
            val currentLine = lazy(mode, D.t_2(info, currentOffset))
            val otherOffset = if (isStartHandle) rawEndOffset else rawStartOffset
            val boundaryTarget = lazy(mode, D.s_2(info, currentOffset, otherOffset, layout, currentLine))
            // Boundary snapping is used unless the previous selection's id is 1.
            if (1L != previous.c) {
                return boundaryTarget.value as D.p_2
            }
            val previousOffset = info.d
            if (currentOffset == previousOffset) {
                return previous
            }
            val textLayout = info.e as C0.J_2
            val previousLine = textLayout.e(previousOffset)
            if ((currentLine.value as Number).toInt() != previousLine) {
                return boundaryTarget.value as D.p_2
            }
            val anchorOffset = previous.b
            val anchorWord = textLayout.k(anchorOffset)
            // True only when start is strictly past end, meaning the handles have crossed.
            val crossed = rawStartOffset >= rawEndOffset && rawStartOffset > rawEndOffset
            if (previousOffset == -1 ||
                currentOffset != previousOffset && (if (isStartHandle xor crossed) currentOffset < previousOffset else currentOffset > previousOffset)
            ) {
                // When the anchor is at neither end of its word, the exact offset is used instead
                // of snapping to a boundary.
                if (anchorOffset != (anchorWord shr 32).toInt() && anchorOffset != (0xffffffffL and anchorWord).toInt()) {
                    return info.a(currentOffset)
                }
                return boundaryTarget.value as D.p_2
            }
            return info.a(currentOffset)
        }

        fun resolveBoundaryItem(info: D.o_2, isCrossed: Boolean, isStart: Boolean, boundaryFunction: D.k_2): D.p_2 {
            val range = boundaryFunction.a(info, if (isStart) info.b else info.c)
            val result: Long
            // The crossed state flips which half of the packed range is used: the high 32 bits
            // hold one boundary and the low 32 bits the other.
            if (isCrossed xor isStart) {
                result = range shr 32
            } else {
                result = 0xffffffffL and range
            }
            return info.a(result.toInt())
        }

        // Swaps the bits selected by mask with the bits shift places above them; applying it twice
        // restores the value.
        fun xorShift(value: Int, mask: Int, shift: Int): Int {
            val delta = mask and ((value ushr shift) xor value)
            return value xor (delta xor (delta shl shift))
        }

        // Returns the Typeface style constants: 0 normal, 1 bold, 2 italic, 3 bold italic.
        fun typefaceStyleOf(fontWeight: H0.n_2, fontStyle: Int): Int {
            val boldWeight = H0.n_2.e
            val isBold = fontWeight.d >= boldWeight.d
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

        fun javaClassOf(kClass: KClass<*>): Class<*> {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            return jClass
        }

        // Primitive classes are mapped to their boxed wrappers; other classes come back unchanged.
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

        fun simpleLayout(modifier: Y.o_2, content: U.a_2, composer: M.m_2, changed: Int) {
            val composerImpl = composer as M.q_2
            composerImpl.R(-2105228848)
            // The group is skipped only when the modifier is unchanged and the composer allows
            // skipping.
            if ((((if (composerImpl.f(modifier)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.x()) {
                composerImpl.K()
            } else {
                val measurePolicy = D.O_2.a
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = Y.a_2.d(composerImpl, modifier)
                val constructor = x0.j_2.b
                composerImpl.T()
                // A node is created when inserting and reused otherwise.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.c0()
                }
                M.d_2.Q(x0.j_2.f, composerImpl, measurePolicy)
                M.d_2.Q(x0.j_2.e, composerImpl, localMap)
                val setCompositeKeyHash = x0.j_2.g
                // The key hash is written on insert or when it differs from the stored value,
                // avoiding redundant updates.
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    C.e_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                M.d_2.Q(x0.j_2.d, composerImpl, materializedModifier)
                content.invoke(composerImpl, 6)
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // Registers how to recompose this scope with the same arguments.
                scope.d = D.P_2(changed, 0, modifier, content)
            }
        }

        fun adjustToBoundaries(layout: D.Q_2, boundaryFunction: D.k_2): D.q_2 {
            val crossed = layout.d() == 1
            val info = layout.d as D.o_2
            return D.q_2(
                resolveBoundaryItem(info, crossed, true, boundaryFunction),
                resolveBoundaryItem(info, crossed, false, boundaryFunction),
                crossed
            )
        }
    }
}
