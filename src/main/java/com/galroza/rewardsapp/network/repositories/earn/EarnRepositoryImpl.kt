/*
 * Turns EarnApi calls for passes and news feed content into UI models. Each method builds an API
 * Single, passes it to request on either sfccAuthHelper or authHelper, and converts the result
 * with the matching UI model's from or map factory. Customer identifiers are read from
 * AccountPreferences when a method is called. The combined methods use Single.zip to issue several
 * pass requests and join their results into one value.
 */
package com.galroza.rewardsapp.network.repositories.earn

import com.galroza.rewardsapp.network.api.EarnApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.CardsSectionUIModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.NewsFeedUserInterestModel
import com.galroza.rewardsapp.uimodels.passes.AllPassesUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassRewardUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

import io.reactivex.Single

class EarnRepositoryImpl(
    private val earnApi: EarnApi,
    private val authHelper: AuthHelper,
    private val sfccAuthHelper: SFCCAuthHelper,
    private val accountPreferences: AccountPreferences
) : EarnRepository {

    /**
     * Both identifiers are getters, not stored fields. Each access reads AccountPreferences again,
     * so a method uses the values saved when it builds its API call, not when the Single is later
     * subscribed.
     */
    private val customerId
        get() = accountPreferences.customerId
    private val customerNo
        get() = accountPreferences.customerNo

    /**
     * All three request Singles are created first and then zipped. The result emits only after
     * every one succeeds, and an error from any of them fails the whole Single. Results arrive in
     * source order, so available, inProgress and completed fill AllPassesUIModel by position.
     */
    override fun getAllPassesSeparetly(): Single<AllPassesUIModel> {
        val availablePasses = getAvailablePasses()
        val inProgressPasses = getInProgressPasses()
        val completedPasses = getCompletedPasses()

        return Single.zip(
            availablePasses,
            inProgressPasses,
            completedPasses,
            { available,
              inProgress,
              completed ->
                    AllPassesUIModel(
                        available,
                        inProgress,
                        completed)
            })
    }

    override fun getAvailablePasses(): Single<List<PassUIModel>> {
        return sfccAuthHelper
            .request(earnApi.getAvailablePasses(customerId, customerNo))
            .map { PassUIModel.from(it.items) }
    }

    /**
     * The Pair holds combined passes first and completed passes second. As with any zip, a failure
     * in either request fails the whole Single.
     */
    override fun getCombinedAndCompletedPasses(): Single<Pair<List<PassUIModel>, List<PassUIModel>>> {
        val passesZip = getCombinedPasses()
        val completedPasses = getCompletedPasses()

        return Single.zip(passesZip, completedPasses, { aPasses, cPasses -> Pair(aPasses, cPasses) })
    }

    override fun getCombinedPasses(): Single<List<PassUIModel>> =
        sfccAuthHelper
            .request(earnApi.getCombinedPasses(customerId, customerNo))
            .map { PassUIModel.from(it.items) }

    override fun getCompletedPasses(): Single<List<PassUIModel>> {
        return sfccAuthHelper
            .request(earnApi.getCompletedPasses(customerId, customerNo))
            .map { PassUIModel.from(it.items) }
    }

    override fun getInProgressPasses(): Single<List<PassUIModel>> {
        return sfccAuthHelper
            .request(earnApi.getInProgressPasses(customerId, customerNo))
            .map { PassUIModel.from(it.items) }
    }

    /**
     * Unlike the pass lists, the whole response goes to CardsSectionUIModel.from rather than only
     * its items.
     */
    override fun getNewsFeedDeals(): Single<CardsSectionUIModel> {
        return sfccAuthHelper
            .request(earnApi.getNewsFeedDeals())
            .map { CardsSectionUIModel.from(it) }
    }

    override fun getNewsFeedEarn(): Single<CardsSectionUIModel> =
        sfccAuthHelper
            .request(earnApi.getNewsFeedEarn())
            .map { CardsSectionUIModel.from(it) }

    override fun getNewsFeedProducts(): Single<List<ProductPreviewUIModel>> =
        authHelper
            .request(earnApi.getNewsFeedProducts())
            .map { ProductPreviewUIModel.from(it.items) }

    override fun getNewsFeedUserInterest(): Single<NewsFeedUserInterestModel> {
        return authHelper
            .request(earnApi.getNewsFeedUserInterest(customerNo))
            .map { NewsFeedUserInterestModel.map(it) }
    }

    override fun getPass(passId: Int): Single<PassDetailsUIModel> {
        return authHelper
            .request(earnApi.getPass(passId, customerNo))
            .map { PassDetailsUIModel.map(it) }
    }

    override fun getPassCompletionSteps(url: String): Single<List<CardUIModel>> =
        authHelper
            .request(earnApi.getPassCompletionSteps(url))
            .map { CardUIModel.from(it.items) }

    /**
     * Differs from getPass by also sending customerId and by going through sfccAuthHelper instead
     * of authHelper.
     */
    override fun getPassFullInfo(passId: Int): Single<PassDetailsUIModel> {
        return sfccAuthHelper
            .request(earnApi.getPassInfo(passId, customerId, customerNo))
            .map { PassDetailsUIModel.map(it) }
    }

    /**
     * Here the mapping to PassRewardUIModel is applied to the API Single before it is given to
     * request. The helper therefore receives an already mapped Single, which is why the explicit
     * type argument is PassRewardUIModel.
     */
    override fun getPassReward(passId: Int): Single<PassRewardUIModel> {
        return authHelper
            .request<PassRewardUIModel>(earnApi.getPassReward(passId, customerNo).map { PassRewardUIModel.map(it) })
    }

    /**
     * The interest string is wrapped in a NewsFeedUserInterestModel as the request body. The
     * response is then mapped back into the same model type.
     */
    override fun setNewsFeedUserInterest(userInterest: String): Single<NewsFeedUserInterestModel> {
        return authHelper
            .request(earnApi
                .setNewsFeedUserInterest(customerNo, NewsFeedUserInterestModel(userInterest)))
            .map { NewsFeedUserInterestModel.map(it) }
    }
}
