// Stands in for kotlin.jvm.functions types under renamed names (package functions).
package functions

/** A decompiled composable () -> Unit (invoke(composer, changed)). */
interface ComposeLambda : Function2<Any?, Any?, Any?>

/** An onClick () -> Unit. */
interface Callback : Function0<Unit>
