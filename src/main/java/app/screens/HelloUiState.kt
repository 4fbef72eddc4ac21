package app.screens

/** The hello counter card's state (ContentSlot kind 0): the count it shows. */
data class HelloUiState(val count: Long)
