package profileinput

/** A profile setting the user picked: an app.theme.AppTheme or an app.protocol.model.NetworkFeePriority. */
typealias ProfileChange = Any
