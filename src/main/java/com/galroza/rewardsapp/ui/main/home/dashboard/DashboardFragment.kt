/*
 * Drives the dashboard tab as a Moxy view. The presenter pushes each section's data into a bind
 * method, and section failures come back through a show method. The points, goal and profile
 * failures show a toast, while the passes, points activity, orders and wishlist failures swap that
 * section's views for an error text. onViewCreated wires the click listeners and gives each
 * RecyclerView its adapter once. Later bind calls only replace the items inside those adapters, so
 * the recyclers must be set up before any data arrives. Swipe-refresh state and the points total
 * go up to the parent HomeFragment, while presenter keeping and reloads go to the host
 * MainTabsActivity.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionSet

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ToolTips
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.databinding.FragmentDashboardBinding
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.getSpanSize
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.enable
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.mvp.ViewStateFragment
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.account.AccountListActivity
import com.galroza.rewardsapp.ui.catalog.CatalogActivity
import com.galroza.rewardsapp.ui.main.MainActivityView
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.home.HomeFragment
import com.galroza.rewardsapp.ui.main.home.TrackableNestedFragment
import com.galroza.rewardsapp.ui.main.home.dashboard.orders.OrdersAdapter
import com.galroza.rewardsapp.ui.main.home.dashboard.passes.PassViewHolderFactory
import com.galroza.rewardsapp.ui.main.home.dashboard.passes.PassesAdapter
import com.galroza.rewardsapp.ui.main.home.dashboard.pointsactivity.PointsActivityAdapter
import com.galroza.rewardsapp.ui.main.home.dashboard.wishlist.WishListAdapter
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.passes.details.PassDetailsActivity
import com.galroza.rewardsapp.ui.passes.list.PassesActivity
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView
import com.galroza.rewardsapp.ui.wishlist.WishListActivity
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.passes.AllPassesUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.utils.decorators.HorizontalOffsetDecorator
import com.galroza.rewardsapp.utils.dialogs.showInfoDialog
import com.galroza.rewardsapp.utils.resourceIdToString
import com.galroza.rewardsapp.utils.view.ViewPagerParentContainer

import moxy.presenter.InjectPresenter

class DashboardFragment : ViewStateFragment(), DashboardView, TrackableNestedFragment {

    /**
     * Assigned by the PresentersBinder. The method references taken in setupPassesRecyclers read
     * it during onViewCreated, so it must already be set by then.
     */
    @InjectPresenter
    lateinit var presenter: DashboardPresenter

    override val layoutId = R.layout.fragment_dashboard

    /**
     * ORDERING_TOGETHER runs every child transition at once. excludeChildren keeps the descendants
     * of R.id.container out of the animation when the base class switches between loading, content
     * and error.
     */
    override val viewStateTransition = AutoTransition().apply {
        ordering = TransitionSet.ORDERING_TOGETHER
        excludeChildren(R.id.container, true)
    }

    /**
     * These getters read the binding at call time, so using them before onCreateView has run
     * throws, because binding is lateinit.
     */
    override val contentView: View get() = binding.container
    override val loadingView: View get() = binding.loadingView
    override val rootViewGroup: ViewGroup get() = binding.root
    override val errorView: View get() = binding.errorView.errorView

    private lateinit var binding: FragmentDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, but trackState only records a page state when both this
        // fragment and its parent are marked user visible.
        trackState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewMyAccount.setOnClickListener {
            val intent = Intent(context, AccountListActivity::class.java)
            startActivity(intent)
        }
        binding.viewAllPassesActivity.setOnClickListener { startPassesActivity() }
        binding.viewAllOrdersActivity.setOnClickListener { startSonyWebViewActivity() }
        binding.emptyWishlistImage.setOnClickListener {
            context?.let {
                startActivity(CatalogActivity.intent(it, SonyScreen.DASHBOARD))
            }
        }
        // setupRecyclers must stay before any bind call, because the bind methods find their
        // adapters by type and skip the update when none is set.
        setPointsGoalListeners()
        setTryAgainButtonClickListener()
        setupRecyclers()
        setPointsActivityViewAllListener()
        setupOnLayoutListener(binding.loadingView)
        setupOnLayoutListener(binding.errorView.errorView)
        // A help icon is shown only when its tooltip text is non-empty. The click lambda reads
        // ToolTips again when it fires.
        if (!ToolTips.WISHLIST.isNullOrEmpty()) {
            binding.questionMarkWish.visible()
            binding.questionMarkWish.setOnClickListener {
                showHavingTroubleDialog(ToolTips.WISHLIST!!)
            }
        }
        if (!ToolTips.POINTS_GOAL.isNullOrEmpty()) {
            binding.questionMarkGoal.visible()
            binding.questionMarkGoal.setOnClickListener {
                showHavingTroubleDialog(ToolTips.POINTS_GOAL!!)
            }
        }
    }

    override fun redirectToLogin() {
        LoginWebViewActivity.start(context)
    }

    /**
     * Both presenter hooks do nothing when the host activity is not a MainTabsActivity.
     */
    override fun savePresenter(presenter: MainTabPresenter) {
        (activity as? MainTabsActivity)?.savePresenter(presenter)
    }

    override fun removePresenter(presenter: MainTabPresenter) {
        (activity as? MainTabsActivity)?.destroyPresenter(presenter)
    }

    override fun openPassDetailsScreen(pass: PassUIModel) {
        context?.let {
            startActivity(PassDetailsActivity.intent(it, pass, SonyScreen.DASHBOARD))
        }
    }

    override fun bindPasses(passes: AllPassesUIModel) {
        binding.passesErrorSectionText.gone()
        // All six pass views are first made visible. Each call below then hides its own label and
        // list again when that list is null or empty.
        setPassesSectionContentVisibility(true)
        updatePassesSection(binding.available, binding.availablePassesRecycler, passes.availablePasses)
        updatePassesSection(binding.inProgress, binding.inProgressPassesRecycler, passes.inProgressPasses)
        updatePassesSection(binding.completed, binding.completedPassesRecycler, passes.completedPasses)
    }

    override fun bindPoints(points: Double, pointsGoal: Long) {
        // toLong truncates toward zero, so 1234.9 points draws as 1234 on the arc. The full Double
        // still goes to the parent.
        binding.pointsArcProgress.currentValue = points.toLong()
        binding.pointsArcProgress.max = pointsGoal
        binding.pointsGoalText.setText(pointsGoal.format())
        notifyPointsInited(points)
    }

    override fun showPointsSectionError() {
        showLongToast(getString(R.string.dashboard_points_section_error))
    }

    override fun showPointsGoalUpdateError() {
        showLongToast(getString(R.string.dashboard_points_goal_update_error))
    }

    override fun showPointsActivitySectionError() {
        binding.pointsActivityErrorSectionText.visible()
        binding.pointsActivityRecycler.gone()
    }

    override fun showPassesSectionError() {
        binding.passesErrorSectionText.visible()
        setPassesSectionContentVisibility(false)
    }

    override fun showOrdersSectionError() {
        binding.ordersErrorSectionText.visible()
        binding.ordersRecycler.gone()
    }

    override fun bindPointsActivity(activity: List<PointsActivityUIModel>) {
        binding.pointsActivityErrorSectionText.gone()
        // The span lookup is recomputed before showing the items, because the layout depends on
        // the list size.
        bindPointsActivitySpan(activity.size)
        binding.pointsActivityRecycler.visible()
        // The items are updated only when the adapter is a PointsActivityAdapter; any other
        // adapter is left as it is.
        binding.pointsActivityRecycler.adapter?.let {
            if (it is PointsActivityAdapter) {
                it.items = activity
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * The views are bound first. With an empty list the adapter keeps whatever items it had, and
     * only the empty image and the action text change.
     */
    override fun bindWishlist(wishlist: List<WishItemUIModel>, pointsBalance: Double) {
        bindWishListViews(wishlist)
        bindWishListRecyclerAdapter(wishlist, pointsBalance)
    }

    override fun bindOrders(orders: List<OrderUIModel>) {
        binding.ordersErrorSectionText.gone()
        // The "view all" link is shown only when there is at least one order.
        binding.viewAllOrdersActivity.visibleGone(orders.isNotEmpty())
        binding.ordersRecycler.visible()
        binding.ordersRecycler.adapter?.let {
            if (it is OrdersAdapter) {
                it.orders = orders
                it.notifyDataSetChanged()
            }
        }
    }

    override fun showWishlistSectionError() {
        binding.wishlistSectionErrorText.visible()
        binding.emptyWishlistImage.gone()
    }

    /**
     * Each bind replaces the action button's listener. An empty wishlist sends the user to the
     * catalog, and a non-empty one sends them to the wishlist screen.
     */
    private fun bindWishListViews(wishList: List<WishItemUIModel>) {
        binding.emptyWishlistImage.visibleGone(wishList.isEmpty())
        binding.wishListRecycler.visible()
        binding.wishlistSectionErrorText.gone()
        with(binding.viewWishlistProgress) {
            if (wishList.isEmpty()) {
                setText(R.string.wishlist_screen_add_an_item)
                setOnClickListener {
                    context?.let { startActivity(CatalogActivity.intent(it, SonyScreen.DASHBOARD)) }
                }
            } else {
                setText(R.string.dashboard_fragment_view_progress)
                setOnClickListener {
                    context?.let { startActivity(WishListActivity.intent(it, SonyScreen.DASHBOARD)) }
                }
            }
        }
    }

    private fun bindWishListRecyclerAdapter(wishList: List<WishItemUIModel>, pointsBalance: Double) {
        with(binding.wishListRecycler) {
            if (wishList.isNotEmpty()) {
                val adapter = adapter
                if (adapter is WishListAdapter) {
                    adapter.wishList = wishList
                    adapter.pointsBalance = pointsBalance
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun showProfileSectionError() {
        showLongToast(getString(R.string.dashboard_profile_sectino_error))
    }

    override fun bindProfile(profile: ProfileUIModel, firstName: String) {
        binding.greetingsText.text = getString(R.string.dashboard_fragment_greetings, firstName)
        loadProfileImage(profile)
    }

    override fun showError() {
        super.showError()
        setSwipeRefreshing(false)
    }

    override fun showContent() {
        super.showContent()
        setSwipeRefreshing(false)
    }

    private fun setupRecyclers() {
        setupPassesRecyclers()
        setupWishListRecycler()
        setupPointsActivityRecycler()
        setupOrdersRecycler()
    }

    private fun setupPassesRecyclers() {
        setupDashboardHorizontalRecycler(binding.availablePassesRecycler, createPassesAdapter(
            R.layout.view_holder_dashboard_passes, PassViewHolderFactory.availablePassFactory(), presenter::onAvailablePassClick))
        setupDashboardHorizontalRecycler(binding.inProgressPassesRecycler, createPassesAdapter(
            R.layout.view_holder_dashboard_passes, PassViewHolderFactory.availablePassFactory(), presenter::onInProgressPassClick))
        setupDashboardHorizontalRecycler(binding.completedPassesRecycler, createPassesAdapter(
            R.layout.view_holder_dashboard_completed_pass, PassViewHolderFactory.completedPassFactory(), presenter::onCompletedPassClick))
    }

    /**
     * The adapter reports an item and a position, but only the position is passed to the presenter
     * callback.
     */
    private fun createPassesAdapter(layout: Int, factory: PassViewHolderFactory, onClick: (Int) -> Unit) =
        PassesAdapter(layout, factory).apply { clickListener = { _, position -> onClick(position) } }

    private fun setupWishListRecycler() {
        val adapter = WishListAdapter()
        // A tap on any wishlist item opens the whole wishlist screen; the item and position are
        // ignored.
        adapter.clickListener = { _, _ ->
            context?.let {
                val intent = WishListActivity.intent(it, SonyScreen.DASHBOARD)
                startActivity(intent)
            }
        }
        setupDashboardHorizontalRecycler(binding.wishListRecycler, adapter)
    }

    private fun setupOrdersRecycler() {
        val adapter = OrdersAdapter()
        val context = binding.ordersRecycler.context
        val layoutManager = LinearLayoutManager(context)
        with(binding.ordersRecycler) {
            setLayoutManager(layoutManager)
            setAdapter(adapter)
            // Nested scrolling is turned off so this vertical list moves with the enclosing
            // scrolling parent rather than scrolling on its own.
            isNestedScrollingEnabled = false
        }
    }

    private fun setupPointsActivityRecycler() {
        val adapter = PointsActivityAdapter()
        // This is a two-column grid, and bindPointsActivitySpan sets the span of each item once
        // the list size is known.
        val layoutManager = GridLayoutManager(context, 2)
        with(binding.pointsActivityRecycler) {
            this.adapter = adapter
            this.layoutManager = layoutManager
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Shared setup for the three pass lists and the wishlist. Each gets a horizontal
     * LinearLayoutManager, an item decoration using the dashboard horizontal margin, and
     * interceptors.
     */
    private fun setupDashboardHorizontalRecycler(recycler: MainTabRecyclerView, adapter: RecyclerView.Adapter<*>) {
        val horizontalOffset = getDimensionPixelOffset(R.dimen.dashboard_recycler_items_margins_horizontal)
        with(recycler) {
            layoutManager = LinearLayoutManager(this@DashboardFragment.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            isNestedScrollingEnabled = false
            addItemDecoration(HorizontalOffsetDecorator(horizontalOffset))
            setupRecyclerInterceptors(recycler)
        }
    }

    private fun setupRecyclerInterceptors(recycler: MainTabRecyclerView) {
        // Up to two view pagers are registered. The activity's pager is added only if the activity
        // is a ViewPagerParentContainer, and the parent fragment's pager only if that fragment is
        // one.
        val parentViewPagerContainer = activity as? ViewPagerParentContainer
        val childViewPagerContainer = parentFragment as? ViewPagerParentContainer
        parentViewPagerContainer?.let { recycler.addInterceptor(parentViewPagerContainer.parentViewPager) }
        childViewPagerContainer?.let {
            recycler.addInterceptor(childViewPagerContainer.parentViewPager)
        }
    }

    private fun setPointsActivityViewAllListener() {
        binding.viewAllPointsActivity.setOnClickListener {
            // When the presenter reports no points activity, the button asks the host to switch to
            // its earn tab instead of opening the activity list.
            if (presenter.isPointsActivityEmpty()) {
                (activity as? MainActivityView)?.earnTabClicked()
            } else {
                context?.let { startActivity(PointsActivity.intent(it, SonyScreen.DASHBOARD)) }
            }
        }
    }

    /**
     * The label and recycler of all three pass groups are toggled together. bindPasses calls this
     * with true and showPassesSectionError calls it with false.
     */
    private fun setPassesSectionContentVisibility(visible: Boolean) {
        binding.availablePassesRecycler.visibleGone(visible)
        binding.inProgressPassesRecycler.visibleGone(visible)
        binding.completedPassesRecycler.visibleGone(visible)
        binding.available.visibleGone(visible)
        binding.inProgress.visibleGone(visible)
        binding.completed.visibleGone(visible)
    }

    private fun setupOnLayoutListener(view: View) {
        // The view is re-centred after every layout pass, because its size or the root's position
        // can change between states.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            centerViewInVisibleLayoutArea(binding.root, view)
        }
    }

    /**
     * Example: the root top is at 200 px, the screen is 2000 px tall and the density is 3. That
     * gives visibleHeight 1800 and navigationBarHeight 168, and a 300 px view gets y = (1800 - 300
     * - 168) / 2 = 666. Horizontally, a 400 px view in a 1080 px root gets x = 340.
     */
    private fun centerViewInVisibleLayoutArea(layout: View, view: View) {
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        val top = location[1]
        val visibleHeight = resources.displayMetrics.heightPixels - top
        val navigationBarHeight = resources.displayMetrics.density * 56
        view.x = (layout.width - view.width) / 2F
        view.y = (visibleHeight - view.height - navigationBarHeight) / 2F
    }

    private fun setTryAgainButtonClickListener() {
        binding.errorView.tryAgainButton.setOnClickListener {
            (activity as? MainTabsActivity)?.notifyPresentersToReloadData(true)
        }
    }

    override fun trackState() {
        // userVisibleHint has to be true for both this fragment and its parent. A null parent
        // fails the check, so nothing is logged.
        if (userVisibleHint && parentFragment?.userVisibleHint == true) {
            val state = PageState(
                Tracker.previousStateName,
                resourceIdToString(SonyScreen.HOME.nameResId),
                resourceIdToString(SonyScreen.DASHBOARD.nameResId)
            )
            Tracker.trackCommonState(state)
        }
    }

    /**
     * Both forwarding helpers do nothing when the parent fragment is not a HomeFragment.
     */
    private fun setSwipeRefreshing(refreshing: Boolean) {
        (parentFragment as? HomeFragment)?.setSwipeRefreshing(refreshing)
    }

    private fun notifyPointsInited(points: Double) {
        (parentFragment as? HomeFragment)?.updatePoints(points)
    }

    /**
     * Tapping manage makes the goal field editable and hides the button. When the field disables
     * itself, it reports the new goal, the button returns and the presenter saves it. A failure
     * comes back through showPointsGoalUpdateError.
     */
    private fun setPointsGoalListeners() {
        binding.manageGoal.setOnClickListener {
            binding.pointsGoalText.enable()
            binding.manageGoal.gone()
        }
        binding.pointsGoalText.onDisableListener = { newPointsGoal ->
            binding.manageGoal.visible()
            presenter.updatePointsGoal(newPointsGoal)
        }
    }

    private fun bindPointsActivitySpan(pointsActivitySize: Int) {
        val layoutManager = binding.pointsActivityRecycler.layoutManager
        // With one item, position 0 spans both columns. With three items, every item spans one
        // column, so the last row holds a single item on the left.
        if (layoutManager is GridLayoutManager) {
            // A single item stretches over both columns
            layoutManager.getSpanSize { position -> if (position == 0 && pointsActivitySize == 1) 2 else 1 }
        }
    }

    private fun loadProfileImage(profile: ProfileUIModel) {
        // Glide is tied to the activity's lifecycle, and the image is not loaded while the
        // fragment is detached.
        activity?.let {
            Glide.with(it).load(profile.imageUrl).into(binding.profileImageView)
        }
    }

    private fun updatePassesSection(sectionLabel: View, recycler: RecyclerView, items: List<PassUIModel>?) {
        // A null or empty list hides both the label and the list. Example: an empty
        // completedPasses hides the completed label and its recycler, while the other groups stay
        // shown.
        val isVisible = items != null && items.isNotEmpty()
        sectionLabel.visibleGone(isVisible)
        recycler.visibleGone(isVisible)
        if (isVisible) {
            recycler.adapter?.let {
                if (it is PassesAdapter) {
                    it.passes = items!!
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    private fun startPassesActivity() {
        context?.let {
            startActivity(PassesActivity.intent(it, SonyScreen.DASHBOARD))
        }
    }

    private fun startSonyWebViewActivity() {
        context?.let {
            // The orders link opens the web view activity on its ORDERS page, with the dashboard
            // as the source screen.
            startActivity(SonyWebViewActivity.intent(it, SonyScreen.DASHBOARD, WebViewScreen.ORDERS))
        }
    }

    private fun showHavingTroubleDialog(message: String) {
        (context as AppCompatActivity).showInfoDialog {
            title(message)
        }
    }
}
