package com.galroza.rewardsapp.ui.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.databinding.ActivityCartBinding
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.ui.cart.adapter.CartAdapter
import com.galroza.rewardsapp.ui.cart.adapter.discountbadge.DiscountBadgeAdapter
import com.galroza.rewardsapp.ui.checkout.CheckoutActivity
import com.galroza.rewardsapp.uimodels.DiscountUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel

/**
 * The native cart: the products it is given, the discount codes entered as badges, and the way
 * on to checkout. An empty cart shows its empty view.
 */
class CartActivity : BaseActivity() {

    private lateinit var binding: ActivityCartBinding

    private val discounts = mutableListOf<DiscountUIModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater).apply { setContentView(root) }
        val products = intent.getParcelableArrayListExtra<ProductUIModel>(KEY_PRODUCTS).orEmpty()
        binding.cartNestedScrollView.visibleGone(products.isNotEmpty())
        binding.emptyCartNestedScrollView.visibleGone(products.isEmpty())
        binding.productsRecycler.layoutManager = LinearLayoutManager(this)
        binding.productsRecycler.adapter = CartAdapter(products)
        setupDiscounts()
        binding.checkoutButton.setOnClickListener {
            startActivity(CheckoutActivity.intent(this, SonyScreen.CART))
        }
    }

    private fun setupDiscounts() {
        val adapter = DiscountBadgeAdapter(discounts).apply {
            closeListener = { _, position ->
                discounts.removeAt(position)
                notifyItemRemoved(position)
            }
        }
        binding.discountBadgeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.discountBadgeRecycler.adapter = adapter
        binding.applyCodeButton.setOnClickListener {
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

        fun intent(context: Context, products: ArrayList<ProductUIModel>): Intent =
            Intent(context, CartActivity::class.java).putParcelableArrayListExtra(KEY_PRODUCTS, products)
    }
}
