/*
 * Network error; its message shows the detail text when that text isn't blank.
 */
package app.protocol.model

data class RpcError(val code: Int, val detail: String) : AppError(
    userMessage = when {
        detail.isNotBlank() -> "Network error ($detail)"
        else -> "Network error, please try again"
    },
)
