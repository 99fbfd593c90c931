/*
 * Declares the receipt-claim operations: listing claims, looking up model numbers and retailers,
 * submitting or resubmitting receipts with file paths, and fetching card, points and summary data,
 * each as a Single.
 */
package com.galroza.rewardsapp.network.repositories.pcr

import com.galroza.rewardsapp.network.models.pcr.ApiPcrModelNo
import com.galroza.rewardsapp.network.models.pcr.ApiPcrRetailers
import com.galroza.rewardsapp.network.models.pcr.ApiPcrSummary
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.card.CardInfoUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrPointsUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel

import io.reactivex.Single

interface PcrRepository {
  fun getPcrList(): Single<List<PcrUIModel>>
  /**
   * Model numbers are looked up by a leading character rather than as one full list.
   */
  fun getProductModelList(firstCharacter: String): Single<ApiPcrModelNo>
  fun getRetailersList(): Single<ApiPcrRetailers>
  fun submitReceiptForm(
    paths: Array<String>,
    purchaseDetails: PurchaseDetailsUIModel,
    purchaseItems: Array<ItemDetailsUIModel>,
    credit: Boolean,
    totalBonus: Double,
    caseType: String
  ): Single<SubmitReceiptUIModel>

  /**
   * A resubmission starts from a whole PcrUIModel or, in the overload below, from just a case id;
   * both take new file paths.
   */
  fun resubmitPcr(
    pcr: PcrUIModel,
    paths: Array<String>
  ): Single<SubmitReceiptUIModel>

  fun resubmitPcr(
    caseId: String,
    paths: Array<String>
  ): Single<SubmitReceiptUIModel>

  fun getCardType(): Single<CardInfoUIModel>
  fun getApplyNowLink(): Single<String>
  fun getPcrPoints(purchaseTotal: Double): Single<PcrPointsUIModel>
  /**
   * The purchase total is a String here, while getPcrPoints takes it as a Double.
   */
  fun getPcrSummary(
    cardHolder: String,
    cardType: String,
    purchaseTotal: String,
    retailer: String,
    purchaseLocation: String,
    purchaseDate: String,
    purchaseItems: Array<ItemDetailsUIModel>
  ): Single<ApiPcrSummary>
}
