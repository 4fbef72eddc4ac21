package app.tasks

import android.content.Context
import app.graphics.LayerScope
import app.layout.Coordinator
import app.layout.LayoutDelegate
import app.layout.MeasureDelegate
import app.layout.Node
import app.paths.PathSupport
import app.records.EocdRecord
import app.registry.ErrorEntryRegistry
import app.source.Source
import app.state.EmptyState
import app.state.StateHolder
import app.storage.Buffers
import app.storage.ZipArchive
import app.toggle.ToggleHolder
import app.values.Counter
import app.values.DeferredValue
import app.zip.ClassPathHolder
import app.zip.ZipEntries
import app.zip.ZipEntryInfo
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

/**
 * Dispatches on kind to one of several small tasks; payload must be the type each branch casts to,
 * or the cast throws ClassCastException. Any kind above 9 builds a Counter.
 */
class TaskLambda(val kind: Int, val payload: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ErrorEntryRegistry.forContext(payload as Context)
            }
            1 -> {
                val holder = payload as ClassPathHolder
                // Empty resource name lists every classpath root; only file-protocol roots become
                // directory sources, others are dropped.
                val roots = Collections.list(holder.loader.getResources(""))
                val sources = roots.mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        Pair(holder.source, PathSupport.fromFile(File(uri)))
                    }
                }
                // Every jar on the classpath carries a manifest, so its URL locates the jar file
                // itself.
                val jars = Collections.list(holder.loader.getResources("META-INF/MANIFEST.MF"))
                val encryptions = jars.mapNotNull { url ->
                    val str = url.toString()
                    if (!str.startsWith("jar:file:")) {
                        null
                    } else {
                        val bangIndex = str.indexOf("!")
                        if (bangIndex == -1) {
                            null
                        } else {
                            // Strips the leading "jar:" (four characters) and the "!/..." suffix,
                            // e.g. "jar:file:/a.jar!/META-INF/MANIFEST.MF" gives "file:/a.jar".
                            val jarPath = str.substring(4, bangIndex)
                            val uri = URI.create(jarPath)
                            val path = PathSupport.fromFile(File(uri))
                            val raf = holder.source.openReadOnly(path)
                            val archive = try {
                                // Scan backwards from the end for the end-of-central-directory record.
                                var scanOffset = raf.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + raf.size())
                                }
                                // The comment length is a 16-bit field, so the record starts no
                                // more than 65535 bytes before its minimal position.
                                val stopOffset = maxOf(scanOffset - 65536L, 0L)
                                lateinit var record: EocdRecord
                                var commentByteCount = 0
                                while (true) {
                                    val eocdSource = Buffers.buffer(raf.source(scanOffset))
                                    try {
                                        if (eocdSource.readIntLe() == 0x06054b50) {
                                            val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                                            // Unsigned 16-bit counts, at most 65535; larger
                                            // archives rely on the zip64 record below.
                                            val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            // Multi-disk archives are rejected: per-disk and total
                                            // counts must match and both disk numbers must be
                                            // zero.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size, which is
                                            // not needed to read entries.
                                            eocdSource.skip(4L)
                                            // Masked to read the 32-bit offset as unsigned.
                                            val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            // Consumes the comment so a truncated file fails here
                                            // rather than later.
                                            eocdSource.readUtf8(commentByteCount)
                                            break
                                        }
                                    } finally {
                                        eocdSource.close()
                                    }
                                    // Moves back one byte at a time, since the comment can be any
                                    // length.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, sits right before the end record.
                                val locatorOffset = scanOffset - 20
                                if (locatorOffset > 0L) {
                                    Buffers.buffer(raf.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 0x07064b50) {
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64EocdOffset = locator.readLongLe()
                                            // Total disk count must be 1; anything else is a
                                            // spanned archive.
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            Buffers.buffer(raf.source(zip64EocdOffset)).use { zip64Eocd ->
                                                val signature = zip64Eocd.readIntLe()
                                                if (signature != 0x06064b50) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipEntries.hex(0x06064b50) +
                                                            " but was " + ZipEntries.hex(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and two 2-byte
                                                // version fields.
                                                zip64Eocd.skip(12L)
                                                val diskNumber = zip64Eocd.readIntLe()
                                                val zip64DiskWithCentralDir = zip64Eocd.readIntLe()
                                                val entryCount = zip64Eocd.readLongLe()
                                                if (entryCount != zip64Eocd.readLongLe() || diskNumber != 0 || zip64DiskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size.
                                                zip64Eocd.skip(8L)
                                                val centralDirectoryOffset = zip64Eocd.readLongLe()
                                                // Replaces the 16/32-bit values with 64-bit ones but
                                                // keeps the comment length from the classic end
                                                // record.
                                                record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<ZipEntryInfo>()
                                Buffers.buffer(raf.source(record.centralDirectoryOffset)).use { directory ->
                                    for (index in 0L until record.entryCount) {
                                        val entry = ZipEntries.readEntry(directory)
                                        // Local headers must precede the central directory; a
                                        // later offset means a corrupt archive.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries filtered out here are absent from the index.
                                        if (PathSupport.shouldKeep(entry.path)) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                ZipArchive(path, holder.source, ZipEntries.buildIndex(entries))
                            } catch (t: Throwable) {
                                try {
                                    raf.close()
                                } catch (closeError: Throwable) {
                                    t.addSuppressed(closeError)
                                }
                                throw t
                            }
                            // After a successful build, a close failure is ignored so the archive
                            // is still returned.
                            try {
                                raf.close()
                            } catch (ignored: Throwable) {
                            }
                            Pair(archive, ClassPathHolder.ROOT)
                        }
                    }
                }
                // Directory roots come first, then jar archives.
                sources + encryptions
            }
            2 -> {
                val toggle = payload as ToggleHolder
                // Passes the inverted state; the holder itself is not changed here.
                toggle.onToggle.invoke(!toggle.checked)
                Unit
            }
            3 -> {
                val controller = (payload as Node).layoutDelegate
                // Lookahead is optional; only present delegates are flagged.
                controller.measureDelegate.childrenDirty = true
                val lookahead = controller.lookaheadDelegate
                if (lookahead != null) {
                    lookahead.childrenDirty = true
                }
                Unit
            }
            4 -> {
                val delegate = payload as MeasureDelegate
                val controller = delegate.layoutDelegate
                // Place order restarts at zero for this layout pass.
                controller.nextPlaceOrder = 0
                val firstPass = controller.node.children()
                var count = firstPass.size
                if (count > 0) {
                    val list = firstPass.items
                    var idx = 0
                    do {
                        val child = (list[idx] as Node).layoutDelegate.measureDelegate
                        child.previousPlaceOrder = child.placeOrder
                        // Int.MAX_VALUE marks a child not yet placed in this pass.
                        child.placeOrder = Int.MAX_VALUE
                        child.isPlaced = false
                        // State 2 becomes 3 so re-placing can be told apart from measuring.
                        if (child.measuredByParent == 2) {
                            child.measuredByParent = 3
                        }
                    } while (++idx < count)
                }
                val current = delegate.layoutDelegate
                val secondPass = current.node.children()
                count = secondPass.size
                if (count > 0) {
                    val list = secondPass.items
                    var idx = 0
                    do {
                        (list[idx] as Node).layoutDelegate.measureDelegate.alignmentLines.usedByParent = false
                    } while (++idx < count)
                }
                // Children placed by this call receive new place orders and set usedByParent
                // again.
                delegate.innerCoordinator().measureResult().placeChildren()
                val node = current.node
                val thirdPass = node.children()
                count = thirdPass.size
                if (count > 0) {
                    val list = thirdPass.items
                    var idx = 0
                    do {
                        val child = list[idx] as Node
                        // Any order change needs a z-order and layer refresh; a child still at
                        // Int.MAX_VALUE was not placed and is marked so.
                        if (child.layoutDelegate.measureDelegate.previousPlaceOrder != child.placeOrder()) {
                            node.invalidateZOrder()
                            node.invalidateLayer()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutDelegate.measureDelegate.markNotPlaced()
                            }
                        }
                    } while (++idx < count)
                }
                val lastPass = node.children()
                count = lastPass.size
                if (count > 0) {
                    val list = lastPass.items
                    var idx = 0
                    do {
                        val lines = (list[idx] as Node).layoutDelegate.measureDelegate.alignmentLines
                        // Saves this pass's usage for comparison on the next pass.
                        lines.previousUsedByParent = lines.usedByParent
                    } while (++idx < count)
                }
                Unit
            }
            5 -> {
                val controller = payload as LayoutDelegate
                controller.outerCoordinator().measure(controller.pendingConstraints)
                Unit
            }
            6 -> {
                val parent = (payload as Coordinator).wrappedBy
                if (parent != null) {
                    parent.invalidateLayer()
                }
                Unit
            }
            7 -> {
                val layerScope = Coordinator.sharedLayerScope
                val highlight = payload as (LayerScope) -> Any?
                highlight.invoke(layerScope)
                // The outline is rebuilt after the block runs, so shape or size changes made
                // inside it take effect.
                layerScope.outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density)
                Unit
            }
            8 -> {
                val value = EmptyState
                val holder = payload as StateHolder
                holder.state.value = value
                Unit
            }
            9 -> {
                (payload as DeferredValue).compute()
            }
            else -> {
                Counter(payload as Source, 0.0f)
            }
        }
    }
}
