package app.tracking

typealias EventTracker = analytics.EventTracker
