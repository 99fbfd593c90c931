/*
 * Declares the reads and writes behind the earn screens: news feed earn and deals card sections,
 * product previews, passes grouped several ways, single-pass lookups by id, pass completion steps,
 * and the user's news feed interest. Each operation returns an RxJava Single, so callers get one
 * value or one error per subscription.
 */
package com.galroza.rewardsapp.network.repositories.earn

import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.CardsSectionUIModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.NewsFeedUserInterestModel
import com.galroza.rewardsapp.uimodels.passes.AllPassesUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassRewardUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import io.reactivex.Single

interface EarnRepository {
    fun getNewsFeedEarn(): Single<CardsSectionUIModel>
    fun getNewsFeedDeals(): Single<CardsSectionUIModel>
    fun getNewsFeedProducts(): Single<List<ProductPreviewUIModel>>
    fun getAllPassesSeparetly(): Single<AllPassesUIModel>
    fun getCombinedPasses(): Single<List<PassUIModel>>
    /**
     * Returns two pass lists in one Single, so both arrive together or the whole call fails.
     */
    fun getCombinedAndCompletedPasses(): Single<Pair<List<PassUIModel>, List<PassUIModel>>>
    fun getAvailablePasses(): Single<List<PassUIModel>>
    fun getInProgressPasses(): Single<List<PassUIModel>>
    fun getCompletedPasses(): Single<List<PassUIModel>>
    fun getPassFullInfo(passId: Int): Single<PassDetailsUIModel>
    fun getPassReward(passId: Int): Single<PassRewardUIModel>
    fun getPass(passId: Int): Single<PassDetailsUIModel>
    /**
     * Takes a URL rather than a pass id, so the caller must already hold the address of the steps.
     */
    fun getPassCompletionSteps(url: String): Single<List<CardUIModel>>
    fun getNewsFeedUserInterest(): Single<NewsFeedUserInterestModel>
    fun setNewsFeedUserInterest(userInterest: String): Single<NewsFeedUserInterestModel>
}
