/*
 * Runs as a loading step before the product details screen. intent() packs category, product id
 * and title into extras, and createPreloadProvider() builds a ProductDetailsProvider from the
 * category and id. onData receives the loaded PreloadData, starts the details screen with the
 * model and category, then closes itself.
 */
package com.galroza.rewardsapp.ui.productdetails.preload

import android.content.Context
import android.content.Intent

import com.galroza.rewardsapp.ui.preload.PreloadActivity
import com.galroza.rewardsapp.ui.preload.PreloadData
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsActivity
import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel

class ProductDetailsPreloadActivity : PreloadActivity() {
    companion object {
        private const val KEY_CATEGORY = "category"
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"

        fun intent(context: Context, category: String, productId: String, title: String): Intent {
            val intent = Intent(context, ProductDetailsPreloadActivity::class.java)
            intent.putExtra(KEY_CATEGORY, category)
            intent.putExtra(KEY_ID, productId)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }
    }

    /**
     * finish() runs whether or not the data is an ExtendedProductInfoUIModel, so a result of any
     * other type closes this screen without opening the details screen.
     */
    override fun onData(data: PreloadData) {
        (data.data as? ExtendedProductInfoUIModel)
            ?.let {
                startActivity(ProductDetailsActivity.intent(this, it, intent.getStringExtra(KEY_CATEGORY).orEmpty()))
            }
        finish()
    }

    override fun createPreloadProvider(): ProductDetailsProvider {
        return ProductDetailsProvider(
            intent.getStringExtra(KEY_CATEGORY).toString(),
            intent.getStringExtra(KEY_ID).toString()
        )
    }
}
