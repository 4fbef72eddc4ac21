/*
 * Pairs a decoded simulation value with the raw result JSON text.
 */
package rpc

data class SimulateDiagnostics(
    val value: SimulateTransactionValue,
    val rawResultJson: String,
)
