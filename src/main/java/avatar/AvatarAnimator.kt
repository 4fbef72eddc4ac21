package avatar

import app.sync.status.TransactionStatusController

/**
 * Holds no state; each call acts only on the controller passed in.
 */
object AvatarAnimator {
    /** A new input on a page: the message goes away without its closing animation. */
    @JvmStatic fun refresh(controller: TransactionStatusController, user: Any?) = controller.dismissWithDelay(closeAnimated = false)
}
