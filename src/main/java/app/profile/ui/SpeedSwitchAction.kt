package app.profile.ui

import app.protocol.model.SpeedMode

/** The fee speed switch's onCheckedChange: on is Fast, off Standard, handed to [callback]. */
class SpeedSwitchAction(private val callback: (Any?) -> Any?, @Suppress("unused") private val mode: Int) : (Any?) -> Any? {
    /**
     * Only a Boolean true selects Fast, while false, null or any other value selects Standard.
     */
    override fun invoke(checked: Any?): Any? = callback(if (checked == true) SpeedMode.Fast else SpeedMode.Standard)
}
