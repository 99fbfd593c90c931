/*
 * Wraps the opt-in date in a data class compared by value.
 */
package com.galroza.rewardsapp.uimodels.profile

import java.util.Date

data class OptInSuccessUIModel(val trialBlazerOptIn: Date)
