/*
 * Callback for a navigation button; MainActivity treats it as back.
 */
package com.galroza.rewardsapp.ui.main

interface NavButtonListener {
    fun onNavButtonClick()
}
