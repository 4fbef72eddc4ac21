/*
 * Error is the FieldState variant that carries only a message string.
 */
package app.mascot

data class Error(val message: String) : FieldState
