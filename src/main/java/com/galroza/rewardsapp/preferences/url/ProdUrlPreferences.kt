package com.galroza.rewardsapp.preferences.url

/**
 * Helper for saving url preferences
 */
interface ProdUrlPreferences {
    fun setProdUrlEnabled(enabled: Boolean)
    /**
     * True when the production url is selected.
     */
    val isProductionUrlEnabled: Boolean
    val properUrl: String
}
