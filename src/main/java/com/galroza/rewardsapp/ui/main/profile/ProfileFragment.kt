/*
 * Runs the profile tab: a recycler whose adapter holds the points balance, a recent-orders section
 * and four menu rows, filled by the presenter through the ProfileView callbacks and refreshed by
 * pull-to-refresh. setProfileData and setPoints push presenter results into the adapter. Click
 * handlers either start other activities or swap the profile layout for a child fragment on the
 * back stack, and each click also sends an analytics event. onResume replays commands passed in
 * the host activity's intent, then clears the flag so later resumes skip them. The presenter keeps
 * the profile response, card model and account preferences that the click handlers read at click
 * time.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.business.analytics.trackPage
import com.galroza.rewardsapp.databinding.FragmentProfileBinding
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.adapters.ProfileDataModel
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabFragment
import com.galroza.rewardsapp.ui.main.profile.adapter.ProfileTabAdapter
import com.galroza.rewardsapp.ui.main.profile.adapter.model.ProfileItemModel
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.passes.details.PassDetailsActivity
import com.galroza.rewardsapp.ui.passes.list.PassesActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.ui.wishlist.WishListActivity
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.content.ProfileUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.resourceIdToString
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import com.galroza.rewardsapp.utils.view.ViewPagerParentContainer
import moxy.presenter.InjectPresenter

class ProfileFragment : MainTabFragment(), ProfileView {

    /**
     * Set in onCreateView; every view getter and handler below reads it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: FragmentProfileBinding

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    override val sonyScreen = SonyScreen.PROFILE

    override val layoutId = R.layout.fragment_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object{
        /**
         * Kept in the companion, so one value is shared by every instance and outlives any single
         * fragment; onViewCreated sets it back to "true" each time a view is built.
         */
        var isCardHolder: String = "true"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding.root is the same view onCreateView returned, so the base class gets the real
        // root.
        super.onViewCreated(binding.root, savedInstanceState)
        isCardHolder = "true"
        setupToolbar()
        // setProfileData and setPoints reach the adapter by casting whatever is set here; until
        // this has installed a ProfileTabAdapter, those calls do nothing.
        setupRecycler()
        setupSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        // A pager can resume pages that are off screen, so the page view is tracked only while
        // this tab is the visible one.
        if (userVisibleHint) {
            Tracker.trackPage("Profile")
        }
        presenter.observeBasket()

        // The extra is compared with true, so a missing extra or a stored false skips the replay.
        if (activity?.intent?.getSerializableExtra(MainActivity.KEY_WEB_VIEW) == true) {
            // The as? cast checks only that the object is a HashSet, not its element type; a
            // missing or differently typed extra falls back to an empty set.
            val actions = activity?.intent?.getSerializableExtra("commands") as? HashSet<MainActivity.Actions>
                    ?: emptySet()
            presenter.actions = actions
            presenter.applyCommands()
            // Writing false back into the same intent makes the next resume skip this block, so
            // the commands are applied once per intent.
            activity?.intent?.putExtra(MainActivity.KEY_WEB_VIEW, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the pager marks this page visible after it has already resumed, onResume runs again
        // so tracking, the basket observation and the command check still happen.
        if (isVisibleToUser && isResumed) {
            onResume()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) { onlyNotification() }
    }

    private fun setupSwipeRefresh() = with(binding.profileSwipeRefresh) {
        // The refresh goes through the host activity, which reloads every tab's presenter with
        // showLoading false, so no overlay appears; the spinner is cleared in showContent or
        // showError. A host that is not MainTabsActivity leaves the spinner running.
        setOnRefreshListener { notifyToReloadData(false) }
        setColorSchemeColors(
                getColor(R.color.earn),
                getColor(R.color.redeem),
                getColor(R.color.black)
        )
    }

    /**
     * Setup runs only when the host implements ViewPagerParentContainer; otherwise the recycler
     * gets no adapter, divider or scroll listener, and later adapter casts yield null.
     */
    private fun setupRecycler() {
        (activity as? ViewPagerParentContainer)?.let { container ->
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                        context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_divider) }!!
                )
            }

            binding.profileRootRecyclerView.apply {
                // An exception while building the adapter or layout manager is printed and
                // swallowed, and the scroll listener below is still added.
                try {
                    adapter = ProfileTabAdapter(container.parentViewPager).apply {
                        removeItemDecor = this@ProfileFragment::removeItemDecor
                    }
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(decoration)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Scroll deltas go to the host so it can hide or show the bottom navigation as the
                // list moves.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        (activity as? MainTabsActivity)?.handleBottomNavigationHideShow(recyclerView, dx, dy)
                    }
                })
            }
        }
    }

    override fun setProfileData(profileResponse: ProfileUIModel) {
        // Stored on the presenter so the pass and wish list click handlers can look up the clicked
        // item by position later.
        presenter.profileResponse = profileResponse
        (binding.profileRootRecyclerView.adapter as? ProfileTabAdapter)?.apply {
            // A null points result shows as 0.0, and null orders become an empty list, so the
            // adapter never gets null for these.
            points = profileResponse.points.result ?: 0.0
            try {
                // If building the order section throws, the error is printed and the adapter keeps
                // its previous orderData, while the points and menu rows are still updated.
                orderData = getOrderData(profileResponse.orders.result ?: emptyList())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            profileItemList = getProfileItemList()
            try {
                // The whole list is redrawn, because points, orders and menu rows may all have
                // changed at once.
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun setPoints(points: Double) {
        (binding.profileRootRecyclerView.adapter as? ProfileTabAdapter)?.apply {
            this.points = points
            // Only adapter position 0 is redrawn, so the points row has to stay first in the
            // adapter for this to show the new balance.
            notifyItemChanged(0)
        }
    }

    private fun getAvailablePasses(data: List<PassUIModel>): ProfileDataModel {
        return ProfileDataModel(
                title = getString(R.string.passes_screen_available_passes),
                actionText = getString(R.string.see_all_pass),
                clickListener = this::onPassesItemClick,
                clickActionTextListener = this::onClickSeeAllPassesActionText
        )
    }

    /**
     * All four rows share onClickMyAccount, which tells them apart only by the position it
     * receives, so the row order here and the position cases in that handler must be changed
     * together.
     */
    private fun getProfileItemList(): List<ProfileItemModel> {
        val list = mutableListOf<ProfileItemModel>()

        list.add(
                ProfileItemModel(
                        title = getString(R.string.account_screen_toolbar_title),
                        itemClickListener = this::onClickMyAccount
                )
        )
        list.add(
                ProfileItemModel(
                        title = getString(R.string.profile_item_sony_card),
                        itemClickListener = this::onClickMyAccount
                )
        )
        list.add(
                ProfileItemModel(
                        title = getString(R.string.account_screen_sony_rewards),
                        itemClickListener = this::onClickMyAccount
                )
        )
        list.add(
                ProfileItemModel(
                        title = getString(R.string.profile_item_helpful_info),
                        itemClickListener = this::onClickMyAccount
                )
        )
        return list
    }

    private fun getWishListData(data: List<WishItemUIModel>): ProfileDataModel {
        return ProfileDataModel(
                title = getString(R.string.account_screen_wish_list),
                actionText = getString(R.string.see_wish_list),
                wishListModel = data,
                clickListener = this::onWishListItemClick,
                clickActionTextListener = this::onClickSeeWishListActionText
        )
    }

    /**
     * Wraps the recent orders with their section title and link text; item taps and the see-all
     * link both lead to the orders web page.
     */
    private fun getOrderData(data: List<OrderUIModel>): ProfileDataModel {
        return ProfileDataModel(
                title = getString(R.string.recent_orders),
                actionText = getString(R.string.see_all_orders),
                ordersListModel = data,
                clickListener = this::onOrderItemClick,
                clickActionTextListener = this::onClickSeeAllOrdersActionText
        )
    }

    override fun reloadData(showLoading: Boolean) {
        presenter.requestProfileContent(showLoading)
    }

    override fun showLoadingOverlay() {
        // The tag given here is the one hideOverlayLoading searches for, so both must stay the
        // same.
        OverlayLoadingDialogFragment().show(parentFragmentManager, "overlay_loading_dialog_fragment")
    }

    override fun hideOverlayLoading() {
        (parentFragmentManager.findFragmentByTag("overlay_loading_dialog_fragment") as? DialogFragment)?.dismiss()
    }

    override fun showError() {
        super.showError()
        // Also stops the pull-to-refresh spinner, since a refresh ends in either this or
        // showContent.
        binding.profileSwipeRefresh.isRefreshing = false
    }

    override fun showContent() {
        super.showContent()
        binding.profileSwipeRefresh.isRefreshing = false
    }

    override fun redirectToLogin() {
        LoginWebViewActivity.start(context)
    }

    private fun notifyToReloadData(showLoading: Boolean) {
        (activity as? MainTabsActivity)?.notifyPresentersToReloadData(showLoading)
    }

    override fun showLogin() {
        LoginWebViewActivity.start(context)
    }

    override val contentView: View
        get() = binding.profileRootRecyclerView

    override val errorView: View
        get() = binding.errorView.errorView

    override val loadingView: View
        get() = binding.loadingView

    override val rootViewGroup: ViewGroup
        get() = binding.profileParentLayout

    override val tabRootRecycler: RecyclerView
        get() = binding.profileRootRecyclerView

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override fun showPrivacyPolicy() {
        // The intent builder may return null, in which case no activity starts, but the page state
        // below is still recorded.
        context?.let { SonyWebViewActivity.intent(it, sonyScreen, WebViewScreen.PRIVACY_POLICY)?.let(::startActivity) }
        Tracker.trackCommonState(PageState(
                Tracker.previousStateName,
                SonyScreen.ACCOUNT.nameResId.resourceIdToString(),
                SonyScreen.PRIVACY_POLICY.nameResId.resourceIdToString()
        ))
    }

    override fun showTermsAndConditionsDialog() {
        // As with the privacy policy, the page state is recorded even when no activity is started.
        context?.let { SonyWebViewActivity.intent(it, sonyScreen, WebViewScreen.TERMS_CONDITIONS)?.let(::startActivity) }
        Tracker.trackCommonState(PageState(
                Tracker.previousStateName,
                SonyScreen.ACCOUNT.nameResId.resourceIdToString(),
                SonyScreen.TERMS_CONDITIONS.nameResId.resourceIdToString()
        ))
    }
    private fun onClickSeeAllPassesActionText() {
        startActivity(Intent(context, PassesActivity::class.java))
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_all_passes_cta.resourceIdToString()))
    }

    /**
     * Each handled position builds a new child fragment, puts it in place of the profile layout
     * under its own tag and adds it to the back stack, so Back returns to the profile list. Any
     * position other than 2 to 5 does nothing. For example, position 3 opens the card screen with
     * the presenter's current cardUIModel.
     */
    private fun onClickMyAccount(vh: RecyclerView.ViewHolder, position: Int) {
        when(position) {
            2 -> {
                val fragment = AccountFragment()

                childFragmentManager
                        .beginTransaction()
                        .replace(R.id.profileParentLayout, fragment, "AccountFragment")
                        .addToBackStack("")
                        .commit()

                Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_my_account_app_link.resourceIdToString()))
            }
            3 -> {
                // The card model is read when the row is tapped, so the screen shows whatever the
                // presenter holds at that moment.
                val fragment = SonyCardFragment.newInstance(
                        presenter.cardUIModel
                )

                childFragmentManager
                        .beginTransaction()
                        .replace(R.id.profileParentLayout, fragment, "SonyCardFragment")
                        .addToBackStack("")
                        .commit()

                Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_sony_card_app_link.resourceIdToString()))
            }
            4 -> {
                val fragment = ProductPurchaseFragment.newInstance(
                    presenter.cardUIModel
                )

                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.profileParentLayout, fragment, "ProductPurchaseFragment")
                    .addToBackStack("")
                    .commit()

                Tracker.trackAdobeEvent(
                    ContentEvent(
                        ContentEvent.ContentCategory.BUTTON,
                        R.string.analytics_product_purchase_app_link.resourceIdToString()
                    )
                )
            }

            5 -> {
                // First name and email come from the presenter's account preferences at the time
                // of the tap.
                val fragment = HelpfulInfoFragment.newInstance(presenter.accountPreferences.firstName,presenter.accountPreferences.customerEmail)

                childFragmentManager
                        .beginTransaction()
                        .replace(R.id.profileParentLayout, fragment, "HelpfulInfoFragment")
                        .addToBackStack("")
                        .commit()

                Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_helpful_info_app_link.resourceIdToString()))
            }
        }

    }

    private fun onClickSeeWishListActionText() {
        startActivity(Intent(context, WishListActivity::class.java))
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_wish_list_cta.resourceIdToString()))
    }

    private fun onClickSeeAllOrdersActionText() {
        context?.let { SonyWebViewActivity.intent(it, sonyScreen, WebViewScreen.ORDERS)?.let(::startActivity) }
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_all_orders_cta.resourceIdToString()))
    }

    private fun onPassesItemClick(vh: RecyclerView.ViewHolder, position: Int) {
        // The clicked pass is taken from the stored profile response by adapter position; if that
        // response or its pass list is null, no activity starts.
        context?.let { ctx ->
            presenter.profileResponse?.combinedPasses?.result
                    ?.let { PassDetailsActivity.intent(ctx, it[position]) }
                    ?.let(::startActivity)
        }
        // The banner label is the pass name, a space, then a fixed resource string; with no pass
        // data the label is empty.
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER,
                presenter.profileResponse?.combinedPasses?.result?.get(position)?.let {
                    it.name + " " + R.string.analytics_app_profile_passes.resourceIdToString()
                } ?: ""
        ))
    }

    private fun onOrderItemClick(vh: RecyclerView.ViewHolder, position: Int) {
        // Every order item opens the same orders web page, and only the analytics label depends on
        // the position.
        context?.let { SonyWebViewActivity.intent(it, sonyScreen, WebViewScreen.ORDERS)?.let(::startActivity) }
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER,
                when(position) {
                    // Positions 0, 1 and 2 each have their own label, and any later position logs
                    // an empty label.
                    0 -> R.string.analytics_profile_recent_order_1.resourceIdToString()
                    1 -> R.string.analytics_profile_recent_order_2.resourceIdToString()
                    2 -> R.string.analytics_profile_recent_order_3.resourceIdToString()
                    else -> ""
                }
        ))
    }

    private fun onWishListItemClick(vh: RecyclerView.ViewHolder, position: Int) {
        // Tapping any wish item opens the full wish list, and the label pairs that item's name
        // with a fixed resource string.
        startActivity(Intent(context, WishListActivity::class.java))
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER,
                presenter.profileResponse?.wishlist?.result?.get(position)?.let {
                    it.name + " " + R.string.analytics_app_wish_list_items.resourceIdToString()
                } ?: ""
        ))
    }

    private fun removeItemDecor(position: Int) {

    }
}
