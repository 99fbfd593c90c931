/*
 * Provides deal and reverse-auction products: each method wraps a redeemApi call in
 * authHelper.request and maps the response into ProductPreviewUIModel values. The two deal methods
 * share requestTopDeal and differ only in the DealPeriod they pass.
 */
package com.galroza.rewardsapp.network.repositories.redeem

import com.galroza.rewardsapp.network.api.RedeemApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import io.reactivex.Single

class RedeemRepositoryImpl(
    private val redeemApi: RedeemApi,
    private val authHelper: AuthHelper): RedeemRepository {

    override fun getDealOfTheDay(): Single<ProductPreviewUIModel> {
        return requestTopDeal(DealPeriod.DAY)
    }

    override fun getDealOfTheWeek(): Single<ProductPreviewUIModel> {
        return requestTopDeal(DealPeriod.WEEK)
    }

    override fun getReverseAuctionItems(): Single<List<ProductPreviewUIModel>> {
        // Each response item is converted separately, so an empty items list yields an empty
        // result.
        return authHelper.request(redeemApi.getReverseAuctionsList())
            .map { result ->
                result.items.map { ProductPreviewUIModel.from(it) } }
    }

    /**
     * For example, WEEK sends "week"; the single response becomes one preview model.
     */
    private fun requestTopDeal(period: DealPeriod): Single<ProductPreviewUIModel> {
        return authHelper.request(redeemApi.getDealsTop(period.string))
            .map { ProductPreviewUIModel.from(it) }
    }
}
