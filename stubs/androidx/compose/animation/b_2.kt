// Stands in for androidx.compose.animation AnimationModifierKt under its R8 name, in the real package.
package androidx.compose.animation
import androidx.compose.ui.Modifier
object b_2 {
    /** Modifier.animateContentSize() */
    @JvmStatic fun a(): Modifier = Modifier.animateContentSize()
}
