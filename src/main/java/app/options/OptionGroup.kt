package app.options

/** The choices the profile screen offers as option chips: its colour themes. */
typealias OptionGroup = app.theme.AppTheme
