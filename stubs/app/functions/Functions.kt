// Stands in for kotlin.jvm.functions types under renamed names (package app.functions).
package app.functions

interface Function0 : kotlin.jvm.functions.Function0<Any?>
interface Function2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>
interface Function1 : kotlin.jvm.functions.Function1<Any?, Any?>
