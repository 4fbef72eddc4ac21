package app.rpc

typealias RpcException = rpc.RpcException
