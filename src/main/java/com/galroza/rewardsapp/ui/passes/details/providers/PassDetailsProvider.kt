/*
 * Common source of a single pass's details model, emitted as a Single.
 */
package com.galroza.rewardsapp.ui.passes.details.providers

import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel

import io.reactivex.Single

interface PassDetailsProvider {
    fun getPassDetails(): Single<PassDetailsUIModel>
}
