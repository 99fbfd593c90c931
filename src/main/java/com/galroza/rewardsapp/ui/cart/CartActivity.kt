/*
 * Shows a cart built from the product list in its intent, with a total, the live points balance,
 * discount code badges and a button on to checkout. Products live in one mutable list shared with
 * the cart adapter, so a successful move to the wishlist only needs a removal, a notify and a
 * rebind of the totals. Discount codes are kept in a second list shared with the badge adapter.
 * Both Rx subscriptions go into one CompositeDisposable that is disposed in onDestroy.
 */
package com.galroza.rewardsapp.ui.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.business.wishlist.WishlistModel
import com.galroza.rewardsapp.databinding.ActivityCartBinding
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.ui.cart.adapter.CartAdapter
import com.galroza.rewardsapp.ui.cart.adapter.discountbadge.DiscountBadgeAdapter
import com.galroza.rewardsapp.ui.checkout.CheckoutActivity
import com.galroza.rewardsapp.uimodels.DiscountUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The native cart: the products it is given, the discount codes entered as badges, and the way
 * on to checkout. An empty cart shows its empty view.
 */
class CartActivity : BaseActivity() {

    @Inject
    lateinit var wishlistModel: WishlistModel

    @Inject
    lateinit var pointsModel: PointsModel

    private lateinit var binding: ActivityCartBinding
    /**
     * The same list instance is handed to CartAdapter, so changes made here are what the adapter
     * shows.
     */
    private lateinit var products: MutableList<ProductUIModel>
    /**
     * Disposed in onDestroy, ending the points stream and any wishlist call in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shared with DiscountBadgeAdapter; change it here, then notify that adapter.
     */
    private val discounts = mutableListOf<DiscountUIModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, before anything uses the models below.
        App.modelsComponent.inject(this)
        binding = ActivityCartBinding.inflate(layoutInflater).apply { setContentView(root) }
        // A missing extra gives an empty cart, which bindProducts turns into the empty view.
        products = intent.getParcelableArrayListExtra<ProductUIModel>(KEY_PRODUCTS) ?: arrayListOf()
        bindProducts()
        binding.productsRecycler.layoutManager = LinearLayoutManager(this)
        binding.productsRecycler.adapter = CartAdapter(products).apply {
            moveToWishlistListener = { _, position -> moveToWishlist(position) }
        }
        // The label follows every points emission; errors are swallowed and the label keeps its
        // last text.
        disposables.add(pointsModel.observePoints().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.availablePointsText.text = it.format() }, { }))
        setupDiscounts()
        binding.checkoutButton.setOnClickListener {
            startActivity(CheckoutActivity.intent(this, SonyScreen.CART))
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Runs again after each removal. For example, one product at initial 100.0 with actual 0.0 and
     * one at initial 80.0 with actual 60.0 total 160.0.
     */
    private fun bindProducts() {
        binding.cartNestedScrollView.visibleGone(products.isNotEmpty())
        binding.emptyCartNestedScrollView.visibleGone(products.isEmpty())
        // A row's price is its actual price, or its initial one when it has no discount (0.0).
        binding.totalText.text = products.sumOf { if (it.actualPrice == 0.0) it.initialPrice else it.actualPrice }.format()
    }

    private fun moveToWishlist(position: Int) {
        // The product is taken before the request and removed by equality afterwards, so the
        // removal does not depend on the position still being valid.
        val product = products[position]
        disposables.add(wishlistModel.addToWishlist(product.id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
            products.remove(product)
            // A full refresh, since the removed row's position is not tracked after the request.
            binding.productsRecycler.adapter!!.notifyDataSetChanged()
            bindProducts()
        }, { showLongToast(R.string.buy_product_add_error) }))
    }

    private fun setupDiscounts() {
        val adapter = DiscountBadgeAdapter(discounts).apply {
            // The position comes from the badge adapter; the list removal and notifyItemRemoved
            // must use the same index.
            closeListener = { _, position ->
                discounts.removeAt(position)
                notifyItemRemoved(position)
            }
        }
        binding.discountBadgeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.discountBadgeRecycler.adapter = adapter
        binding.applyCodeButton.setOnClickListener {
            // Blank input is ignored; an entered code is added with amount 0.0 and the field is
            // cleared, and entering the same code again adds a second badge.
            val code = binding.discountCode.text.toString().trim()
            if (code.isNotEmpty()) {
                discounts.add(DiscountUIModel(code, 0.0))
                adapter.notifyItemInserted(discounts.size - 1)
                binding.discountCode.text.clear()
            }
        }
    }

    companion object {
        private const val KEY_PRODUCTS = "products"

        /**
         * Takes an ArrayList because the Parcelable list extra needs one.
         */
        fun intent(context: Context, products: ArrayList<ProductUIModel>): Intent =
            Intent(context, CartActivity::class.java).putParcelableArrayListExtra(KEY_PRODUCTS, products)
    }
}
