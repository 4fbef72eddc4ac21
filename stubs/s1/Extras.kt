// Stands in for androidx.lifecycle.viewmodel.CreationExtras under its R8 names (package s1).
package s1

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a_2 { @JvmField val b: CreationExtras = CreationExtras.Empty }
