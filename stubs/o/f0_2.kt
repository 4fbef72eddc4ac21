// Stands in for androidx.compose.foundation.MutatePriority under its R8 name.
package o
typealias f0_2 = androidx.compose.foundation.MutatePriority
