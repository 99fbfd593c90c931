package com.galroza.rewardsapp.ui.checkout

/**
 * Duration in milliseconds for section transitions.
 */
private const val SECTION_ANIM_DURATION = 600L

/**
 * Duration in milliseconds for arrow animations.
 */
private const val ARROW_ANIM_DURATION = 350L
