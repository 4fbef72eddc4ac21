// Stands in for Compose runtime/ui node-emission helpers under their decompiled names.
package bridge

object Nodes {
    /** Updater.set: the real Updater is a value class, so this is its body. */
    @JvmStatic fun set(block: Function2<Any?, Any?, Unit>, composer: Any?, value: Any?) {
        val c = ComposerBridge.real(composer)
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, block)
        }
    }

    /** R8-outlined "set composite key hash" step of the Layout inline. */
    @JvmStatic fun keyHash(hash: Int, composer: Any?, hash2: Int, block: Function2<Any?, Any?, Unit>) {
        // This updates and applies every time, unlike Updater.set, which skips both when not
        // inserting and the value is unchanged.
        val c = ComposerBridge.real(composer)
        c.updateRememberedValue(hash)
        c.apply(hash2, block)
    }
}
