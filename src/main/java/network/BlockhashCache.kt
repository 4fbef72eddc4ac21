package network

typealias SessionManager = chain.BlockhashCache

typealias OnboardingViewModelHelper = chain.BlockhashCache
