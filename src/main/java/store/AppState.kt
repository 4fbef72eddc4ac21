package store

/** The session state the view models' store holds. */
typealias AppState = app.settings.SettingsState
