package core

typealias ClusterManager = cluster.ClusterManager
