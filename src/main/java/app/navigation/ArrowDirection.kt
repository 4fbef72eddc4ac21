package app.navigation

/** The pager's arrow buttons; PagerSlotContent reads the ordinal. */
enum class ArrowDirection { Previous, Next }
