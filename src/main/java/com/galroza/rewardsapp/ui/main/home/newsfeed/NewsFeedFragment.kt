/*
 * Shows the news feed cards and hands the hero item to its parent HomeFragment, while a Moxy
 * presenter owns the card list and the hero. A card click goes to the presenter, which calls back
 * openCardScreen. Cards with a survey alias open a Qualaroo survey, either at once or on the next
 * onResume after the card screen. A receiver, registered in onCreate and unregistered in
 * onDestroy, handles survey events. On a finished survey it fires two more triggers, stores a
 * "customerNo_alias" key as JSON in account preferences to block a retake, and tells the
 * presenter. binding must be set in onCreateView and linksHandler in onAttach before anything
 * reads them.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualaroo.Qualaroo
import com.qualaroo.QualarooSurveyEventReceiver
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.analytics.events.ContentEvent.ContentCategory
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.databinding.FragmentNewsfeedLayoutBinding
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.mvp.ViewStateFragment
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.adapters.MainTabRecyclerDecorator
import com.galroza.rewardsapp.ui.main.adapters.cards.CardsAdapter
import com.galroza.rewardsapp.ui.main.adapters.cards.NewsfeedCardsFactory
import com.galroza.rewardsapp.ui.main.home.HomeFragment
import com.galroza.rewardsapp.ui.main.home.TrackableNestedFragment
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.utils.InternalLinksHandler
import com.galroza.rewardsapp.utils.resourceIdToString
import javax.inject.Inject
import moxy.presenter.InjectPresenter

class NewsFeedFragment : ViewStateFragment(), NewsFeedView, TrackableNestedFragment {
    override val layoutId: Int = R.layout.fragment_newsfeed_layout

    /**
     * Filled by the init block's inject call, so it is usable before any lifecycle callback runs.
     */
    @Inject
    lateinit var accountPreferences : AccountPreferences
    @InjectPresenter
    lateinit var presenter: NewsFeedPresenter
    private lateinit var binding: FragmentNewsfeedLayoutBinding
    private lateinit var linksHandler: InternalLinksHandler



    var isSurveyComleted = false
    /**
     * Holds "customerNo_alias" keys of finished surveys; it is reloaded from preferences before
     * each check or save.
     */
    var surveyUsersCompletedList: ArrayList<String> = arrayListOf()
    private val customerNO get() = accountPreferences.customerNo
    /**
     * Card whose screen was last opened; showSurvey reads it on the next onResume and clears it
     * once its survey is shown.
     */
    private var surveyCard: CardUIModel? = null
    init {
        App.appComponent.inject(this)
    }

    /**
     * The adapter starts on the presenter's card list, and a click hands only the position back to
     * the presenter.
     */
    private fun createNewsFeedAdapter() = CardsAdapter(NewsfeedCardsFactory).apply {
        items = presenter.cards
        clickListener = { _, position -> presenter.onNewsfeedItemClick(position) }
    }

    private fun setupRecycler() {
        binding.feedsRootRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.feedsRootRecyclerView.addItemDecoration(
            MainTabRecyclerDecorator(getDimensionPixelOffset(R.dimen.news_feed_recycler_items_margin))
        )
        binding.feedsRootRecyclerView.adapter = createNewsFeedAdapter()
    }

    /**
     * Called by the presenter when data is ready; it sends the hero to the parent and swaps the
     * adapter items for the new cards.
     */
    override fun notifyDataInited() {
        notifyHeroInited()
        notifyCardsInited()
    }

    private fun setTryAgainButtonClickListener() {

    }

    /**
     * Does nothing when the hero is null or the parent is not a HomeFragment.
     */
    private fun notifyHeroInited() {
        presenter.hero?.let { (parentFragment as? HomeFragment)?.updateHero(it) }
    }

    private fun notifyCardsInited() {
        (binding.feedsRootRecyclerView.adapter as? CardsAdapter)?.setItemsAndNotify(presenter.cards)
    }

    /**
     * A banner event is tracked only when contentName is non-null. With surveyAds " s1 " and no
     * youtubeId, the survey opens and the card screen does not; with a youtubeId, the card screen
     * opens and the survey follows on return.
     */
    override fun openCardScreen(card: CardUIModel) {
        card.contentName?.let { Tracker.trackAdobeEvent(ContentEvent(ContentCategory.BANNER, it)) }
        // Survey cards without a video open the survey instead of the card screen
        if (!card.surveyAds?.trim().isNullOrEmpty()) {
            if (card.youtubeId.isNullOrBlank()) {
                openSurvey(card.surveyAds)
                return
            }
        }
        // Kept so that onResume can show this card's survey after the card screen closes.
        surveyCard = card
        linksHandler.openCardScreen(card)
    }

    override fun redirectToLogin() = LoginWebViewActivity.start(context)


    private fun setSwipeRefreshing(refreshing: Boolean) {
        (parentFragment as? HomeFragment)?.setSwipeRefreshing(refreshing)
    }

    /**
     * Runs on every onAttach, so each attach fires the "home" trigger again.
     */
    override fun campaign_one() {
        Qualaroo.getInstance().imitateTrigger("home")
    }

    private fun campaign_two() {
        Qualaroo.getInstance().imitateTrigger("home-auto")

    }

    private fun campaign_three() {
        Qualaroo.getInstance().imitateTrigger("energy-market-data")

    }

    override val contentView: View get() = binding.feedsRootRecyclerView

    override val rootViewGroup: ViewGroup get() = binding.newsfeedRoot

    override val errorView: View get() = binding.errorView.errorView

    override val loadingView: View get() = binding.loadingView

    private fun setupOnLayoutListener(view: View) {
    }

    /**
     * ORDERING_TOGETHER runs all the transition's animations at the same time rather than one
     * after another.
     */
    override val viewStateTransition: AutoTransition = AutoTransition().apply { ordering = TransitionSet.ORDERING_TOGETHER }

    /**
     * Centres the view horizontally and vertically in the screen area below the layout's top, less
     * a 56dp bar. Example: screen 2000px, top 200, density 2, view height 100 gives y = (1800 -
     * 100 - 112) / 2 = 794.
     */
    private fun centerViewInVisibleLayoutArea(layout: View, view: View) {
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        val top = location[1]
        val visibleHeight = resources.displayMetrics.heightPixels - top
        val toolbarHeight = 56 * resources.displayMetrics.density
        view.x = (layout.width - view.width) / 2f
        view.y = (visibleHeight - view.height - toolbarHeight) / 2f
    }

    /**
     * binding is assigned here, so every view getter above needs this to have run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  =
            FragmentNewsfeedLayoutBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built with the attached context; openCardScreen needs it set before any click arrives.
        linksHandler = InternalLinksHandler(context, SonyScreen.NEWSFEED)
        campaign_one()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, once per fragment instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(broadcastReceiver, QualarooSurveyEventReceiver.intentFilter(),
                Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(broadcastReceiver, QualarooSurveyEventReceiver.intentFilter())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hero is sent before the recycler is set up; both read the presenter's current data.
        notifyHeroInited()
        setupRecycler()
        setTryAgainButtonClickListener()
        setupOnLayoutListener(binding.loadingView)
    }

    override fun onResume() {
        super.onResume()
        trackState()
        // When the link-status flag is set, the data is reloaded with true and the flag is then
        // reset, so the reload happens once.
        if(presenter.checkForLinkStatus()) {
            presenter.reloadData(true)
            presenter.setLinkStatus()
        }
        showSurvey()
    }
    /**
     * Runs on each resume; if the remembered card has a survey alias, the survey opens once and
     * the card is forgotten.
     */
    private fun showSurvey() {
        val surveyCard = surveyCard
        if (surveyCard != null) {
            if (!surveyCard.surveyAds?.trim().isNullOrEmpty()){
                openSurvey(surveyCard.surveyAds)
                this.surveyCard = null
            }
        }
    }
    /**
     * Presenter lifetime is handed to the host activity only when it is a MainTabsActivity;
     * otherwise the call does nothing.
     */
    override fun savePresenter(presenter: MainTabPresenter) {
        (activity as? MainTabsActivity)?.savePresenter(presenter)
    }

    override fun removePresenter(presenter: MainTabPresenter) {
        (activity as? MainTabsActivity)?.destroyPresenter(presenter)
    }

    /**
     * Both content and error end a load, so each one stops the parent's swipe-refresh spinner.
     */
    override fun showContent() {
        super.showContent()
        setSwipeRefreshing(false)
    }

    override fun showError() {
        super.showError()
        setSwipeRefreshing(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        requireContext().unregisterReceiver(broadcastReceiver)
    }


    /**
     * Example: customerNo "42" and alias "s1" give key "42_s1"; if that key was stored by an
     * earlier finished survey, the dialog shows instead. A null alias shows nothing.
     */
    private fun openSurvey(surveyUrl: String?){
        getSurveyUsersFromPrefrence()

        val uniqueUser = customerNO + "_" + surveyUrl
        if (!surveyUsersCompletedList.contains(uniqueUser))
            surveyUrl?.let { Qualaroo.getInstance().showSurvey(it) }
        else
            openReAttemptedSurveyDialog()
    }

    /**
     * The dialog can't be cancelled by back or by an outside tap; only the OK button dismisses it.
     */
    private fun openReAttemptedSurveyDialog(){
        val dialog: Dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.survey_msg_layout)
        val message: Button = dialog.findViewById(R.id.btnOkay)
        message.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun getSurveyUsersFromPrefrence() {
        val gson = Gson()
        val json: String = accountPreferences.surveyAttemptsUsers
        val type = object : TypeToken<ArrayList<String?>?>() {}.type
       // An empty stored string leaves the list as it is, so the first use keeps the empty initial
       // list.
       if (json.isNotEmpty()) surveyUsersCompletedList = gson.fromJson(json, type)

    }

    /**
     * Reloads first so the append is made to the stored list, then writes the whole list back as
     * JSON.
     */
    private fun saveSurveyUsersToPrefrence(surveyUrl: String?){
        getSurveyUsersFromPrefrence()
        val uniqueUser = customerNO + "_" + surveyUrl
        surveyUsersCompletedList.add(uniqueUser)
        val gson = Gson()
        val json = gson.toJson(surveyUsersCompletedList)
        accountPreferences.saveSurveyAttemptsUsers(json)
    }

    /**
     * Only event 3 changes state: it fires the follow-up triggers, saves the key, sets the flag
     * and calls the presenter, in that order.
     */
    private val broadcastReceiver = object : QualarooSurveyEventReceiver() {
        override fun onSurveyEvent(surveyAlias: String, eventType: Int) {
            // 1 - shown, 2 - dismissed, 3 - finished
            when (eventType) {
                1 -> {
                    Log.d("Observer", "$surveyAlias has been shown")

                }
                2 -> {
                    Log.d("Observer", "$surveyAlias has been dismissed")
                }
                3 -> {
                    Log.d("Observer", "$surveyAlias has been finished")
                    sendEventToIS()
                    saveSurveyUsersToPrefrence(surveyAlias)
                    isSurveyComleted = true
                    presenter.surveyCompleteLSGCall()
                }
            }
        }

    }
    /**
     * Requires the context to be an AppCompatActivity. It fires "home-auto" on the UI thread, then
     * "energy-market-data" 1000 ms later through a main-looper Handler.
     */
    private fun sendEventToIS(){
       (context as AppCompatActivity).runOnUiThread(Runnable { kotlin.run {
           campaign_two()
           Handler(Looper.getMainLooper()).postDelayed({
               campaign_three()
                                                      }, 1000)
            }

       })
    }
    /**
     * Tracks only when both this fragment and its parent report userVisibleHint true, using HOME
     * and NEWSFEED as the page names.
     */
    override fun trackState() {
        if (userVisibleHint && parentFragment?.userVisibleHint == true) {
            Tracker.trackCommonState(PageState(Tracker.previousStateName, resourceIdToString(SonyScreen.HOME.nameResId),
                    resourceIdToString(SonyScreen.NEWSFEED.nameResId)))
        }
    }

}
