/*
 * Lists the member's registered products through an MVP presenter and refreshes the list after a
 * registration succeeds. onCreate wires the toolbar, the expandable list, the register button and
 * the retry button, and each forwards to the presenter or launches RegisterProductActivity. The
 * presenter sends results back through the view methods at the end. Besides loading, error and
 * content there is a fourth state, the empty-list layout, and in this file only
 * showUserNotFoundError makes it visible.
 */
package com.galroza.rewardsapp.ui.registeredproducts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityRegisteredProductsBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.registeredproducts.adapters.RegisteredProductsAdapter
import com.galroza.rewardsapp.ui.registerproduct.RegisterProductActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel
import moxy.presenter.InjectPresenter

/**
 * This is the request code for the register screen; onActivityResult compares against it to pick
 * out that screen's result.
 */
private const val REGISTER_PRODUCT_CODE = 1

/**
 * The member's registered products, each row expanding to its purchase details; new products are
 * registered from here.
 */
class RegisteredProductsActivity : ViewStateToolbarActivity(), RegisteredProductView {

    companion object {
        /**
         * Builds the launch intent and records the calling screen on it with
         * BaseToolbarActivity.putScreen.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen) =
            Intent(context, RegisteredProductsActivity::class.java).apply {
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    @InjectPresenter
    lateinit var presenter: RegisteredProductPresenter

    override val sonyScreen = SonyScreen.REGISTERED_PRODUCT

    override val layoutId = R.layout.activity_registered_products

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    /**
     * These three views are the same ones that showUserNotFoundError hides by hand.
     */
    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.linearLayout

    private lateinit var binding: ActivityRegisteredProductsBinding

    private val productsAdapter = RegisteredProductsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisteredProductsBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        // Negative positions are dropped, so a position of -1 never reaches the presenter.
        productsAdapter.expandListener = { isExpanded, position ->
            if (position >= 0) presenter.onProductExpanded(position, isExpanded)
        }
        binding.productsRecycler.apply {
            layoutManager = LinearLayoutManager(this@RegisteredProductsActivity)
            adapter = productsAdapter
        }
        binding.registerProductButton.setOnClickListener {
            startActivityForResult(RegisterProductActivity.intent(this, sonyScreen), REGISTER_PRODUCT_CODE)
        }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestRegisteredProducts() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is refetched only when the register screen finishes with RESULT_OK, which it
        // sets once a product is registered. A back press leaves the list as it is.
        if (requestCode == REGISTER_PRODUCT_CODE && resultCode == RESULT_OK) {
            presenter.requestRegisteredProducts()
        }
    }

    /**
     * The empty-list layout is not one of the three state views, so it is hidden here first;
     * otherwise it could stay on screen after a retry.
     */
    override fun showLoading() {
        binding.emptyListLayout.gone()
        super.showLoading()
    }

    override fun showContent() {
        binding.emptyListLayout.gone()
        super.showContent()
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change is computed.
     */
    override fun onRegisteredProductsLoaded(products: List<ProductUIModel>) {
        productsAdapter.products = products
        productsAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the empty-list layout in place of the error view and hides the other state views by
     * hand.
     */
    override fun showUserNotFoundError() {
        animateLayoutChanges()
        binding.loadingView.gone()
        binding.errorView.root.gone()
        binding.linearLayout.gone()
        binding.emptyListLayout.visible()
    }
}
