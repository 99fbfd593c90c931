package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.LayoutProductBinding
import com.galroza.rewardsapp.extensions.android.getColorCompat
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.hideStrike
import com.galroza.rewardsapp.extensions.android.showStrike
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

/**
 * Product card showing image, name, price and a sale or new badge.
 */
class ProductView : FrameLayout {

    private val binding = LayoutProductBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private fun bindBadge(product: ProductPreviewUIModel) {
        // Sale takes priority over new, so a product that is both shows only the sale badge.
        if (product.isSale) {
            showBadge(R.string.sale, R.color.redeem)
        } else if (product.isNew) {
            showBadge(R.string.new_product, R.color.dark_grey_1)
        } else {
            binding.badgeText.gone()
        }
    }

    /**
     * Resets the discount views; needed because a reused view may still show a previous product's
     * discount.
     */
    private fun bindDefaultPrice() {
        with(binding) {
            priceText.hideStrike()
            discountText.gone()
            discountDivider.gone()
        }
    }

    private fun bindDiscount(product: ProductPreviewUIModel) {
        with(binding) {
            priceText.showStrike()
            discountText.visible()
            discountDivider.visible()
            setDiscountPrice(product.actualPrice)
        }
    }

    private fun bindPrice(product: ProductPreviewUIModel) {
        // The price is truncated to a whole number before formatting, so 99.9 shows as 99.
        binding.priceText.text = product.initialPrice.toInt().format()
        if (product.isSale) {
            bindDiscount(product)
        } else {
            bindDefaultPrice()
        }
    }

    private fun setDiscountPrice(discount: Double?) {
        // A missing or zero discounted price removes the strike and hides the discount text and
        // divider.
        if (discount == null || discount == 0.0) {
            bindDefaultPrice()
        } else {
            binding.priceText.showStrike()
            binding.discountText.text = discount.toInt().format()
        }
    }

    private fun showBadge(@StringRes text: Int, @ColorRes background: Int) {
        binding.badgeText.visible()
        binding.badgeText.setText(text)
        binding.badgeText.setBackgroundColor(context.getColorCompat(background))
    }

    /**
     * Every field is rebound on each call, so the view can be reused for another product.
     */
    fun bind(product: ProductPreviewUIModel) {
        Glide.with(context).loadCrossFade(product.image).into(binding.productImage)
        binding.nameText.text = product.name
        bindPrice(product)
        bindBadge(product)
    }
}
