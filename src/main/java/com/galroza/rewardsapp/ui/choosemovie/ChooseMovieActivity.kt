package com.galroza.rewardsapp.ui.choosemovie

/**
 * Filled and empty star glyphs; nothing in this file uses them.
 */
private const val STAR_FILLED = "★"
private const val STAR = "☆"
