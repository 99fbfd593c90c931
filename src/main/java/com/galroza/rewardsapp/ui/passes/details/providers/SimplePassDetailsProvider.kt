/*
 * Emits an already-loaded details model at once, without any request.
 */
package com.galroza.rewardsapp.ui.passes.details.providers

import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class SimplePassDetailsProvider(private val passDetails: PassDetailsUIModel) : PassDetailsProvider {
    override fun getPassDetails(): Single<PassDetailsUIModel> {
        // Subscription happens on the main thread, since no work is done.
        return Single.just(passDetails).subscribeOn(AndroidSchedulers.mainThread())
    }
}
