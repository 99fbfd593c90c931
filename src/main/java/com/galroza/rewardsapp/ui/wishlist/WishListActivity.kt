/*
 * Lists the wish list items together with the points balance and lets the member act on each one.
 * Taps on a row reach the presenter by position, and the presenter answers through WishlistView by
 * binding the list, notifying removals, asking for confirmation, or opening the cart page or
 * login. A removal goes from the presenter to showRemoveItemDialog, then RemoveItemDialogFragment,
 * then onRemove and presenter.removeItem, carrying the same position the whole way. Besides
 * loading, error and content, the screen has a fourth state, empty, which the overrides below keep
 * exclusive.
 */
package com.galroza.rewardsapp.ui.wishlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.ui.wishlist.adapters.WishlistAdapter
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import com.galroza.rewardsapp.utils.dialogs.RemoveItemDialogFragment
import com.galroza.rewardsapp.utils.dialogs.showInfoDialog
import moxy.presenter.InjectPresenter

/**
 * The wish list: each item can be redeemed (or added to the cart when points fall short) or
 * removed after confirmation.
 */
class WishListActivity : ViewStateToolbarActivity(), WishlistView, RemoveItemDialogFragment.DialogListener {

    override val layoutId: Int = R.layout.activity_wish_list
    override val sonyScreen: SonyScreen = SonyScreen.WISHLIST

    /**
     * These getters call findViewById on every access, so they work only once the layout is in
     * place after super.onCreate.
     */
    override val toolbar: SonyToolbar get() = findViewById(R.id.toolbar)

    override val rootViewGroup: ViewGroup get() = findViewById(R.id.wishlistRoot)
    override val loadingView: View get() = findViewById(R.id.loadingView)
    override val errorView: View get() = findViewById(R.id.errorView)
    override val contentView: View get() = recycler
    private val emptyView: View get() = findViewById(R.id.emptyView)
    private val recycler: RecyclerView get() = findViewById(R.id.wishlistRecycler)

    @InjectPresenter
    lateinit var presenter: WishlistPresenter

    private val adapter = WishlistAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
        addBackButton()
        setupBreadCrumbs()
        findViewById<View>(R.id.tryAgainButton).setOnClickListener { presenter.requestWishlist() }
        // Each listener gets the adapter position; the first argument is ignored.
        adapter.deleteClickListener = { _, position -> presenter.onRemoveItemClick(position) }
        adapter.actionClickListener = { _, position -> presenter.onItemActionClick(position) }
        adapter.infoClickListener = { _, position -> showCashForPointsInfo(position) }
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
    }

    /**
     * The points the balance lacks for the item, which the cart takes in cash.
     */
    private fun showCashForPointsInfo(position: Int) {
        // Returns silently when no list is bound yet or the position is out of range.
        val item = adapter.wishList?.getOrNull(position) ?: return
        showInfoDialog {
            title(item.name)
            // The shortfall is the item's points minus the balance, truncated by toInt. For
            // example, an item of 1500 points with a balance of 1200.5 gives 299.5, which becomes
            // 299.
            message(getString(R.string.product_points_string, (item.points - adapter.points).toInt().format()))
        }
    }

    override fun bindWishlist(points: Double, wishlist: List<WishItemUIModel>) {
        // Both values are replaced before one full refresh, so the rows and the info dialog's
        // shortfall use the same balance.
        adapter.points = points
        adapter.wishList = wishlist
        adapter.notifyDataSetChanged()
    }

    override fun notifyItemRemoved(position: Int) {
        // This only notifies. The list the adapter holds must already lack the item, or
        // RecyclerView's item count and the list disagree.
        adapter.notifyItemRemoved(position)
    }

    override fun showRemoveItemDialog(item: WishItemUIModel, position: Int) {
        // The position travels inside the dialog and comes back through onRemove, so the confirmed
        // removal hits the same row.
        RemoveItemDialogFragment.newInstance(RemoveItemDialogFragment.KEY_OPERATION_REMOVE, item, position)
            .show(supportFragmentManager, null)
    }

    override fun onRemove(position: Int) {
        presenter.removeItem(position)
    }

    override fun showEmptyView() {
        // The empty view is not among the four views handed to the base class, so this state is
        // managed here in full.
        animateLayoutChanges()
        loadingView.gone()
        errorView.gone()
        contentView.gone()
        emptyView.visible()
    }

    override fun showContent() {
        // Each base state first hides the empty view, which is not among the views handed to the
        // base class.
        emptyView.gone()
        super.showContent()
    }

    override fun showError() {
        emptyView.gone()
        super.showError()
    }

    override fun showLoading() {
        emptyView.gone()
        super.showLoading()
    }

    override fun showToast(message: Int) {
        showLongToast(message)
    }

    override fun showToast(message: String) {
        showLongToast(message)
    }

    override fun openCartWebView() {
        startActivity(SonyWebViewActivity.intent(this, sonyScreen, WebViewScreen.CART))
    }

    override fun showOverlayLoading() {
        // showNow commits at once, so hideOverlayLoading can find the dialog by its tag even right
        // after this call.
        OverlayLoadingDialogFragment().showNow(supportFragmentManager, OverlayLoadingDialogFragment.TAG)
    }

    /**
     * Does nothing when no overlay dialog with that tag is showing.
     */
    override fun hideOverlayLoading() {
        (supportFragmentManager.findFragmentByTag(OverlayLoadingDialogFragment.TAG) as? DialogFragment)?.dismiss()
    }

    override fun redirectToLogin() {
        // This activity stays in the back stack beneath the login page.
        LoginWebViewActivity.start(this)
    }

    companion object {
        fun intent(context: Context, parentSonyScreen: SonyScreen): Intent =
            Intent(context, WishListActivity::class.java).apply {
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }
}
