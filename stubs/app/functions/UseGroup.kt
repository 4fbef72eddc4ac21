// kotlin.text.MatchResult, as the type the app's copy MatcherResult (= MatcherMatchResult) implements.
package app.functions

interface UseGroup
