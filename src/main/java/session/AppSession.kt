package session

typealias AppSession = app.settings.SettingsRepository
