/*
 * Contract for loading the combined deals screen model as one Single.
 */
package com.galroza.rewardsapp.business.dealssteals

import com.galroza.rewardsapp.uimodels.content.DealsStealsUIModel

import io.reactivex.Single

interface DealsAndStealsModel {
    fun getDealsAndSteals(): Single<DealsStealsUIModel>
}
