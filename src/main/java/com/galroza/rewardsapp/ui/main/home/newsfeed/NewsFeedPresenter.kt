/*
 * Loads the home news feed and merges it with the cards held in cardsMap. The first attach injects
 * dependencies and requests the feed, and reloadData sends campaign_one before requesting. Each
 * response arrives on the main thread, where cardsMap entries and feed cards are merged into cards
 * without duplicates and hero is replaced. When campaignSize is below 3, that merge waits 4000 ms
 * first.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import android.os.Handler
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.logging.Logger
import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenterImpl
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.HeroUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class NewsFeedPresenter : MainTabPresenterImpl<NewsFeedView>() {

    /**
     * Filled by inject in onFirstViewAttach; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var contentRepository: ContentRepository
    @Inject lateinit var logger: Logger
    @Inject lateinit var accountPrefs:AccountPreferences
     @Inject lateinit var earnActivitiesRepository: EarnActivitiesRepository

      /**
       * A TreeMap, so addItem walks the cards in ascending key order.
       */
      val cardsMap=TreeMap<Int,CardUIModel>()

    var hero: HeroUIModel? = null
        private set

    var cards: List<CardUIModel>? = null

    override fun reloadData(showLoading: Boolean) {
        viewState.campaign_one()
        requestNewsFeed(showLoading)
    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Must run before the request below, which reads contentRepository.
        App.modelsComponent.inject(this)
        requestNewsFeed(showLoading = true)
    }

    /**
     * An empty or null list shows loading; otherwise position must be within 0 until cards.size.
     */
    fun onNewsfeedItemClick(position: Int) {
        if (cards.isNullOrEmpty()) {
            viewState.showLoading()
        } else {
            cards?.let { viewState.openCardScreen(it[position]) }

        }
    }

    private fun requestNewsFeed(showLoading: Boolean) {
        if (showLoading) viewState.showLoading()
        // Fetched on the io scheduler and delivered on the main thread.
        contentRepository.getNewsFeed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewsfeedResponse, this::onNewsfeedRequestError)
                .disposeOnDestroy()
    }

    internal fun onNewsfeedResponse(newsfeed: NewsFeedUIModel) {


        addItem()

        if (campaignSize<3){
            campaignSize=0
            // Handler() uses the calling thread's looper, here the main one, so the delayed merge
            // also runs on the main thread.
            Handler().postDelayed({
                addItem()
                cards = if (cards.isNullOrEmpty())  newsfeed.cards else (cards!!.plus(newsfeed.cards)).toSet().toList()
                hero = newsfeed.hero
                viewState.showContent()
                viewState.notifyDataInited()

            }, 4000)}
        else{
            campaignSize=0
            // When cards is still null or empty the feed cards are used as they are.
            cards = if (cards.isNullOrEmpty())  newsfeed.cards else (cards!!.plus(newsfeed.cards)).toSet().toList()
            hero = newsfeed.hero
            viewState.showContent()
            viewState.notifyDataInited()}
    }

    internal fun onNewsfeedRequestError(e: Throwable) {
        logger.logException(e, "Exception was raised while requesting news feed")
        redirectToLoginIfNeed(e)
        viewState.showError()
    }

    fun surveyCompleteLSGCall() {
        earnActivitiesRepository.surveyComplete()
    }


   /**
    * Reset to 0 by every onNewsfeedResponse after being compared with 3.
    */
   var campaignSize=0


    fun addItem()
    {
        // Example: cards [A, B] with cardsMap {1: C, 2: A} gives [A, B, C], since toSet keeps
        // first-seen order and drops items that are equal.
        for (i in cardsMap.keys){
            var model=cardsMap.getValue(i)
            cards=if (cards.isNullOrEmpty()) listOf(model) else (cards!!.plus(listOf(model))).toSet().toList()
        }

    }

    fun checkForLinkStatus(): Boolean {
        return  accountPrefs.isLinkStatusChanged()
    }

    fun setLinkStatus() {
        accountPrefs.setStatusChanged()
    }
}
