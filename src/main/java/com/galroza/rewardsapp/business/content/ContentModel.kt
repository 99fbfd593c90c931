/*
 * Defines the content operations that return UI models for the news feed, redeem, explore, earn
 * and popup sections, plus the terms text and the user's news feed interest. Each one returns an
 * RxJava Single that emits one value or one error. The work starts when a caller subscribes. Terms
 * and conditions also come with a check for whether a copy is already held.
 */
package com.galroza.rewardsapp.business.content

import com.galroza.rewardsapp.ui.main.home.newsfeed.AEMCardUIModel
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedUIModel
import com.galroza.rewardsapp.uimodels.content.EarnWithPassesUIModel
import com.galroza.rewardsapp.uimodels.content.ExploreUIModel
import com.galroza.rewardsapp.uimodels.content.HeroUIModel
import com.galroza.rewardsapp.uimodels.content.PassesWithRedeemUIModel
import com.galroza.rewardsapp.uimodels.content.RedeemUIModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.NewsFeedUserInterestModel
import io.reactivex.Single

interface ContentModel {

    fun getNewsFeedUserInterest(): Single<NewsFeedUserInterestModel>

    fun getNewsFeed(): Single<NewsFeedUIModel>

    /**
     * Get newsfeed hero card by content.
     */
    fun getNewsfeedHero(): Single<HeroUIModel>

    /**
     * Get newsfeed latest deals by content and by earn.
     */
    fun getNewsfeedPassesRedeem(): Single<PassesWithRedeemUIModel>

    /**
     * Get redeem section
     */
    val redeem: Single<RedeemUIModel>

    fun getExplore(): Single<ExploreUIModel>

    fun getEarn(): Single<EarnWithPassesUIModel>

    fun callAEMPopupInfo(): Single<AEMCardUIModel>

    fun getTermsAndConditions(): Single<String>

    /**
     * Reports whether the terms text is already held, so a caller can tell whether
     * getTermsAndConditions will need a fetch.
     */
    fun isTermsAndConditionsCached(): Boolean

    /**
     * Save the user's selected interest.
     */
    fun setNewsFeedUserInterest(userInterest: String): Single<NewsFeedUserInterestModel>
}
