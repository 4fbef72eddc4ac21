// Stands in for kotlin.NoWhenBranchMatchedException under its R8 name.
package V2
class v_2(unused: Int) : NoWhenBranchMatchedException()
