/*
 * Provides one shared function-reference object, typed as a one-argument function, whose invoke
 * casts its argument to MatcherResult and returns its next match or null.
 */
package app.functions

import kotlin.jvm.internal.FunctionReferenceImpl as o_2

class NextMatchReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    o_2(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return (value as MatcherResult).next()
    }

    companion object {
        @JvmField
        val instance = NextMatchReference(1, UseGroup::class.java, "next", "next()Lkotlin/text/MatchResult;", 0)
    }
}
