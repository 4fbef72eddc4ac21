// Stands in for androidx.lifecycle.viewmodel.CreationExtras.Empty under its R8 names (package s1).
package s1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 { @JvmField val b: CreationExtras = CreationExtras.Empty }
