// Stands in for androidx.lifecycle.ViewModelProvider.Factory under its R8 name, and the owner's default creation extras.
package androidx.lifecycle

typealias c0_2 = ViewModelProvider.Factory
