/*
 * Shows the home news feed tab: a greeting and points header, a list of earn and deal card
 * sections with a hero banner, and an optional product recommendations row. The Moxy presenter
 * loads the data and calls back through the view methods; setFeedsData builds the sections and
 * pushes them into the NewsFeedTabAdapter created in setupRecyclerView. Card, banner and product
 * clicks are routed to the presenter or open other screens, each logging an analytics event.
 * Survey completions arrive through QualarooSurveyObservable, and the completed list is stored per
 * customer as a JSON string through the presenter. Shared AppConsts flags decide whether the
 * redeem points popup and surveys are offered again.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.analytics.trackPage
import com.galroza.rewardsapp.databinding.FragmentNewsFeedBinding
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.invisible
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.catalog.CatalogActivity
import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.adapters.CardsSectionModel
import com.galroza.rewardsapp.ui.main.adapters.NewsFeedTabAdapter
import com.galroza.rewardsapp.ui.main.adapters.ProductSectionModel
import com.galroza.rewardsapp.ui.main.adapters.cards.NewsFeedCardsFactoryRedesign
import com.galroza.rewardsapp.ui.main.home.newsfeed.AEMCardUIModel
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabFragment
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsActivity
import com.galroza.rewardsapp.ui.productdetails.preload.ProductDetailsPreloadActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.ExploreUIModel
import com.galroza.rewardsapp.uimodels.content.PassesWithRedeemUIModel
import com.galroza.rewardsapp.uimodels.content.sectionsNew
import com.galroza.rewardsapp.uimodels.newsfeedredesign.UserInterestModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.utils.InternalLinkMovementMethod
import com.galroza.rewardsapp.utils.InternalLinksHandler
import com.galroza.rewardsapp.utils.QualarooSurveyObservable
import com.galroza.rewardsapp.utils.resourceIdToString
import com.galroza.rewardsapp.utils.view.ViewPagerParentContainer

import java.util.Locale
import java.util.Observable
import java.util.Observer

import moxy.presenter.InjectPresenter

/**
 * Acts as the presenter's view and also as a java.util.Observer, so it must be registered with
 * QualarooSurveyObservable while its view exists and removed in onDestroyView.
 */
class NewsFeedNewFragment : MainTabFragment(), NewsFeedNewView, Observer {

    @InjectPresenter
    lateinit var presenter: NewsFeedNewPresenter

    private lateinit var binding: FragmentNewsFeedBinding
    internal lateinit var linksHandler: InternalLinksHandler
    /**
     * Remembers the last card opened through openCardScreen that was not a survey-only card.
     */
    private var surveyCard: CardUIModel? = null
    /**
     * Entries have the form customerNo_surveyName and are reloaded from the presenter's stored
     * JSON before each read or write.
     */
    private var surveyUsersCompletedList: ArrayList<String> = ArrayList()
    /**
     * Mirrors the last value passed to setMenuVisibility; openSurvey only acts while it is true.
     */
    private var isFragmentVisible = false
    override val layoutId = R.layout.fragment_news_feed
    override val sonyScreen = SonyScreen.NEWSFEED



    /**
     * Reloads data into feeds root recycler view
     */
    override fun reloadData(showLoading: Boolean) = presenter.requestNewsFeedContent(showLoading)

    /**
     * Handles showing feeds content
     */
    override fun showContent() {
        super.showContent()
        // Stops the pull-to-refresh spinner started by setupSwipeRefresh once content arrives.
        binding.feedsSwipeRefresh.isRefreshing = false
    }

    /**
     * Handles showing error
     */
    override fun showError() {
        super.showError()
        binding.feedsSwipeRefresh.isRefreshing = false
        // Re-enables touch input in case onChooseInterest blocked it before the request failed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Sets feeds items
     *
     * @param newsFeedResponse - [PassesWithRedeemUIModel]
     */
    override fun setFeedsData(newsFeedResponse: PassesWithRedeemUIModel) {

        // Stored first, because addDealSection and the click handlers read presenter.responseData
        // rather than the argument.
        presenter.responseData = newsFeedResponse

        // The adapter is null when the activity is not a ViewPagerParentContainer, so in that case
        // only the response is stored and nothing is drawn.
        val adapter = binding.feedsRootRecyclerView.adapter as? NewsFeedTabAdapter
        if (adapter != null) {
            // In case we have banners we show them as hero
            adapter.bannerData = presenter.heroUiModelIS ?: newsFeedResponse.heroBanner.hero

            adapter.sections = getSegregateData(newsFeedResponse)

            // Products section is shown only when there are product recommendations
            val products = if(!presenter.productResponse.isNullOrEmpty())
                ProductSectionModel(getString(R.string.treat_yourself), presenter.productResponse, ::onProductItemClick, ::onAllRewardsClick)
            else
                null

            adapter.productItems = products
            // Full rebind, since the banner, the sections and the product row may all have changed
            // at once.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns preferred order sorted sections need to display
     *
     * @return ordered list of sections
     */
    private fun getSegregateData(newsFeedResponse : PassesWithRedeemUIModel): MutableList<CardsSectionModel> {

        val sections = mutableListOf<CardsSectionModel>()

        addEarnSection(sections, newsFeedResponse)

        addDealSection(sections, newsFeedResponse)

        return sections
    }

    /**
     * Adds the earn section from the hero banner's cards, with the banner's title as the heading;
     * clicks go to onEarnCardsClick with the card's position.
     */
    private fun addEarnSection(sections: MutableList<CardsSectionModel>, newsFeedResponse: PassesWithRedeemUIModel) {
        if (newsFeedResponse.heroBanner.cards.isNotEmpty()) {
            sections.add(
                CardsSectionModel(newsFeedResponse.heroBanner.title, newsFeedResponse.heroBanner.cards,
                    NewsFeedCardsFactoryRedesign, ::onEarnCardsClick))
        }
    }

    /**
     * Builds the deal section, putting extra cards held by the presenter in front of the
     * response's deal cards.
     */
    private fun addDealSection(sections: MutableList<CardsSectionModel>, newsFeedResponse: PassesWithRedeemUIModel) {
        if (newsFeedResponse.newsFeedDeals.cards.isNotEmpty()) {
            val title = newsFeedResponse.newsFeedDeals.title

            var updatedList: List<CardUIModel> = newsFeedResponse.newsFeedDeals.cards

            // Cards processed by IS are put in front unless already present
            for ((_, card) in presenter.cardUiModelDealIS.toList().reversed()) {
                if (!updatedList.contains(card))
                    updatedList = listOf(card).toSet().toList() + updatedList
            }

            // Writes the merged list back to the stored response so the stored cards keep the same
            // positions as the displayed deal section.
            presenter.responseData.newsFeedDeals.cards = updatedList
            sections.add(
                CardsSectionModel(title, updatedList,
                    NewsFeedCardsFactoryRedesign, ::onDealCardsClick))
        }
    }

    /**
     * Keep track of user response once a survey has been attempt
     *
     * @param surveyName - survey alias
     */
    private fun saveSurveyUsersToPreference(surveyName: String) {
        // Reloads the stored list first so the new entry is appended to what is saved, not to a
        // stale in-memory copy.
        getSurveyUsersFromPreference()
        // For customer 123 and survey "poll" the entry is "123_poll"; calling this twice for the
        // same survey stores the entry twice.
        val saveSurveyNameUserWise = presenter.customerNo + "_" + surveyName
        surveyUsersCompletedList.add(saveSurveyNameUserWise)
        val gson = Gson()
        val userObjectJson = gson.toJson(surveyUsersCompletedList)
        presenter.saveSurveyAttemptsUsers(userObjectJson)
    }

    /**
     * Get user list of those who had put their responses to number of survey's so far..
     */
    private fun getSurveyUsersFromPreference() {
        val gson = Gson()
        val json = presenter.surveyAttemptsUsers
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // An empty stored string leaves the in-memory list as it is instead of parsing it.
        if (json.isNotEmpty()) {
            surveyUsersCompletedList = gson.fromJson(json, type)
        }
    }

    /**
     * These overrides give the base tab fragment the views it shows and hides for the content,
     * error and loading states.
     */
    override val rootViewGroup: ViewGroup get() = binding.feedsParentLayout

    override val contentView: View get() = binding.feedsRootRecyclerView

    override val errorView: View get() = binding.errorView.errorView

    override val loadingView: View get() = binding.loadingView

    override val tabRootRecycler: RecyclerView get() = binding.feedsRootRecyclerView

    override val toolbar: SonyToolbar get() = binding.toolbar

    /**
     * Hides the loading overlay and lifts the touch block that onChooseInterest sets.
     */
    override fun handleError() {
        binding.loadingView.invisible()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun openProductDetails(productPreview: ProductPreviewUIModel,
                                    catalogOption: CatalogOption) {
        // Skipped when the fragment is detached and has no context.
        context?.let {
            startActivity(ProductDetailsActivity.intent(it, productPreview, getString(catalogOption.viewNameRes)))
        }
    }

    override fun redirectToLogin() {
        LoginWebViewActivity.start(requireContext())
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created on attach, before any view exists, so click handlers and the popup dialog can
        // always use it.
        linksHandler = InternalLinksHandler(context, SonyScreen.HOME)
    }

    /**
     * Handling request for first name
     *
     * @param name - users short name
     */
    override fun setFirstName(name: String){
        binding.salutationText.text = getString(R.string.home_salutation, name)
    }

    override fun setPoints(points: Double) {
        // The points are truncated, not rounded, before formatting: 1250.7 is shown as 1250.
        binding.userPoints.text = getString(R.string.product_points_string, points.toInt().format())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("NewsFeednew ", " onCreateView")

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentNewsFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // requireContext throws if the fragment is not attached; the exception is caught and
            // logged so view setup goes on.
            binding.errorView.errorMessageText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        binding.errorView.tryAgainButton.setOnClickListener {
            // The error screen's retry reloads with the loading view shown, while a swipe refresh
            // reloads without it.
            notifyToReloadData(true)
        }
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        // Finished surveys reach update() through the receiver's observable.
        QualarooSurveyObservable.addObserver(this)

        // Load user's first name and observe points
        presenter.getFirstName()
        // Points arrive later through setPoints and are not returned here.
        presenter.observePoints()

        // Total available rewards click
            binding.userPoints.setOnClickListener {
                // Opens the profile screen from the points label, only while a context is
                // available, and then logs the header button event.
                context?.run {
                    startActivity(MainActivity.intentProfile(requireContext()))
                }
                Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, resourceIdToString(R.string.analytics_total_points_app_header)))
            }


    }


    override fun campaignOne() {

    }



    override fun getInterestReference(interest: List<UserInterestModel>) {
    }

    /**
     * Keeps only the first two sections, which getSegregateData fills with the earn and deal
     * sections when both exist.
     */
    override fun updateInterestReference(interest: List<UserInterestModel>) {
        // Removing interest sections after the first two
        (binding.feedsRootRecyclerView.adapter as? NewsFeedTabAdapter)?.apply {
            sections?.run {
                if (size > 2) {
                    // Removing from the end keeps the lower indices valid: with five sections,
                    // indices 4, 3 and 2 are removed and 0 and 1 remain.
                    for (counter in size - 1 downTo 0) {
                        if (counter in 2..size)
                            removeAt(counter)
                    }
                }
            }
            notifyDataSetChanged()
        }

        // Ends the loading state that onChooseInterest started, hiding the overlay and restoring
        // touch input.
        binding.loadingView.invisible()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away, balancing the addObserver call in onViewCreated.
        QualarooSurveyObservable.deleteObserver(this)
        super.onDestroyView()
    }

    /**
     * arg must be the survey name as a String; any other type makes the cast throw.
     */
    override fun update(o: Observable?, arg: Any?) {
        // Record survey completion for the current user
        saveSurveyUsersToPreference(arg as String)

        presenter.surveyCompleteLSGCall()

        // Reset survey flow for user to attempt it for its next cycle
        AppConsts.isSurveyShownToUser = false
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, whether or not this tab is the visible one.
        presenter.requestProfileInfo()

        // setUserVisibleHint calls onResume again when the tab becomes visible while already
        // resumed, so the page event and popup check also run on tab switches.
        if (userVisibleHint) {
            // analytics
            Tracker.trackPage("Home")

            // The flag is set by openRedeemPointsInformationDialog, so the popup is requested at
            // most once while the flag stays true.
            if (!AppConsts.isReddemPointsDialogShownToUser)
                presenter.callAEMPopupInfo()
        }
    }

    /**
     * Each card click handler passes only the position within its own section to the presenter;
     * the view holder is not used.
     */
    private fun onDealCardsClick(vh: RecyclerView.ViewHolder, position: Int) {
        presenter.onDealCardsClick(position)
    }

    private fun onEarnCardsClick(vh: RecyclerView.ViewHolder, position: Int) {
        presenter.onEarnCardsClick(position)
    }

    private fun onHeroBannerClick(vh: RecyclerView.ViewHolder, position: Int) {

        /**
         * Regarding dynamic presenter content if we have dynamically created hero banner we to show this
         */
        val content = (if(presenter.heroUiModelIS!=null) presenter.heroUiModelIS else presenter.responseData.heroBanner.hero)

        /**
         * Creating ui model from fetched data
         */
        val data = CardUIModel.from(content?.mediaUrl ?: "",
            content?.eyebrow.toString(), content?.description.toString(), content?.link ?: "", content?.youtubeId ?: "",
            content?.eyebrowColorRes.toString(), content?.contentName,
            content?.campaignId, content?.surveyAds)
        // An empty string is logged when the content has no name.
        val analytic = data.contentName ?: ""

        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER, analytic))
        openCardScreen(data)
    }

    override fun openCardScreen(card: CardUIModel) {
        // Survey cards without a video only reset the survey flags
        if (!card.surveyAds.isNullOrBlank() && card.youtubeId.isNullOrBlank()) {
            AppConsts.isSurveyShownToUser = false
            AppConsts.isSurveyCompletedMessageShownToUser = true
        } else {
            surveyCard = card
            linksHandler.openCardScreen(card)
        }
    }

    private fun onAllRewardsClick() {
        // Passed to CatalogActivity along with the ELECTRONICS option and an empty string
        // argument.
        val uri = Uri.parse("electronics")
        context?.run{
            startActivity(CatalogActivity.intent(requireContext(), SonyScreen.NEWSFEED, CatalogOption.ELECTRONICS, "", uri))
        }
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, resourceIdToString(R.string.analytics_all_rewards_cta)))
    }

    //product item click
    private fun onProductItemClick(vh: RecyclerView.ViewHolder, position: Int) {

        val defaultPdpCategory = "electronics"
        // A null product URL is parsed as an empty string. With no last path segment, productName
        // is null, and no screen is opened.
        val url = presenter.productResponse?.get(position)?.url
        val uri = Uri.parse(url ?: "")
        val catalogOption = presenter.productResponse?.get(position)?.categories
        val category = getCategoryName(catalogOption) ?: defaultPdpCategory
        // For a URL ending in "/headphones.html" the last segment gives the product name
        // "headphones".
        val productName = uri.lastPathSegment?.removeSuffix(".html")
        val intent = if (productName != null)
            context?.let { ProductDetailsPreloadActivity.intent(it, category, productName, "") }
        else
            null

        intent?.run {
            startActivity(this)
        }
        // The logged name is the product name followed by the recommendation label, or an empty
        // string when no product is found at that position.
        val analytic = presenter.productResponse?.get(position)?.run {
            "${this.name} ${resourceIdToString(R.string.analytics_product_recommend_recipe)}"
        } ?: ""
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER, analytic))
    }

    //product redirection based on catalog category
    private fun getCategoryName(categoryURL: List<Categories>?): String? {
        if (categoryURL != null) {
            for (i in categoryURL.indices) {
                when {
                    categoryURL[i].id.lowercase(Locale.ROOT).contains("electronics") -> {
                        return "electronics"
                    }
                    categoryURL[i].id.lowercase(Locale.ROOT).contains("movies") -> {
                        return "movies"
                    }
                    categoryURL[i].id.lowercase(Locale.ROOT).contains("playstation") -> {
                        return "playstation"
                    }
                    categoryURL[i].id.lowercase(Locale.ROOT).contains("music-cd") -> {
                        return "music-cd"
                    }
                    categoryURL[i].id.lowercase(Locale.ROOT).contains("gift-cards") -> {
                        return "gift-cards"
                    }
                    // Checked before "coupons" because "digitalcoupons" also contains "coupons";
                    // in the other order it would always map to "coupons".
                    categoryURL[i].id.lowercase(Locale.ROOT).contains("digitalcoupons") -> {
                        return "digitalcoupons"
                    }
                    categoryURL[i].id.lowercase(Locale.ROOT).contains("coupons") -> {
                        return "coupons"
                    }
                }
            }
        }
        return null
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Records whether this tab's page is the one currently shown, for openSurvey.
        isFragmentVisible = menuVisible
    }

    private fun onChooseInterest(vh: RecyclerView.ViewHolder, position: Int) {
        // Positions 0 to 4 map to the movies, electronics, gaming, TV shows and music labels; any
        // other position logs an empty label.
        val analytic = when(position) {
            0 -> resourceIdToString(R.string.analytics_app_movies_filter)
            1 -> resourceIdToString(R.string.analytics_app_electronics_filter)
            2 -> resourceIdToString(R.string.analytics_app_gaming_filter)
            3 -> resourceIdToString(R.string.analytics_app_tv_shows_filter)
            4 -> resourceIdToString(R.string.analytics_app_music_filter)
            else -> ""
        }
        trackActionForInterest(position)
        // Shows the loading overlay and blocks all touches on the window until
        // updateInterestReference, handleError or showError clears the flag.
        binding.loadingView.visibility = View.VISIBLE
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.TAB, analytic))
    }


    private fun notifyToReloadData(showProgress: Boolean) {
        (activity as? MainTabsActivity)?.notifyPresentersToReloadData(showProgress)
    }

    private fun onElectronicsCardClick(vh: RecyclerView.ViewHolder, position: Int) {

        presenter.onElectronicsCardClick(position)

    }
    private fun onGameCardClick(vh: RecyclerView.ViewHolder, position: Int) {

        presenter.onGameCardClick(position)

    }

    private fun onTVCardClick(vh: RecyclerView.ViewHolder, position: Int) {
        presenter.onTVCardClick(position)

    }

    private fun onMusicCardClick(vh: RecyclerView.ViewHolder, position: Int) {

        presenter.onMusicCardClick(position)

    }
    private fun onMoviesCardClick(vh: RecyclerView.ViewHolder, position: Int) {

        presenter.onMoviesCardClick(position)

    }

    private fun addYourInterestSections(sections: MutableList<CardsSectionModel>, yourInterestResponse: ExploreUIModel) {

        val handlers = listOf (
            this::onMoviesCardClick,
            this::onElectronicsCardClick,
            this::onGameCardClick,
            this::onTVCardClick,
            this::onMusicCardClick
        )

        yourInterestResponse.sectionsNew().forEachIndexed { index, section ->
        }
    }

    private fun setupRecyclerView() {
        (activity as? ViewPagerParentContainer)?.let { container ->
            binding.feedsRootRecyclerView.apply {
                // Built only when the activity supplies the parent view pager; otherwise the list
                // keeps no adapter.
                adapter = NewsFeedTabAdapter(container.parentViewPager).apply {
                    heroBannerClickListener = this@NewsFeedNewFragment::onHeroBannerClick
                    yourInterestClickListener = this@NewsFeedNewFragment::onChooseInterest
                }
                layoutManager = LinearLayoutManager(context)
                // Hide or show bottom navigation while scrolling
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Each scroll delta is forwarded so the activity can hide or show the bottom
                    // navigation.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        (activity as? MainTabsActivity)?.handleBottomNavigationHideShow(recyclerView, dx, dy)
                    }
                })
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.feedsSwipeRefresh.apply {
            // A pull reloads without the loading view because the spinner already shows progress;
            // showContent and showError stop it.
            setOnRefreshListener { notifyToReloadData(false) }
            setColorSchemeColors(getColor(R.color.earn), getColor(R.color.redeem), getColor(R.color.black))
        }
    }

    private fun setupToolbar() {
        // Uses the fragment's Moxy delegate and screen, and keeps only the notification action.
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen){
            onlyNotification()
        }
    }
    override fun openAEMPopup(card: AEMCardUIModel) {
        openRedeemPointsInformationDialog(card)
    }

    /**
     * Shows the redeem points information dialog with the AEM card content
     */
    private fun openRedeemPointsInformationDialog(card: AEMCardUIModel) {
        // Set before the dialog is shown so a later onResume does not request the popup again.
        AppConsts.isReddemPointsDialogShownToUser = true
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog_Full)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog cannot be cancelled by back press or an outside touch; the OK image is the
        // only way to dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.redeem_points_info_dialog)
        val okButton = dialog.findViewById<View>(R.id.okText) as ImageView
        val hyperText = dialog.findViewById<View>(R.id.hyperText) as TextView
        // Raised above the other views in the dialog layout so it stays on top and can receive
        // taps.
        okButton.bringToFront()
        // Heading tags are shrunk by plain text replacement of "h3" and "h2" with "h5" before the
        // label is parsed as HTML.
        hyperText.text = HtmlCompat.fromHtml(
            card.label.trim().replace("h3", "h5").replace("h2", "h5"),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        hyperText.movementMethod = ScrollingMovementMethod()
        hyperText.movementMethod = InternalLinkMovementMethod(object : InternalLinkMovementMethod.OnLinkClickedListener {
            override fun onLinkClicked(url: String?): Boolean {
                if (url != null) {
                    // Builds a card that reuses the popup's image, eyebrow, video id, label and
                    // content name, with the clicked URL as its link.
                    val linkCard = CardUIModel(card.imagePath, card.eyebrow, "", url,
                        card.youtubeId, 0, card.label, card.contentName, "", "")
                    linksHandler.openCardScreen(linkCard)
                }
                return true
            }
        })
        okButton.setOnClickListener {
            dialog.dismiss()
            AppConsts.isReddemPointsDialogShownToUser = true
        }
        dialog.show()
    }

    /**
     * Opens the survey of the pending survey card, if any
     */
    private fun showSurvey() {
        surveyCard?.run {
            if(!surveyAds.isNullOrEmpty()) {
                openSurvey(this.surveyAds)
                surveyCard = null
            }
        }
    }

    /**
     * Handling survey triggers for those who have not completed or can attempt it
     *
     * @param surveyFrom - Survey Alias from aem
     */
    private fun openSurvey(surveyFrom: String) {
        getSurveyUsersFromPreference()
        // Uses the same customerNo_surveyName key that saveSurveyUsersToPreference stores.
        val usersWiseSurveyName = presenter.customerNo + "_" +surveyFrom
        // Flags change only while no survey is marked as shown and this tab is visible.
        if (!AppConsts.isSurveyShownToUser && isFragmentVisible) {

            if (!surveyUsersCompletedList.contains(usersWiseSurveyName))
                AppConsts.isSurveyCompletedMessageShownToUser = false
            else if (AppConsts.isSurveyCompletedMessageShownToUser)
                AppConsts.isSurveyCompletedMessageShownToUser = false
        }
    }

    /**
     * Shows the survey message dialog
     */
    private fun openReAttemptedSurveyDialog() {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.survey_msg_layout)
        // The dialog is not cancellable, so the OK button is the only way to close it.
        val yesBtn = dialog.findViewById<View>(R.id.btnOkay) as Button
        yesBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs onResume again only when the tab becomes visible after it has already resumed, so
        // visibility-based tracking happens on each tab switch.
        if (isVisibleToUser && isResumed) {
            onResume()
        }
    }

    private fun trackActionForInterest(position: Int) {
    }

}
