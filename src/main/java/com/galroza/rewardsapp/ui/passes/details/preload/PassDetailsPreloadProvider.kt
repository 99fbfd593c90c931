/*
 * Loads one pass's full info through the injected EarnRepository and wraps it in PreloadData for
 * the preload screen.
 */
package com.galroza.rewardsapp.ui.passes.details.preload

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.ui.preload.PreloadData
import com.galroza.rewardsapp.ui.preload.PreloadDataProvider

import io.reactivex.Single

import javax.inject.Inject

class PassDetailsPreloadProvider(private val passId: Int) : PreloadDataProvider {

    @Inject
    lateinit var earnRepository: EarnRepository

    init {
        // Must run before data is read, since earnRepository is a lateinit filled by this
        // injection.
        App.modelsComponent.inject(this)
    }

    /**
     * A getter, so each read builds a new repository request.
     */
    override val data: Single<PreloadData>
        get() = earnRepository.getPassFullInfo(passId).map {
            PreloadData(it)
        }
}
