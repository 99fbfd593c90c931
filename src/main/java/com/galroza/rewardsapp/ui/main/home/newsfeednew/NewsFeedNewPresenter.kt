/*
 * Drives the news feed tab through Moxy. Each request runs an RxJava chain on the io scheduler,
 * hands the result to a private callback on the main thread and is disposed with the presenter,
 * and the callbacks push data or errors to viewState. The feed request zips the passes-and-redeem
 * content with the product previews, which fills productResponse before the view receives the
 * feed. Card clicks look up cards by position in responseData, so it must hold the feed the view
 * is showing. Profile loading stores the first name in AccountPreferences and then reads it back
 * to the view, while points are streamed from PointsModel.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import android.util.Log

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.content.ContentModel
import com.galroza.rewardsapp.business.logging.Logger
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.ui.main.home.newsfeed.AEMCardUIModel
import com.galroza.rewardsapp.ui.main.home.newsfeed.MCPUIModel
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenterImpl
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.HeroUIModel
import com.galroza.rewardsapp.uimodels.content.PassesWithRedeemUIModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.NewsFeedUserInterestModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.UserInterestModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.TreeMap

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class NewsFeedNewPresenter : MainTabPresenterImpl<NewsFeedNewView>() {

    /**
     * Filled by the init block, which runs after the field initialisers, so no initialiser may
     * read these lateinit fields.
     */
    @Inject
    lateinit var accountPreferences: AccountPreferences

    @Inject
    lateinit var contentModel: ContentModel

    @Inject
    lateinit var contentRepository: ContentRepository

    @Inject
    lateinit var pointsModel: PointsModel

    @Inject
    lateinit var profileRep: ProfileRepository

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var earnActivitiesRepository: EarnActivitiesRepository

    @Inject
    lateinit var earnContentRepository: EarnRepository

    /**
     * Read by onEarnCardsClick and onDealCardsClick; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var responseData: PassesWithRedeemUIModel

    var heroUiModelIS: HeroUIModel? = null

    /**
     * Starts empty rather than null and is replaced as a whole by onProductsResponse, so a reader
     * before the first product response sees no items.
     */
    var productResponse: ArrayList<NewsFeedProductModel>? = ArrayList()

    /**
     * Keyed by Int, so iteration follows ascending key order whatever order entries are put in.
     */
    val cardUiModelEarnIS = TreeMap<Int, CardUIModel>()
    val cardUiModelDealIS = TreeMap<Int, CardUIModel>()

    init {
        // Injection must happen here because onFirstViewAttach already uses contentModel and the
        // repositories.
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The first attach always shows the loading state, while later reloads let the caller
        // choose.
        requestNewsFeedContent(true)
    }

    override fun reloadData(showLoading: Boolean) {
        // campaignOne is sent before every reload but not on the first attach.
        viewState.campaignOne()
        requestNewsFeedContent(showLoading)
    }

    fun requestNewsFeedContent(showLoading: Boolean) {
        // With showLoading false the current content stays on screen until onNewsFeedResponse or
        // onNewsFeedRequestError replaces it.
        if (showLoading) {
            viewState.showLoading()
        }

        // Work runs on the io scheduler and results are delivered on the main thread; the
        // subscription is disposed with the presenter, so a late result never reaches a destroyed
        // view.
        // The products arrive with the feed, so setFeedsData finds productResponse filled; when
        // they fail the feed still shows and only the products row stays hidden.
        contentModel.getNewsfeedPassesRedeem()
                .zipWith(earnContentRepository.getNewsFeedProducts()
                        .doOnSuccess(this::onProductsResponse)
                        .onErrorReturn { e -> logger.logException(e, "Exception was raised while requesting home tab products"); listOf() },
                        BiFunction { feed: PassesWithRedeemUIModel, _: List<ProductPreviewUIModel> -> feed })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onNewsFeedResponse, this::onNewsFeedRequestError)
                .disposeOnDestroy()
    }

    /**
     * A failure is only logged, so the view gets neither a popup nor an error state.
     */
    fun callAEMPopupInfo() {
        contentModel.callAEMPopupInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onAEMResponse, this::onAEMRequestError)
                .disposeOnDestroy()
    }

    fun requestProfileInfo() {
        // On success the first name is saved before the view is told about it, through
        // onProfileResponse.
        profileRep.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileResponse, this::onProfileRequestFailed)
                .disposeOnDestroy()
    }

    private fun requestUserInterestContent() {
        contentModel.getNewsFeedUserInterest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUserInterestResponse, this::onUserInterestRequestError)
                .disposeOnDestroy()
    }

    fun requestSetUserInterestContent(userInterest: String, showLoading: Boolean) {
        // Failures share handleError with the interest fetch, and a success goes to
        // updateInterestReference rather than getInterestReference.
        contentModel.setNewsFeedUserInterest(userInterest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateUserInterestResponse, this::onSetUserInterestRequestError)
                .disposeOnDestroy()
    }

    /**
     * The card screen opens for every card, but the analytics event is sent only when the card has
     * a content name.
     */
    private fun showWebLinks(card: CardUIModel) {
        viewState.openCardScreen(card)
        card.contentName?.let {
            Tracker.trackAdobeEvent(
                    ContentEvent(
                            ContentEvent.ContentCategory.BANNER,
                            it
                    )
            )
        }
    }

    fun onEarnCardsClick(position: Int) {
        // position indexes the hero banner cards directly, so a position outside the list throws
        // IndexOutOfBoundsException.
        showWebLinks(responseData.heroBanner.cards[position])
    }

    fun onDealCardsClick(position: Int) {
        // Deal cards are tracked under the same BANNER category as hero cards.
        showWebLinks(responseData.newsFeedDeals.cards[position])
    }

    fun onProductItemClick(position: Int) {
    }

    fun onMoviesCardClick(position: Int) {
    }

    fun onMusicCardClick(position: Int) {
    }

    fun onGameCardClick(position: Int) {
    }

    fun onElectronicsCardClick(position: Int) {
    }

    fun onTVCardClick(position: Int) {
    }

    private fun onAEMResponse(popupResponse: AEMCardUIModel) {
        viewState.openAEMPopup(popupResponse)
    }

    private fun onMCPResponse(mcpResponse: MCPUIModel) {
        Log.d("MCP: ", "Campaign ID: " + mcpResponse.campaignId + " Status: " + mcpResponse.status +" ")
    }

    private fun onMCPRequestError(e: Throwable) {
        Log.d("MCP: ", "Error")
    }

    /**
     * A preview has no page URL, so its id stands as the URL whose last segment the product click
     * opens.
     */
    private fun onProductsResponse(products: List<ProductPreviewUIModel>) {
        // Each preview becomes one product model whose category list holds just that preview's
        // category.
        productResponse = ArrayList(products.map {
            NewsFeedProductModel(it.image, it.name, it.actualPrice, it.id, arrayListOf(Categories(it.category)))
        })
    }

    private fun onNewsFeedResponse(passesRedeemData: PassesWithRedeemUIModel) {
        // apply sends showContent before setFeedsData, so the content state is set before the data
        // arrives.
        viewState.apply {
            showContent()
            setFeedsData(passesRedeemData)
        }
    }

    private fun onNewsFeedRequestError(e: Throwable) {
        // The error is logged first, and showError is sent after redirectToLoginIfNeed whatever
        // that call decides.
        logger.logException(e, "Exception was raised while requesting home tab content")
        redirectToLoginIfNeed(e)
        viewState.showError()
    }

    private fun onProfileResponse(profile: ProfileUIModel) {
        // Only the part before the first space is kept: "First Last" saves "First", while a name
        // without a space, including an empty one, is saved unchanged; " First" with a leading
        // space saves an empty string.
        if (profile.name.isNotEmpty() && profile.name.contains(" ")) {
            accountPreferences.saveFirstName(profile.name.split(" ")[0])
            // getFirstName reads from preferences, so it has to follow saveFirstName in both
            // branches.
            getFirstName()
        } else {
            accountPreferences.saveFirstName(profile.name)
            getFirstName()
        }
    }

    private fun onUserInterestResponse(userInterestData: NewsFeedUserInterestModel) {
        // isNullOrEmpty treats a missing list and an empty list alike, and both get the default
        // mapping from map().
        if (userInterestData.cUserInterests.isNullOrEmpty()) {
            viewState.getInterestReference(UserInterestModel.map())
        } else {
            viewState.getInterestReference(UserInterestModel.map(userInterestData))
        }
    }

    private fun onUpdateUserInterestResponse(userInterestData: NewsFeedUserInterestModel) {
        // Unlike the fetch, the response after an update is mapped directly without the empty-list
        // default.
        viewState.updateInterestReference(UserInterestModel.map(userInterestData))
    }

    private fun onSetUserInterestRequestError(e: Throwable) {
        logger.logException(e, "Exception was raised while requesting User Interest content")
        viewState.handleError()
    }

    private fun onUserInterestRequestError(e: Throwable) {
        logger.logException(e, "Exception was raised while requesting User Interest content")
        viewState.handleError()
    }

    private fun onAEMRequestError(e: Throwable) {
        logger.logException(e, "Exception was raised while requesting AEM popup content")
    }

    private fun onProfileRequestFailed(t: Throwable) {

    }

    fun surveyCompleteLSGCall() {
        earnActivitiesRepository.surveyComplete()
    }

    val customerNo get() = accountPreferences.customerNo

    fun saveSurveyAttemptsUsers(json: String) {
        // The JSON string is stored as given and is not parsed here.
        accountPreferences.saveSurveyAttemptsUsers(json)
    }

    val surveyAttemptsUsers get() = accountPreferences.surveyAttemptsUsers

    fun getFirstName() {
        // The name comes from preferences rather than from a request, so it can be shown before
        // any profile response.
        viewState.setFirstName(accountPreferences.firstName)
    }

    fun observePoints() {
        // Each emission updates the points on the view; an error is dropped and ends the stream,
        // so no further points arrive until this is called again.
        pointsModel.observePoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.setPoints(it) }, {/*do nothing*/ })
                .disposeOnDestroy()
    }


}
