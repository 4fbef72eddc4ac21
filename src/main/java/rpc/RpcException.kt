/*
 * Carries an Int error code alongside the message of an Exception.
 */
package rpc

class RpcException(
    val code: Int,
    message: String
) : Exception(message)
