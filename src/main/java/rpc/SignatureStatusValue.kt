/*
 * Holds one signature status; every field defaults to null, so each may be absent when decoded.
 */
package rpc

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable(with = SignatureStatusValueSerializer::class)
data class SignatureStatusValue(
    val slot: Long? = null,
    val confirmations: Int? = null,
    val err: JsonElement? = null,
    val confirmationStatus: String? = null,
)
