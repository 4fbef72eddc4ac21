package datastore

typealias PreferencesStore = app.core.PreferenceKeys
