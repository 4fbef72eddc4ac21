/*
 * Wraps a nullable AccountInfo as the `value` of an account lookup result.
 */
package rpc

import kotlinx.serialization.Serializable

@Serializable
data class AccountInfoResult(
    val value: AccountInfo?,
)
