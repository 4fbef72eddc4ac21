package app.ui.theme

typealias AppTheme = app.theme.AppTheme
