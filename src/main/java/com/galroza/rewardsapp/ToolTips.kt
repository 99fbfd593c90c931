package com.galroza.rewardsapp

/**
 * Tooltip texts from the server, read at start-up; null until then or when the server has none.
 */
object ToolTips {

    /**
     * Every reader must handle null, before loading or when the server has no text.
     */
    var WISHLIST: String? = null
    var DEALS_STEALS: String? = null
    var PASSES: String? = null
    var ULTIMATE_REWARDS: String? = null
    var POINTS_GOAL: String? = null
    var REGISTER_DISCS: String? = null
    var PHONE_NUMBER: String? = null
}
