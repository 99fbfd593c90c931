/*
 * Shows the Earn tab as a RecyclerView with a header and card sections, driven by EarnPresenter
 * through the EarnView callbacks. The view binding is set in onCreateView, and onViewCreated then
 * wires the retry button, toolbar, swipe refresh and recycler, in that order. Reload requests from
 * the retry button or swipe refresh go through MainTabsActivity, which notifies the tab
 * presenters. The presenter hands an EarnWithPassesUIModel to bindEarn, which rebuilds the header
 * and sections (passes first, then the default earn sections) on the adapter. Card taps go to
 * presenter methods, to the links handler or to PassesActivity.
 */
package com.galroza.rewardsapp.ui.main.earn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.trackPage
import com.galroza.rewardsapp.databinding.FragmentEarnBinding
import com.galroza.rewardsapp.extensions.android.dpToPx
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.adapters.CardsSectionModel
import com.galroza.rewardsapp.ui.main.adapters.HeaderModel
import com.galroza.rewardsapp.ui.main.adapters.MainTabAdapter
import com.galroza.rewardsapp.ui.main.adapters.MainTabRecyclerDecorator
import com.galroza.rewardsapp.ui.main.adapters.cards.DefaultCardsFactory
import com.galroza.rewardsapp.ui.main.adapters.cards.PassCardsFactory
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabFragment
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.passes.list.PassesActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.EarnUIModel
import com.galroza.rewardsapp.uimodels.content.EarnWithPassesUIModel
import com.galroza.rewardsapp.uimodels.content.sections
import com.galroza.rewardsapp.utils.InternalLinksHandler
import com.galroza.rewardsapp.utils.fragments.FragmentVisibilityCallback
import com.galroza.rewardsapp.utils.view.ViewPagerParentContainer
import moxy.presenter.InjectPresenter

class EarnFragment : MainTabFragment(), EarnView {

    override val layoutId: Int = com.galroza.rewardsapp.R.layout.fragment_earn
    override val sonyScreen: SonyScreen = SonyScreen.EARN

    /**
     * These getters read binding, so they are only valid between onCreateView and the view's
     * destruction.
     */
    override val contentView: View get() = binding.rootRecyclerView
    override val errorView: View get() = binding.errorView.errorView
    override val loadingView: View get() = binding.loadingView
    override val rootViewGroup: ViewGroup get() = binding.earnFragmentRoot
    override val tabRootRecycler: RecyclerView get() = binding.rootRecyclerView
    override val toolbar: SonyToolbar get() = binding.toolbar

    private var visibilityCallback: FragmentVisibilityCallback? = null

    private var isvisible: Boolean = false

    /**
     * Assigned in onAttach, so openLink before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var linksHandler: InternalLinksHandler

    private lateinit var binding: FragmentEarnBinding

    /**
     * Moxy fills this through EarnFragment$$PresentersBinder, which builds a new EarnPresenter and
     * assigns it here.
     */
    @InjectPresenter
    lateinit var presenter: EarnPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        linksHandler = InternalLinksHandler(context, sonyScreen)
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentEarnBinding.inflate(inflater,container,false)
        .also { binding = it }
        .root

    override fun onPause() {
        super.onPause()
        visibilityCallback?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Page tracking only runs when the tab is the one shown to the user, so a resumed but
        // off-screen tab in the pager is not counted.
        if (userVisibleHint) {
            createVisibilityCallback()
        }
        visibilityCallback?.onResume(userVisibleHint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry shows the loading view and asks the activity to reload, which reaches all tab
        // presenters, not only this one.
        binding.errorView.tryAgainButton.setOnClickListener { notifyToReloadData(true) }
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) {
            onlyPoints(); onClickPoints()
        }
        setupSwipeRefresh()
        setupRecycler()
    }

    override fun openLink(card: CardUIModel) = linksHandler.openCardScreen(card)

    override fun redirectToLogin() {
        LoginWebViewActivity.start(context)
    }

    /**
     * showLoading is forwarded unchanged to the presenter's content request.
     */
    override fun reloadData(showLoading: Boolean) = presenter.requestEarnContent(showLoading)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityCallback?.onUserVisibleHint(isVisibleToUser)

        // A tab that becomes visible while already resumed gets no lifecycle onResume, so it is
        // called here. For example, swiping to Earn after resume gives hint true and isResumed
        // true, so onResume runs and "Earn" is tracked.
        if (isVisibleToUser && isResumed) onResume()
    }

    override fun showContent() {
        super.showContent()
        // The refresh spinner is stopped on both content and error, so a swipe refresh never
        // leaves it spinning.
        binding.earnSwipeRefresh.isRefreshing = false
    }

    override fun showError() {
        super.showError()
        binding.earnSwipeRefresh.isRefreshing = false
    }

    /**
     * The safe cast skips binding when setupRecycler installed no adapter. Header and sections are
     * replaced as a whole, so the full data set is refreshed.
     */
    override fun bindEarn(earnAndPasses: EarnWithPassesUIModel) {
        (binding.rootRecyclerView.adapter as? MainTabAdapter)?.apply {
            header = createEarnTabHeader(earnAndPasses.earn)
            sections = createEarnSections(earnAndPasses)
            isFromEarn = true
            notifyDataSetChanged()
        }
    }

    private fun addDefaultEarnSections(
        sections: MutableList<CardsSectionModel>, earnAndPasses: EarnWithPassesUIModel
    ) {
        val earn = earnAndPasses.earn
        with(sections) {
            // Click handlers in the same order as the sections returned by earn.sections()
            val sectionosHandlers = (listOf(
                ::onGamingItemClick, ::onDiscItemClick, ::onTicketsItemClick, ::onWaysItemClick
            ))
            // The index comes from the full list, including empty sections, so each handler stays
            // matched to its section. If the gaming section is empty, the disc section at index 1
            // still gets onDiscItemClick.
            earn.sections()
                .forEachIndexed { index, section ->
                    if (section.cards.isNotEmpty()) {
                        add(
                            CardsSectionModel(
                                section.title, section.cards, DefaultCardsFactory,
                                sectionosHandlers[index]
                            )
                        )
                    }
                }
        }
    }

    private fun addPassesSections(
        sections: MutableList<CardsSectionModel>, earnAndPasses: EarnWithPassesUIModel
    ) {
        // The passes section is added only when there are passes, with a title from a string
        // resource and its own card factory.
        if (earnAndPasses.availablePasses.isNotEmpty()) {
            sections.add(
                CardsSectionModel(
                    getString(
                        com.galroza.rewardsapp.R.string.earn_passes_section
                    ),
                    earnAndPasses.availablePasses, PassCardsFactory, ::onPassClick
                )
            )
        }
    }

    private fun createEarnSections(earnAndPasses: EarnWithPassesUIModel) = mutableListOf<CardsSectionModel>(
    ).apply {
        // Passes are added before the default sections, so they appear first, just below the
        // header.
        addPassesSections(this, earnAndPasses)
        addDefaultEarnSections(this, earnAndPasses)
    }

    /**
     * Only the background comes from the model; the icon drawable and title string are fixed for
     * this tab.
     */
    private fun createEarnTabHeader(earn: EarnUIModel): HeaderModel = HeaderModel(
        earn.backgroundUrl, com.galroza.rewardsapp.R.drawable.earn, com.galroza.rewardsapp.R.string.earn
    )

    private fun createVisibilityCallback() {
        getString(SonyScreen.EARN.nameResId)
        Tracker.trackPage("Earn")
    }

    /**
     * If the host is not a MainTabsActivity, the request is dropped and nothing reloads.
     */
    private fun notifyToReloadData(showLoading: Boolean) {
        (activity as? MainTabsActivity)?.notifyPresentersToReloadData(showLoading)
    }

    private fun onDiscItemClick(
        vh: RecyclerView.ViewHolder, position: Int
    ) {
        presenter.onDiscItemClick(position)
        context as AppCompatActivity
    }

    private fun onGamingItemClick(
        vh: RecyclerView.ViewHolder, position: Int
    ) = presenter.onGamingItemClick(position)

    private fun onPassClick(vh: RecyclerView.ViewHolder, position: Int) {
        // The tapped position is passed to PassesActivity along with the EARN screen; if the
        // fragment has no context, the tap does nothing.
        context?.let { startActivity(PassesActivity.intent(it, SonyScreen.EARN, position)) }
    }

    private fun onTicketsItemClick(
        vh: RecyclerView.ViewHolder, position: Int
    ) = presenter.onTicketsUploadClick(position)

    private fun onWaysItemClick(
        vh: RecyclerView.ViewHolder, position: Int
    ) = presenter.onWaysClick(position)

    /**
     * The adapter needs the activity's parent ViewPager. If the activity is not a
     * ViewPagerParentContainer, the recycler gets no adapter, layout manager or decoration, and
     * bindEarn then does nothing.
     */
    private fun setupRecycler() {
        (activity as? ViewPagerParentContainer)?.let {
            binding.rootRecyclerView.apply {
                adapter = MainTabAdapter(it.parentViewPager)
                layoutManager = LinearLayoutManager(context)
                // The 84 dp value is converted to pixels for this screen's density before it is
                // given to the decorator.
                addItemDecoration(MainTabRecyclerDecorator(context.dpToPx(84)))
                // Every scroll delta is passed to the activity, which decides whether to hide or
                // show the bottom navigation.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView, dx: Int, dy: Int
                    ) {
                        (activity as? MainTabsActivity)?.handleBottomNavigationHideShow(
                            recyclerView, dx, dy
                        )
                    }
                })
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.earnSwipeRefresh.apply {
            // Swipe refresh reloads without the loading view because the refresh spinner already
            // shows progress; showContent or showError stop it.
            setOnRefreshListener { notifyToReloadData(false) }
            // The spread operator turns the int array into the vararg color list.
            setColorSchemeColors(
                *intArrayOf(
                    getColor(com.galroza.rewardsapp.R.color.earn), getColor(com.galroza.rewardsapp.R.color.redeem),
                    getColor(com.galroza.rewardsapp.R.color.black)
                )
            )
        }
    }
}
