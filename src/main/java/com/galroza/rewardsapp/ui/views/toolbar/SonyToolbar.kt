package com.galroza.rewardsapp.ui.views.toolbar

/**
 * Milliseconds, so 5000 is five seconds.
 */
private const val NOTIFICATION_SHOW_TIME = 5000L
