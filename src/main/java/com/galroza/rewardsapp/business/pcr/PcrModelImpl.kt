/*
 * Picks one of two repository resubmit calls based on the case's product count.
 */
package com.galroza.rewardsapp.business.pcr

import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import io.reactivex.Single

class PcrModelImpl(private val pcrRepository: PcrRepository) : PcrModel {

    override fun resubmitPcr(pcr: PcrUIModel, images: Array<String>): Single<SubmitReceiptUIModel> {
        // With two or more products the whole model is sent; with zero or one, only caseId is
        // passed.
        return if (pcr.products.size > 1) {
            pcrRepository.resubmitPcr(pcr, images)
        }
        else {
            pcrRepository.resubmitPcr(pcr.caseId, images)
        }
    }
}
