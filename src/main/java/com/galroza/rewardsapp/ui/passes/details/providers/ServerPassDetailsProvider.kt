/*
 * Fetches a pass's details from EarnRepository by id and subscribes on the io scheduler, so the
 * request runs off the calling thread.
 */
package com.galroza.rewardsapp.ui.passes.details.providers

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ServerPassDetailsProvider(private val passId: Int) : PassDetailsProvider {
    @Inject
    lateinit var earnRepository: EarnRepository

    init {
        // Fills the lateinit earnRepository; getPassDetails depends on it.
        App.modelsComponent.inject(this)
    }

    override fun getPassDetails(): Single<PassDetailsUIModel> {
        return earnRepository.getPassFullInfo(passId)
                .subscribeOn(Schedulers.io())
    }
}
