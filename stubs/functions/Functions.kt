// Stands in for kotlin.jvm.functions types under renamed names (package functions).
package functions

/** A decompiled composable () -> Unit (invoke(composer, changed)). */
interface ComposeLambda : Function2<Any?, Any?, Any?>

/** An onClick () -> Unit. */
interface Callback : Function0<Unit>

/** A decompiled suspend lambda of three parameters (a combine transform of three flows). */
interface Function4 : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>

/** A decompiled suspend lambda of four parameters (a combine transform of four flows). */
interface Function5 : kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>
