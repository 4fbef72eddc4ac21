package app.theme

/** Colour theme; persisted as "nudge" / "warm". */
enum class AppTheme { Nudge, Warm }
