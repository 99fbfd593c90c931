/*
 * Forwards the app's PCR calls to PcrApi and converts most responses into UI models. The customer
 * number, id and email are read from AccountPreferences on each access, so every request uses the
 * account stored at that moment. Most calls go through AuthHelper.request, but getPcrPoints,
 * getApplyNowLink and both resubmitPcr overloads call PcrApi directly. The submission methods
 * start from Single.just(paths), so their request bodies are built only when the Single is
 * subscribed.
 */
package com.galroza.rewardsapp.network.repositories.pcr

import com.galroza.rewardsapp.network.api.PcrApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.models.pcr.ApiPcrModelNo
import com.galroza.rewardsapp.network.models.pcr.ApiPcrPointsRequestBody
import com.galroza.rewardsapp.network.models.pcr.ApiPcrRetailers
import com.galroza.rewardsapp.network.models.pcr.ApiPcrSummary
import com.galroza.rewardsapp.network.models.pcr.ApiReceiptModel
import com.galroza.rewardsapp.network.models.pcr.ApiResubmitReceiptModel
import com.galroza.rewardsapp.network.models.pcr.ApiResubmitReceiptsModel
import com.galroza.rewardsapp.network.models.pcr.ApiSummaryBodyModel
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.ui.main.profile.ProfileFragment
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.card.CardInfoUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrPointsUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel

import io.reactivex.Single

class PcrRepositoryImpl(
    private val pcrApi: PcrApi,
    private val authHelper: AuthHelper,
    private val accountPreferences: AccountPreferences
) : PcrRepository {
    /**
     * This is a getter, not a stored value, so it is re-read from preferences each time and picks
     * up a later account change without recreating the repository.
     */
    private val customerId: String
        get() = accountPreferences.customerId
    private val customerNo: String
        get() = accountPreferences.customerNo
    private val email: String
        get() = accountPreferences.customerEmail

    override fun getPcrList(): Single<List<PcrUIModel>> {
        // customerNo is read when getPcrList is called, not when the returned Single is
        // subscribed; only the response's items list reaches PcrUIModel.from.
        return authHelper.request(pcrApi.getPcrList(customerNo))
            .map { PcrUIModel.from(it.items) }
    }

    override fun getPcrSummary(
        cardHolder: String,
        cardType: String,
        purchaseTotal: String,
        retailer: String,
        purchaseLocation: String,
        purchaseDate: String,
        purchaseItems: Array<ItemDetailsUIModel>
    ): Single<ApiPcrSummary> {
        // The purchase fields and item array are bundled into one request body, and the raw
        // ApiPcrSummary is returned without UI mapping.
        return authHelper.request(
            pcrApi.getPcrSummary(
                customerNo, ApiSummaryBodyModel.map(
                    cardHolder, cardType, purchaseTotal, retailer, purchaseLocation, purchaseDate, purchaseItems
                )
            )
        )
    }

    override fun getCardType(): Single<CardInfoUIModel> {
        return authHelper.request(pcrApi.getPcrMultipliers(customerNo))
            .map { CardInfoUIModel.map(it) }
    }

    /**
     * This call is not wrapped in AuthHelper.request, so the result is the API Single with only
     * the points mapping applied.
     */
    override fun getPcrPoints(purchaseTotal: Double): Single<PcrPointsUIModel> {
        return pcrApi.getPcrPoints(customerNo, ApiPcrPointsRequestBody(purchaseTotal))
            .map { PcrPointsUIModel.from(it) }
    }

    override fun getProductModelList(firstCharacter: String): Single<ApiPcrModelNo> {
        return authHelper.request(pcrApi.getProductModelList(customerNo, firstCharacter).map { it })
    }
    override fun getApplyNowLink(): Single<String> {
        return pcrApi.getApplyNowLink()
            .map { it.link }
    }

    override fun getRetailersList(): Single<ApiPcrRetailers> {
        return authHelper.request(pcrApi.getRetailersList(customerNo).map { it })
    }

    override fun resubmitPcr(caseId: String, paths: Array<String>): Single<SubmitReceiptUIModel> {
        // Wrapping paths in Single.just defers building the resubmission model from caseId and the
        // paths until subscription.
        return Single.just(paths)
            .map { ApiResubmitReceiptModel.map(caseId, it) }
            .flatMap { pcrApi.resubmitReceipt(it) }
            .map { item -> SubmitReceiptUIModel.map(item) }
    }

    /**
     * This overload takes a whole PcrUIModel, and the body also carries the stored email and
     * customer number, which are read inside map at subscription time.
     */
    override fun resubmitPcr(pcr: PcrUIModel, paths: Array<String>): Single<SubmitReceiptUIModel> {
        return Single.just(paths)
            .map { ApiResubmitReceiptsModel.from(pcr, email, customerNo, paths) }
            .flatMap { pcrApi.resubmitReceipts(it) }
            .map { item -> SubmitReceiptUIModel.map(item) }
    }

    override fun submitReceiptForm(
        paths: Array<String>,
        purchaseDetails: PurchaseDetailsUIModel,
        purchaseItems: Array<ItemDetailsUIModel>,
        credit: Boolean,
        totalBonus: Double,
        caseType: String
    ): Single<SubmitReceiptUIModel> {
        // Everything inside map runs at subscription, so the customer fields and the static
        // ProfileFragment.isCardHolder flag are read then, not when submitReceiptForm is called.
        return Single.just(paths)
            .map {
                ApiReceiptModel.map(
                    it, purchaseDetails, ProfileFragment.isCardHolder, purchaseItems,
                    customerId, customerNo, email, credit, totalBonus, caseType
                )
            }
            .flatMap {
                // Here the UI mapping sits inside AuthHelper.request, so the wrapped Single
                // already emits SubmitReceiptUIModel.
                authHelper.request(
                    pcrApi.registerReceipt(it)
                        .map { item -> SubmitReceiptUIModel.map(item) }
                )
            }
    }
}
