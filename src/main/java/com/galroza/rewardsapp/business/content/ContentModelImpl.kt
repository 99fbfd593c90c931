/*
 * Implements ContentModel by passing most calls straight to the content or earn repository. Where
 * a section needs data from both repositories, it zips the two together. Zipped calls wait for
 * both sources and fail if either one fails. The only state is the terms text, which is filled on
 * the first successful fetch and then served from memory.
 */
package com.galroza.rewardsapp.business.content

import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.ui.main.home.newsfeed.AEMCardUIModel
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedUIModel
import com.galroza.rewardsapp.uimodels.content.CardsSectionUIModel
import com.galroza.rewardsapp.uimodels.content.EarnWithPassesUIModel
import com.galroza.rewardsapp.uimodels.content.ExploreUIModel
import com.galroza.rewardsapp.uimodels.content.HeroUIModel
import com.galroza.rewardsapp.uimodels.content.PassesWithRedeemUIModel
import com.galroza.rewardsapp.uimodels.content.RedeemUIModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.NewsFeedUserInterestModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ContentModelImpl(private val contentRep: ContentRepository, private val earnRepository: EarnRepository) : ContentModel {

    /**
     * Stays null until a fetch succeeds; nothing here clears it, so every later call skips the
     * repository.
     */
    private var termsAndConditions: String? = null

    override fun callAEMPopupInfo(): Single<AEMCardUIModel> {
        return contentRep.callAEMPopupInfo()
    }

    override fun getEarn(): Single<EarnWithPassesUIModel> {
        // Both Singles are subscribed to, and the result emits only after both succeed; an error
        // from either one fails the whole call.
        return Single.zip(contentRep.getEarn(), earnRepository.getCombinedPasses(),
            BiFunction { earn, passes -> EarnWithPassesUIModel(earn, passes) })
    }

    override fun getExplore(): Single<ExploreUIModel> {
        return contentRep.getExplore()
    }

    override fun getNewsFeed(): Single<NewsFeedUIModel> {
        return contentRep.getNewsFeed()
    }

    override fun getNewsFeedUserInterest(): Single<NewsFeedUserInterestModel> {
        return earnRepository.getNewsFeedUserInterest()
    }

    override fun getNewsfeedHero(): Single<HeroUIModel> {
        return contentRep.getNewsfeedHero()
    }

    override fun getNewsfeedPassesRedeem(): Single<PassesWithRedeemUIModel> {
        // Pairs the news feed with the deal cards from the earn repository; as in getEarn, a
        // failure in either source fails the pair.
        return Single.zip(contentRep.getNewsFeed(), earnRepository.getNewsFeedDeals(), BiFunction { heroBanner: NewsFeedUIModel, deals: CardsSectionUIModel ->
            PassesWithRedeemUIModel(heroBanner, deals)
        })
    }

    override val redeem: Single<RedeemUIModel> get() {
        return contentRep.getRedeem()
    }

    override fun getTermsAndConditions(): Single<String> {
        // Returns the held text at once. Otherwise the value is stored only on success, so a
        // failed fetch leaves the cache empty and the next call retries. Two calls made before the
        // first fetch finishes will each fetch.
        return termsAndConditions?.let {
            Single.just(it)
        } ?: contentRep.getTermsAndCondtions().doOnSuccess { termsAndConditions = it }
    }

    override fun setNewsFeedUserInterest(userInterest: String): Single<NewsFeedUserInterestModel> {
        return earnRepository.setNewsFeedUserInterest(userInterest)
    }

    override fun isTermsAndConditionsCached() = termsAndConditions != null
}
