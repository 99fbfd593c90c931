/*
 * Shows the member's points totals and points history. The presenter pushes totals through
 * bindProfileInfo or resetProfileInfo and rows through bindPointsActivity. Row taps and
 * details-text taps go back to the presenter, which holds the expanded state. The filter button
 * asks the presenter, which opens PointsFiltersDialogFragment via showFiltersDialog; chosen
 * filters come back through the Listener's onApplyFilter and go on to presenter.applyFilters. An
 * overlay dialog fragment, shown and found again by OVERLAY_LOADING_TAG, covers work started from
 * the screen.
 */
package com.galroza.rewardsapp.ui.pointsactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.hideDialogFragment
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.databinding.ActivityPointsBinding
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.pointsactivity.adapters.PointsActivityAdapter
import com.galroza.rewardsapp.ui.pointsactivity.adapters.PointsActivityViewHolder
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsActivityFilters
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsFiltersDialogFragment
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import moxy.presenter.InjectPresenter
import java.util.Locale

/**
 * The member's points history, with balance, points on hold and the next expiry, filtered by type
 * and time.
 */
class PointsActivity : ViewStateToolbarActivity(), PointsActivityView, PointsFiltersDialogFragment.Listener {

    companion object {
        /**
         * showOverlayLoading and hideOverlayLoading must use the same tag, or the overlay cannot
         * be found to hide it.
         */
        private const val OVERLAY_LOADING_TAG = "overlay_loading_dialog_fragment"

        fun intent(context: Context, parentSonyScreen: SonyScreen) = Intent(context, PointsActivity::class.java).apply {
            BaseToolbarActivity.putScreen(this, parentSonyScreen)
        }
    }

    @InjectPresenter
    lateinit var presenter: PointsActivityPresenter

    override val sonyScreen = SonyScreen.POINTS_ACTIVITY

    override val layoutId = R.layout.activity_points

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.pointsActivityRecycler

    private lateinit var binding: ActivityPointsBinding

    /**
     * The adapter is built with the activity, but its lambdas read presenter only when a row is
     * tapped, after Moxy has injected it. Negative positions are dropped before they reach the
     * presenter.
     */
    private val adapter = PointsActivityAdapter().apply {
        clickListener = { holder, position -> if (position >= 0) onItemClick(holder as PointsActivityViewHolder, position) }
        detailsTextClickListener = { _, position -> if (position >= 0) presenter.onDetailsTextClick(position) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointsBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestDataAgain() }
        binding.showFiltersImageView.setOnClickListener { presenter.onFilterButtonClick() }
        binding.pointsActivityRecycler.layoutManager = LinearLayoutManager(this)
        binding.pointsActivityRecycler.adapter = adapter
    }

    /**
     * The presenter records whether the row at this position is expanded and returns the result.
     * The arrow turns to 180 degrees when expanded and back to 0 otherwise, then the row is
     * rebound so it redraws with its new state.
     */
    private fun onItemClick(holder: PointsActivityViewHolder, position: Int) {
        val expanded = presenter.expand(position)
        holder.rotateExpandImage(if (expanded) 180f else 0f)
        adapter.notifyItemChanged(position)
    }

    override fun bindProfileInfo(profile: ProfileUIModel, points: PointsUIModel) {
        binding.pointsAvailable.text = profile.authorizedPointsBalance.format()
        // Points on hold are the total minus the authorized balance, floored at 0. A total of 1200
        // with 1000 available gives 200; a total of 900 with 1000 available gives 0 rather than
        // -100.
        binding.pointsOnHoldText.text = (points.points - profile.authorizedPointsBalance).coerceAtLeast(0.0).format()
        val expiration = profile.lowestExpirationDate
        // The expiry is a day sent as midnight UTC, so it is shown in UTC.
        binding.expiryDateText.text = expiration?.expirationDate?.format("MM.dd.yy", Locale.getDefault(), "UTC") ?: ""
        // With no lowest expiration entry, both the date and the points text are blank.
        binding.expiryPointsText.text = expiration?.expirationPoints?.format() ?: ""
    }

    /**
     * Blanks the same four fields that bindProfileInfo fills.
     */
    override fun resetProfileInfo() {
        binding.pointsAvailable.text = ""
        binding.pointsOnHoldText.text = ""
        binding.expiryDateText.text = ""
        binding.expiryPointsText.text = ""
    }

    override fun bindPointsActivity(pointsActivity: List<PointsActivityUIModel>) {
        adapter.items = pointsActivity
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }

    /**
     * The layout has no separate empty view: the list is shown with no rows.
     */
    override fun showEmptyView() {
        bindPointsActivity(emptyList())
        // The rows are cleared before the content is shown, so stale rows from an earlier load
        // never appear.
        showContent()
    }

    override fun showFiltersDialog(pointsType: List<PointTypeUIModel>, filters: PointsActivityFilters?) {
        // The fragment's class name serves as its tag. Chosen filters are expected back through
        // onApplyFilter, which this activity implements as the dialog's Listener.
        PointsFiltersDialogFragment.create(pointsType, filters).show(supportFragmentManager, PointsFiltersDialogFragment::class.java.name)
    }

    override fun onApplyFilter(filters: PointsActivityFilters) {
        presenter.applyFilters(filters)
    }

    override fun openOrdersWebView(url: String) {
        startActivity(SonyWebViewActivity.intent(this, sonyScreen, url))
    }

    override fun showOrderWebViewError() {
        showLongToast(R.string.error_message_try_again)
    }

    override fun showOverlayLoading() {
        // hideOverlayLoading finds this fragment again by the same tag.
        OverlayLoadingDialogFragment().show(supportFragmentManager, OVERLAY_LOADING_TAG)
    }

    override fun hideOverlayLoading() {
        hideDialogFragment(OVERLAY_LOADING_TAG)
    }

    override fun redirectToLogin() = LoginWebViewActivity.start(this)
}
