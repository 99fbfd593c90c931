package com.galroza.rewardsapp.ui.main.home

/**
 * Duration of the toolbar back animation; the unit is not shown here, though Android animators
 * take milliseconds.
 */
private const val TOOLBAR_BACK_ANIM_DURATION = 250
/**
 * Argument key that carries which tab the home screen opens on first.
 */
private const val KEY_INITIAL_TAB = "initial_tab"
