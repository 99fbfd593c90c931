/*
 * Shows a grid of catalog products for one catalog option, sending user actions to a
 * ProductsPresenter and drawing what the presenter sends back through the ProductsView callbacks.
 * The catalog option and an optional deeplink filter come in through the fragment arguments.
 * onViewCreated hands the filter to the presenter, then sets up the filter button, search field
 * and recycler. Paging is driven by the recycler's scroll threshold, and the loading and error
 * rows live inside the adapter. The ViewStateFragment base switches between the loading, error and
 * content views, and this fragment adds the empty-catalog view on top of that.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.FragmentRecommendedBinding
import com.galroza.rewardsapp.extensions.android.addAfterTextChangedListener
import com.galroza.rewardsapp.extensions.android.clearText
import com.galroza.rewardsapp.extensions.android.disable
import com.galroza.rewardsapp.extensions.android.enable
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.hideKeyboard
import com.galroza.rewardsapp.extensions.android.onScrolledToThreshold
import com.galroza.rewardsapp.extensions.android.show
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.mvp.ViewStateFragment
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.ui.catalog.filter.FilterDialogFragment
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.ProductsAdapter
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.ProductsSpanSizeLookUp
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsActivity
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel
import com.galroza.rewardsapp.utils.decorators.GridSidesOffsetDecorator
import com.galroza.rewardsapp.utils.fragments.FragmentAnalyticsVisibilityCallback
import com.galroza.rewardsapp.utils.fragments.FragmentVisibilityCallback
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Implements ApplyFilterListener so that the filters chosen in the filter dialog can reach the
 * presenter through onApplyFilter.
 */
class ProductsFragment : ViewStateFragment(), ProductsView, FilterDialogFragment.ApplyFilterListener {

    /**
     * Set in onCreateView; the view-state getters below read it, so they must not be used before
     * the view exists.
     */
    private lateinit var binding: FragmentRecommendedBinding
    private var visibilityCallback: FragmentVisibilityCallback? = null
    /**
     * Holds the last value passed to setUserVisibleHint, which onAttach reads later.
     */
    private var isvisible = false
    /**
     * Reset in onViewCreated so that a recreated view, which has a new EditText, gets exactly one
     * text-change listener in the next onStart.
     */
    private var searchListenerAdded = false

    /**
     * Excludes the recycler's children from the state-change transition, so item views are not
     * animated when the base class swaps views; all parts of the transition run together.
     */
    override val viewStateTransition = AutoTransition().apply {
        ordering = AutoTransition.ORDERING_TOGETHER
        excludeChildren(R.id.productsRecycler, true)
    }

    @InjectPresenter
    lateinit var presenter: ProductsPresenter

    /**
     * Item clicks go to onProductClick. The retry button in the list's failed-loading row asks the
     * presenter for the next page again.
     */
    private fun createProductsAdapter(): ProductsAdapter =
        ProductsAdapter().apply {
            itemClickListener = ::onProductClick
            tryAgainButtonListener = { _, _ -> presenter.loadAdditionalProducts() }
        }

    override val layoutId = R.layout.fragment_recommended

    /**
     * Maps the base class's state views onto this layout; the content view is the recycler itself,
     * so hiding the content hides the whole list.
     */
    override val rootViewGroup: ViewGroup get() = binding.rootView

    override val loadingView: View get() = binding.loadingView

    override val contentView: View get() = binding.productsRecycler

    override val errorView: View get() = binding.errorView.errorView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendedBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun evergateEventLog(filtersOptionName: String) {
        val activity = context as AppCompatActivity
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Passes the current visibility hint to the analytics callback on every resume.
        visibilityCallback?.onResume(userVisibleHint)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Screen names are read from resources here because getString needs the fragment to be
        // attached to a context.
        val detailsName = getString(SonyScreen.REDEEM.nameResId)
        val gridName = getString(SonyScreen.CATALOG.nameResId)
        val optionName = getString(getCatalogOption().viewNameRes)
        // Visibility callback to track view visibility for analytics events
        visibilityCallback = FragmentAnalyticsVisibilityCallback(detailsName, gridName, optionName)
        // Covers the case where setUserVisibleHint(true) arrived before the fragment was attached.
        if (isvisible) evergateEventLog(optionName)
    }


    /**
     * A missing or wrongly typed argument, such as in a fragment created without newInstance,
     * falls back to ELECTRONICS.
     */
    private fun getCatalogOption(): CatalogOption {
        return arguments?.getSerializable(KEY_CATALOG_OPTION) as? CatalogOption
            ?: CatalogOption.ELECTRONICS
    }

    /**
     * Returns null when the fragment was built with the one-argument newInstance or when the
     * stored value is null.
     */
    private fun getFilter(): String? =
        arguments?.getSerializable(KEY_FILTER_URI) as? String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // At this point the search text-change listener is not attached yet; it is added in
        // onStart.
        presenter.createDeeplinkFilter(getFilter())
        searchListenerAdded = false
        // This retry in the full-screen error view reloads products and subcategories. The
        // adapter's retry row only loads the next page.
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestProductsWithSubcategories() }
        setupFilterButton()
        setupSearchEditTextHint()
        initProductsRecycler()
        setupSearchEditTextActionListener()
    }

    override fun onStart() {
        super.onStart()
        // This listener is added on the first onStart after the view is created, so the EditText
        // holds only one.
        if (!searchListenerAdded) {
            binding.searchEditText.addAfterTextChangedListener { presenter.onSearchQuery(it) }
            searchListenerAdded = true
        }
    }

    override fun hideAdditionalItemsLoading() {
        (binding.productsRecycler.adapter as? ProductsAdapter)?.hideLoadingErrorItem()
    }

    override fun showAdditionalItemsError() {
        (binding.productsRecycler.adapter as? ProductsAdapter)?.showErrorItem()
    }

    override fun showAdditionalItemsLoading() {
        (binding.productsRecycler.adapter as? ProductsAdapter)?.showLoadingItem()
    }

    /**
     * Inserts only the new range after the existing items. For example, with listSize 20 and
     * newProductsSize 10, positions 20 to 29 are inserted and the scroll position is kept.
     * listSize must be the count before the append.
     */
    override fun notifyAdditionalProducts(listSize: Int, newProductsSize: Int) {
        (binding.productsRecycler.adapter as? ProductsAdapter)?.notifyItemRangeInserted(
            listSize,
            newProductsSize
        )
    }

    private fun initProductsRecycler() {
        // Side margin that the decorator applies to the grid cells.
        val offsetSides = getDimensionPixelOffset(R.dimen.catalog_recycler_items_margin)
        val adapter = createProductsAdapter()
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        // Span sizes within the SPAN_COUNT (2) columns are decided per position by a lookup that
        // reads the adapter.
        layoutManager.spanSizeLookup = ProductsSpanSizeLookUp(adapter)
        binding.productsRecycler.also { recycler ->
            recycler.adapter = adapter
            recycler.layoutManager = layoutManager
            recycler.addItemDecoration(GridSidesOffsetDecorator(offsetSides))
            // Requests the next page when the scroll reaches the THRESHOLD (10) point as measured
            // by onScrolledToThreshold.
            recycler.onScrolledToThreshold(THRESHOLD) { presenter.loadAdditionalProducts() }
        }
    }

    /**
     * Only the adapter position is passed on; the view holder is ignored.
     */
    private fun onProductClick(vh: RecyclerView.ViewHolder, position: Int) {
        presenter.onProductClick(position)
    }


    private fun setupFilterButton() {
        binding.filterButton.setOnClickListener { presenter.showFilters() }
        // The button starts disabled and is enabled only in bindProducts or showEmptyView, so
        // filters cannot be opened before the first result arrives.
        binding.filterButton.disable()
    }


    private fun setupSearchEditTextActionListener() {
        binding.searchEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The search key only hides the keyboard and drops focus, because the query
                    // already runs from the text-change listener. Returning true consumes the
                    // action, and any other action returns false so the default handling applies.
                    context?.hideKeyboard(textView.windowToken)
                    textView.clearFocus()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupSearchEditTextHint() {
        val option = getString(getCatalogOption().viewNameRes)
        // Formats the option's display name into the search hint string.
        binding.searchEditText.hint =
            getString(R.string.catalog_screen_search_the_catalog, option)
    }

    override fun showLoading() {
        super.showLoading()
        binding.emptyCatalog.gone()
    }

    override fun showError() {
        super.showError()
        binding.emptyCatalog.gone()
    }

    /**
     * Does not call super, so it hides the loading, error and list views itself. It also enables
     * the filter button so the user can change the filters that produced no results.
     */
    override fun showEmptyView() {
        binding.emptyCatalog.visible()
        binding.loadingView.gone()
        binding.errorView.errorView.gone()
        binding.productsRecycler.gone()
        binding.filterButton.enable()
    }

    override fun showContent() {
        super.showContent()
        binding.emptyCatalog.gone()
    }

    /**
     * Replaces the whole list, jumps to the top and redraws everything, whereas
     * notifyAdditionalProducts only inserts an appended range.
     */
    override fun bindProducts(products: List<ProductPreviewUIModel>) {
        binding.filterButton.enable()
        val adapter = binding.productsRecycler.adapter as? ProductsAdapter
        adapter?.run {
            items = products
            binding.productsRecycler.scrollToPosition(0)
            notifyDataSetChanged()
        }
    }

    override fun bindDeeplinkSearchFilter(searchFilter: String?) {
        // A null or blank filter empties the field; otherwise the filter text is placed in the
        // search field.
        if (!searchFilter.isNullOrBlank()){
            binding.searchEditText.setText(searchFilter)
        } else {
            binding.searchEditText.clearText()
        }

    }

    override fun bindHero(image: String) {
        // Glide is bound to this fragment's lifecycle, so the hero image load is tied to it.
        Glide.with(this)
            .loadCrossFade(image)
            .into(binding.imageView)
    }

    override fun openProductDetails(
        productPreview: ProductPreviewUIModel,
        catalogOption: CatalogOption
    ) {
        // Does nothing when the fragment has no context. The category passed on is the option's
        // display name.
        context?.let {
            val category = getString(catalogOption.viewNameRes)
            startActivity(ProductDetailsActivity.intent(it, productPreview, category))
        }
    }

    override fun showShowFiltersDialog(
        category: String,
        filters: CatalogFilters?,
        subcategories: List<SubcategoryUIModel>,
        colors: List<ColorFilterUIModel>
    ) {
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        FilterDialogFragment.newInstance(category, subcategories, colors, filters)
            .show(childFragmentManager)
    }

    override fun onApplyFilter(filter: CatalogFilters) {
        presenter.applyFilter(filter)
    }

    /**
     * Moxy calls this through the generated binder. It reads the arguments, which newInstance sets
     * before the fragment is used.
     */
    @ProvidePresenter
    fun provideRecommendedProductsPresenter(): ProductsPresenter {
        return ProductsPresenter(getCatalogOption())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityCallback?.onUserVisibleHint(isVisibleToUser)
        // The stored value is read by onAttach, which may run after this call.
        isvisible = isVisibleToUser
    }

    companion object {

        private const val KEY_CATALOG_OPTION = "key_catalog_option"

        private const val KEY_FILTER_URI = "filter_uri"

        private const val SPAN_COUNT = 2

        /**
         * Scroll threshold passed to onScrolledToThreshold for paging.
         */
        private const val THRESHOLD = 10

        fun newInstance(catalogOption: CatalogOption) =
            ProductsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_CATALOG_OPTION, catalogOption)
                }
            }

        /**
         * pathSegmentList is stored under KEY_FILTER_URI, and getFilter reads it back as a
         * possibly null String.
         */
        fun newInstance(catalogOption: CatalogOption, pathSegmentList: String?) =
            ProductsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_CATALOG_OPTION, catalogOption)
                    putSerializable(KEY_FILTER_URI, pathSegmentList)
                }
            }

    }

}
