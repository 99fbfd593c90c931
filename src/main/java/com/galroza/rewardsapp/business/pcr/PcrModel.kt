/*
 * Contract for resubmitting a receipt case with image strings, which emits the submission result.
 */
package com.galroza.rewardsapp.business.pcr

import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import io.reactivex.Single

interface PcrModel {
    fun resubmitPcr(
        pcr: PcrUIModel,
        images: Array<String>
    ): Single<SubmitReceiptUIModel>
}
