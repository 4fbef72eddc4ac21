/*
 * Holds one BlockhashValue under the element named value.
 */
package rpc

import kotlinx.serialization.Serializable

@Serializable
data class BlockhashResult(
    val value: BlockhashValue
)
