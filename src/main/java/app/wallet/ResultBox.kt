package app.wallet

/** Result's box-impl, which Java cannot name: the decompiled continuation frames box a finished value with it. */
object ResultBox {
    /**
     * Always boxes a success; a failure never goes through here.
     */
    @JvmStatic
    fun of(value: Any?): Any = Result.success(value)
}
