package animation

import androidx.compose.runtime.State

/** A running float animation handed to a decompiled screen, which reads [state] during composition. */
class FloatAnimation(@JvmField val state: State<Float>)
