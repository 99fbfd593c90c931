/*
 * Holds four numeric values for showing point conversion rates and balance.
 */
package com.galroza.rewardsapp.uimodels.pcr

data class PcrRatesUIModel (
    val conversionRate : Double,
    val conversionFee : Double,
    val cardMultiplier : Double,
    val currentPoints : Double
)
