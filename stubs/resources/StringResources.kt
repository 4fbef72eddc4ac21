// Stands in for compose-ui stringResource(id) under the readable name ContentSlot.kt uses (package resources).
package resources
object StringResources { @JvmStatic fun stringResource(composer: Any?, id: Int): String = bridge.Res.string(composer, id) }
