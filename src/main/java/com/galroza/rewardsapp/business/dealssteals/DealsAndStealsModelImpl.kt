package com.galroza.rewardsapp.business.dealssteals

import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.network.repositories.redeem.RedeemRepository
import com.galroza.rewardsapp.uimodels.content.DealsStealsUIModel

import io.reactivex.Single
import io.reactivex.functions.Function5

internal class DealsAndStealsModelImpl(
    private val redeemRepository: RedeemRepository,
    private val contentRepository: ContentRepository
): DealsAndStealsModel {

    /**
     * Each call builds a new zip. All five requests run on subscription, and the
     * first failure fails the whole value, so no partial model is emitted.
     */
    override fun getDealsAndSteals(): Single<DealsStealsUIModel>
        = Single.zip(redeemRepository.getDealOfTheDay(),
                redeemRepository.getDealOfTheWeek(),
                redeemRepository.getReverseAuctionItems(),
                contentRepository.getInsiderSpecials(),
                contentRepository.getPowerSales(),
                Function5 { dayDeal, weekDeal, reverse, insiders, power ->
                    DealsStealsUIModel(dayDeal, weekDeal, reverse, insiders, power)
                })
}
