// Stands in for ComposeUiNode setter/constructor function types under their R8 names.
package x0
typealias h_2 = Function2<Any?, Any?, Unit>
typealias i_2 = Function0<Any?>
