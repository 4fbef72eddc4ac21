package theme

typealias AppTheme = app.theme.AppTheme
