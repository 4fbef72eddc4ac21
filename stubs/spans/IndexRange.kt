// kotlin.ranges.IntRange under the name MatcherResult uses.
package spans

typealias IndexRange = IntRange
