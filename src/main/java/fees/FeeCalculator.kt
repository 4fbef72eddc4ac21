package fees

typealias FeeCalculator = analytics.EventTracker

typealias FeeEstimator = analytics.EventTracker
