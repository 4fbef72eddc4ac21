package app.messages

/** What the mascot says around a poke: while poking oneself, and once a self, gift or public poke is confirmed. */
object PokeMessages {
    val selfPoke = listOf("Poking yourself? Bold move.", "Self-poke incoming!")
    val selfConfirmed = listOf("You poked yourself. It tickled!", "Self-poke confirmed on chain.")
    /**
     * A gift poke is one whose receiver had no profile, so the poke also created it.
     */
    val privateConfirmed = listOf("Gift poke delivered! 🎁", "Your friend got a poke and a head start!")
    val publicConfirmed = listOf("Poke delivered! 👉", "Your friend has been poked!")
}
