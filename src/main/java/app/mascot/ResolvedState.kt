/*
 * Resolved is the FieldState variant holding a truncated address string.
 */
package app.mascot

data class Resolved(val truncatedAddress: String) : FieldState
