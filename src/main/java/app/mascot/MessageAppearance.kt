/*
 * Immutable value that pairs a message's text with its isSuccess and isInfo flags.
 */
package app.mascot

data class MessageAppearance(val text: String, val isSuccess: Boolean, val isInfo: Boolean)
