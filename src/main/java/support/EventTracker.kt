package support

typealias EventTracker = analytics.EventTracker
