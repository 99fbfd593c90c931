package com.galroza.rewardsapp

/**
 * Features switched on or off by the server's kill-switch list, read at start-up.
 */
object KillSwitches {

    /**
     * Every feature stays off until the kill-switch list has been read.
     */
    var PIP_NON_CARD = false
    var CHAT_ENABLED = false
    var TOTINO_ENABLED = false
    var AUTO_HIDE_FOOTER = false
    var SHOW_LINK = false
}
