package profileinput

/** A profile setting the user picked: an app.theme.AppTheme or an app.protocol.model.SpeedMode. */
typealias ProfileChange = Any
