/*
 * Shows one catalog product and sends each user action to ProductDetailsPresenter. The intent
 * always carries a preview and may also carry full details. providePresenter passes the whole
 * intent to DefaultProductDetailsProviderFactory and the preview to the presenter.
 * bindProductPreview fills the header. bindProductDetails calls it and then rebuilds the quantity
 * choices, colours, images and other deals, and selects the first tab. After that, tab, colour,
 * image and loading callbacks update single parts of the screen. Facebook, Twitter and e-mail
 * sharing are started from here at the presenter's request.
 */
package com.galroza.rewardsapp.ui.productdetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ProductViewedEvent
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.business.analytics.states.ProductState
import com.galroza.rewardsapp.databinding.ActivityBuyProductBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.android.visibleInvisible
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.eventdetail.TwitterLoginCallback
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.productdetails.additionalinfo.AdditionalInfoFragment
import com.galroza.rewardsapp.ui.productdetails.adapters.ProductImagesAdapter
import com.galroza.rewardsapp.ui.productdetails.colorchooser.ColorChooserAdapter
import com.galroza.rewardsapp.ui.productdetails.otherdeal.OtherDealsAdapter
import com.galroza.rewardsapp.ui.productdetails.overview.OverviewFragment
import com.galroza.rewardsapp.ui.productdetails.providers.DefaultProductDetailsProviderFactory
import com.galroza.rewardsapp.ui.productdetails.reviews.ReviewsFragment
import com.galroza.rewardsapp.ui.productdetails.specifications.SpecificationsFragment
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.ReviewsUIModel
import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import com.galroza.rewardsapp.uimodels.product.additionalinfo.SectionUIModel
import com.google.android.material.tabs.TabLayout
import com.twitter.sdk.android.core.identity.TwitterAuthClient

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * One product: images per colour, quantity, the CNET tabs and reviews, add to cart and wishlist,
 * other deals and sharing.
 */
class ProductDetailsActivity : ViewStateToolbarActivity(), ProductDetailsView {

    /**
     * Order matters: a tab's position is its ordinal here, and the tab after the last one is
     * Reviews.
     */
    enum class CnetTabs { DESCRIPTION, OVERVIEW, FEATURES, WHATS_INSIDE, SPECIFICATIONS }

    companion object {
        private const val KEY_PRODUCT = "product"
        private const val KEY_PRODUCT_DETAILS = "product_details"
        private const val KEY_CATEGORY = "category"
        /**
         * Upper bound for the quantity spinner; bindProductDetails lowers it to productsLimit when
         * that limit is positive.
         */
        private const val MAX_QUANTITY = 10

        /**
         * Only the preview and category are stored, with no details extra. The parent screen is
         * always CATALOG, whoever opens it.
         */
        fun intent(context: Context, product: ProductPreviewUIModel, category: String): Intent =
            Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra(KEY_PRODUCT, product)
                putExtra(KEY_CATEGORY, category)
                BaseToolbarActivity.putScreen(this, SonyScreen.CATALOG)
            }

        /**
         * Stores the full details and also their product as the preview, which providePresenter
         * requires. The cast throws ClassCastException if that product is not a
         * ProductPreviewUIModel.
         */
        fun intent(context: Context, productDetails: ExtendedProductInfoUIModel, category: String): Intent =
            Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra(KEY_PRODUCT_DETAILS, productDetails)
                putExtra(KEY_PRODUCT, productDetails.product as ProductPreviewUIModel)
                putExtra(KEY_CATEGORY, category)
                BaseToolbarActivity.putScreen(this, SonyScreen.CATALOG)
            }
    }

    @InjectPresenter
    lateinit var presenter: ProductDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): ProductDetailsPresenter {
        // The whole intent goes to the factory. Only the preview is read here, and the !! throws
        // if it is missing.
        val factory = DefaultProductDetailsProviderFactory(intent)
        val product = intent.getParcelableExtra<ProductPreviewUIModel>(KEY_PRODUCT)!!
        return ProductDetailsPresenter(factory.getProductDetailsProvider(), product)
    }

    override val sonyScreen = SonyScreen.PRODUCT_DETAILS

    override val layoutId = R.layout.activity_buy_product

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.contentRoot

    private lateinit var binding: ActivityBuyProductBinding

    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
    private val imagesAdapter = ProductImagesAdapter()
    private var colorsAdapter: ColorChooserAdapter? = null
    private var product: ProductUIModel? = null
    private var rating: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        // The product state is tracked once the details arrive (trackProductState).
        shouldTrackState = false
        super.onCreate(savedInstanceState)
        binding = ActivityBuyProductBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) {
                onlyPoints()
                onClickPoints()
            }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestProductDetails() }
        setupImages()
        setupQuantitySpinner()
        setupTabs()
        binding.buyProductButton.setOnClickListener { presenter.buyProduct(this) }
        binding.addToWishListButton.setOnClickListener { presenter.addToWishlist(this) }
        binding.facebookButton.setOnClickListener { presenter.shareProductToFacebook() }
        binding.twitterButton.setOnClickListener { presenter.shareWithTwitter() }
        binding.mailButton.setOnClickListener { presenter.shareProductViaEmail() }
        binding.next.setOnClickListener { presenter.nextImage() }
        binding.previous.setOnClickListener { presenter.prevImage() }
    }

    /**
     * Results reach facebookCallbackManager after the base class has handled them.
     */
    @Deprecated("The Facebook SDK 8 login and share results arrive here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupImages() {
        binding.imagesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imagesRecycler.adapter = imagesAdapter
        // PagerSnapHelper makes the horizontal list settle on one image at a time, so the first
        // completely visible item is the current image.
        PagerSnapHelper().attachToRecyclerView(binding.imagesRecycler)
        binding.imagesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reporting only on idle gives one onImageScrolled per settled swipe.
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // and that case is skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (position >= 0) presenter.onImageScrolled(position)
                }
            }
        })
    }

    private fun setupQuantitySpinner() {
        // The entries are "1" to "10". The selected index, not its text, goes to the presenter, so
        // index 0 is the entry "1".
        binding.quantitySpinner.adapter = ArrayAdapter(this, R.layout.layout_quantity_spinner, R.id.spinnerText,
            (1..MAX_QUANTITY).map { it.toString() })
        binding.quantitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.onProductQuantitySelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * One tab per CNET section, then the reviews tab (its position is CnetTabs.values().size).
     */
    private fun setupTabs() {
        // Labels are the enum names with underscores turned into spaces; WHATS_INSIDE becomes
        // "WHATS INSIDE".
        CnetTabs.values().forEach { binding.tabsLayout.addTab(binding.tabsLayout.newTab().setText(it.name.replace('_', ' '))) }
        binding.tabsLayout.addTab(binding.tabsLayout.newTab().setText("Reviews"))
        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions 0 to 4 map to CnetTabs by index and go to the presenter. Position 5
                // opens Reviews directly.
                if (tab.position < CnetTabs.values().size) presenter.onCnetTabSelected(CnetTabs.values()[tab.position])
                else showReviewsTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun showTab(fragment: Fragment) {
        // Each call replaces whatever fragment is in tabsContainer. commitAllowingStateLoss lets a
        // switch go through after state has been saved, at the cost of that change being lost on
        // restore.
        supportFragmentManager.beginTransaction().replace(R.id.tabsContainer, fragment).commitAllowingStateLoss()
    }

    private fun showReviewsTab() {
        // Does nothing until bindProductDetails has stored a product. The reviews fragment starts
        // with an empty list, a count of 0 and the stored rating.
        product?.let { showTab(ReviewsFragment.newInstance(it, ReviewsUIModel(ArrayList(), 0), rating)) }
    }

    override fun bindProductPreview(product: ProductPreviewUIModel) {
        binding.titleProductText.text = product.name
        binding.modelProductText.text = product.sku
        // toLong drops the fraction, so 1499.9 points show as "1499".
        binding.regularPointsText.text = getString(R.string.product_points_string, product.actualPrice.toLong().toString())
        binding.salesBadgeText.visibleGone(product.isSale)
        // Until details arrive, the image pager shows only the preview image.
        imagesAdapter.images = listOf(product.image)
        imagesAdapter.notifyDataSetChanged()
    }

    override fun bindProductDetails(product: ProductUIModel, rating: Float, productsLimit: Int) {
        this.product = product
        this.rating = rating
        bindProductPreview(product)
        binding.productDetailsGroup.visible()
        // The old-price row shows only when initialPrice is above actualPrice, for example 2000
        // against 1500. Equal prices hide it.
        binding.discountViewsGroup.visibleGone(product.initialPrice > product.actualPrice)
        binding.discountPointsText.text = getString(R.string.product_points_string, product.initialPrice.toLong().toString())
        binding.shippingInfoContainer.visibleGone(!product.shippingMessage.isNullOrEmpty())
        binding.shippingMessage.text = product.shippingMessage
        binding.redeemInfoContainer.visibleGone(product.redeemedUsersCount > 0)
        binding.redeemUsersCount.text = product.redeemedUsersCount.toString()
        binding.buyProductButton.isEnabled = !product.soldOut
        // productsLimit 3 gives choices 1 to 3, and 25 gives 1 to 10. A limit of 0 or below counts
        // as no limit, also giving 1 to 10.
        val limit = if (productsLimit > 0) minOf(productsLimit, MAX_QUANTITY) else MAX_QUANTITY
        binding.quantitySpinner.adapter = ArrayAdapter(this, R.layout.layout_quantity_spinner, R.id.spinnerText, (1..limit).map { it.toString() })

        // The first colour's images are used; with no colours, the single main image is shown.
        imagesAdapter.images = product.images.firstOrNull()?.images ?: listOf(product.image)
        imagesAdapter.notifyDataSetChanged()

        binding.colorsRecycler.visibleGone(product.colors.isNotEmpty())
        binding.colorsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is built on each bind. Its listener ignores negative positions and only
        // informs the presenter. The highlight moves when onProductColorSelected is called.
        colorsAdapter = ColorChooserAdapter(product.colors).apply { listener = { _, position -> if (position >= 0) presenter.selectColor(position) } }
        binding.colorsRecycler.adapter = colorsAdapter

        binding.otherDealsLabelContainer.visibleGone(product.similarProducts.isNotEmpty())
        binding.otherDealsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.otherDealsRecycler.adapter = OtherDealsAdapter(product.similarProducts).apply {
            clickListener = { _, position ->
                if (position >= 0) {
                    // Opens another details screen on top of this one, for the presenter's
                    // recommended product at that position, under this product's category.
                    startActivity(Companion.intent(this@ProductDetailsActivity, presenter.getRecommendedProduct(position), product.category))
                }
            }
        }
        // Selecting a tab that is already selected does not call onTabSelected, so the presenter
        // is told about DESCRIPTION directly as well.
        binding.tabsLayout.getTabAt(0)?.select()
        presenter.onCnetTabSelected(CnetTabs.DESCRIPTION)
    }

    override fun showAdditionalInfoTab(sections: List<SectionUIModel>?) {
        // A null section list gives a fragment with no sections.
        showTab(AdditionalInfoFragment.newInstance(sections ?: listOf()))
    }

    override fun showOverviewTab(sections: List<SectionUIModel>?) {
        showTab(OverviewFragment.newInstance(sections ?: listOf()))
    }

    override fun showSpecificationsTab(sections: List<SectionUIModel>?) {
        showTab(SpecificationsFragment.newInstance(sections ?: listOf()))
    }

    override fun onProductColorSelected(position: Int) {
        colorsAdapter?.selectColor(position)
    }

    override fun setProductImages(images: List<String>) {
        imagesAdapter.images = images
        imagesAdapter.notifyDataSetChanged()
    }

    override fun scrollImagesToPosition(position: Int, count: Int) {
        binding.imagesRecycler.smoothScrollToPosition(position)
    }

    override fun updateScrollArrowsVisibility(position: Int, count: Int) {
        // The arrows are hidden at the ends but keep their space. With 3 images, position 0 hides
        // previous and position 2 hides next; a single image hides both.
        binding.previous.visibleInvisible(position > 0)
        binding.next.visibleInvisible(position < count - 1)
    }

    override fun trackProductState(product: ProductUIModel, color: ProductColorUIModel?) {
        // The page state pairs the tracker's previous state name with this screen's display name,
        // and carries a viewed event for the product and colour.
        Tracker.trackCommonState(ProductState(PageState(Tracker.previousStateName, getString(sonyScreen.nameResId)),
            ProductViewedEvent(product, color)))
    }

    /**
     * The loading view serves as an overlay, and both action buttons are disabled while it is
     * shown.
     */
    override fun showOverlayLoading() {
        binding.loadingView.visible()
        binding.buyProductButton.isEnabled = false
        binding.addToWishListButton.isEnabled = false
    }

    override fun hideOverlayLoading() {
        binding.loadingView.gone()
        // Buy is re-enabled unless the product is sold out. With no product bound yet (null), it
        // is enabled.
        binding.buyProductButton.isEnabled = product?.soldOut != true
        binding.addToWishListButton.isEnabled = true
    }

    override fun showToast(res: Int) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun openLoginScreen() {
        startActivity(LoginWebViewActivity.intent(this))
    }

    override fun showFacebookShareDialog(shareContent: ShareLinkContent) {
        ShareDialog(this).show(shareContent)
    }

    override fun showFacebookLogin() {
        // Requests only the public_profile read permission.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
    }

    override fun showTwitterDialog(link: String) {
        // Opens Twitter's tweet composer in a viewer, with the link URL-encoded as its url
        // parameter.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?url=" + Uri.encode(link))))
    }

    override fun showTwitterLogin() {
        // The callback is given a lambda that calls presenter.shareWithTwitter again.
        TwitterAuthClient().authorize(this, TwitterLoginCallback { presenter.shareWithTwitter() })
    }

    override fun shareViaEmail(url: String) {
        // A mailto: URI with no address limits the chooser to e-mail apps. The subject is the
        // product name, which is null before details are bound.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, product?.name)
            .putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(mail, null))
    }
}
