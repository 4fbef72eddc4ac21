package domain

typealias SnsDomainProvider = domain.resolve.SnsDomainProvider
