package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith

/** AnimatedContent transition specs; kind 21 fades and springs the new content in from nothing while the old one shrinks away. */
class TransitionLambda(private val kind: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = when (kind) {
        21 -> (fadeIn() + scaleIn(spring(stiffness = 400f), initialScale = 0f)) togetherWith
            (fadeOut() + scaleOut(spring(stiffness = 400f), targetScale = 0f))
        else -> throw IllegalArgumentException("unknown transition $kind")
    }
}
