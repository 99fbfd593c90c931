/*
 * Presents a paged product catalog for one catalog option, loading the first page together with
 * subcategories, colors and a hero image, then further pages on demand. A full reload starts on
 * first view attach, on each applied filter and on each search query that survives a 500 ms
 * throttle. Each reload resets the page counter and replaces the product list, while later pages
 * append to it. Filters may also come from a deeplink string whose query parameters are parsed
 * into fields and combined into a CatalogFilters.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import android.net.Uri

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.SearchPerformedEvent
import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.ui.catalog.filter.CatalogSortOption
import com.galroza.rewardsapp.ui.catalog.filter.toFilterAppliedEvent
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductsCatalogUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class ProductsPresenter(private val catalogOption: CatalogOption) : MvpPresenter<ProductsView>() {

    companion object {
        /**
         * Page size; a page returning exactly this many items is taken to mean more may follow, so
         * 50 items allows another request while 37 stops paging.
         */
        private const val PRODUCTS_PER_PAGE = 50
        /**
         * Milliseconds of quiet the search stream waits for before passing on the latest query.
         */
        private const val THROTTLE_TIMEOUT = 500L
    }

    /**
     * Filled by the component injection in init, so it is usable once construction ends.
     */
    @Inject
    lateinit var productModel: ProductsModel

    /**
     * [currentPage] начинается с 0
     */
    private var currentPage = 0
    /**
     * Set by the first catalog response; paging callbacks and onProductClick read it, so they need
     * that response first.
     */
    private lateinit var products: MutableList<ProductPreviewUIModel>
    /**
     * Kept from the last catalog response for the filter dialog; showFilters needs a response to
     * have arrived.
     */
    private lateinit var subcategories: List<SubcategoryUIModel>
    private lateinit var colors: List<ColorFilterUIModel>

    /**
     * Holds the one live catalog or page request; each new request disposes it first, so a stale
     * response cannot overwrite newer results.
     */
    private var productsRequestDisposable: Disposable? = null
    /**
     * Gate for paging: cleared while a request is pending or when the last page was short,
     * restored after a page error.
     */
    private var canRequestAdditionalProducts = true
    private var searchQuerySubj: PublishSubject<String> = PublishSubject.create()

    /**
     * A query is handed on only after 500 ms with no newer one, then handled on the main thread,
     * so fast typing of "shoes" triggers one reload.
     */
    private val searchQueryDisposable = searchQuerySubj
            .throttleWithTimeout(THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { query -> makeSearchQueryRequest(query) }

    /**
     * Sent with every catalog and page request; null means no filters and skips filter tracking.
     */
    private var filters: CatalogFilters? = null

    private var query: String? = null

    /**
     * These fields collect what a deeplink's query parameters gave, for createDeeplinkFilter to
     * combine.
     */
    private var orderBy: String = ""
    private var search: String? = ""
    private var subCategoryName: String = ""
    private var subCategoryId: String = ""
    private var selectedColors: List<ColorFilterUIModel> = emptyList()
    private var pointsFrom: Long? = null
    private var pointsTo: Long? = null
    private var sale = false

    init {
        App.modelsComponent.inject(this)
    }

    /**
     * Stores the query so later page requests reuse it, then reloads from page 0.
     */
    internal fun makeSearchQueryRequest(query: String) {
        this.query = query
        requestProductsWithSubcategories()
    }

    private fun bindSearchFilter() {
        viewState.bindDeeplinkSearchFilter(search)
    }

    /**
     * Reads one query parameter by its key into the matching field; unknown keys are ignored.
     */
    private fun getFiltersValue(key: String, uri: Uri) {
        when (key) {
            // A missing parameter becomes the text "null" here, since toString is called on a
            // nullable result.
            FiltersKey.ORDER_BY.key -> orderBy = uri.getQueryParameter(FiltersKey.ORDER_BY.key).toString()
            FiltersKey.SUB_CATEGORY_NAME.key -> {
                subCategoryName = uri.getQueryParameter(FiltersKey.SUB_CATEGORY_NAME.key).toString()
                // Reverses the encoding done in createDeeplinkFilter: "Home-&-Garden" becomes
                // "Home|-Garden" there, then "Home| Garden" and "Home & Garden" here.
                subCategoryName = subCategoryName.replace("-", " ").replace("|", " &")
            }
            FiltersKey.SUB_CATEGORY_ID.key ->
                subCategoryId = uri.getQueryParameter(FiltersKey.SUB_CATEGORY_ID.key).toString()
            FiltersKey.SEARCH.key -> {
                search = uri.getQueryParameter(FiltersKey.SEARCH.key)
                // A search value of two literal quote characters counts as no search.
                if (search == "\"\"") {
                    search = null
                }
            }
            FiltersKey.POINTS_FROM.key -> {
                // A missing, empty or non-numeric parameter
                // leaves pointsFrom null.
                pointsFrom = uri.getQueryParameter(FiltersKey.POINTS_FROM.key)?.toLongOrNull()
            }
            FiltersKey.POINTS_TO.key -> {
                pointsTo = uri.getQueryParameter(FiltersKey.POINTS_TO.key)?.toLongOrNull()
            }
            FiltersKey.COLOR.key -> {
                // Colors arrive joined by "|", so "red|blue" appends two color models to those
                // already selected.
                val uriFilter = uri.getQueryParameter(FiltersKey.COLOR.key)?.split("|")
                uriFilter?.forEach { selectedColors = selectedColors + ColorFilterUIModel(it) }
            }
            // Only the text "true", in any case, sets sale; a missing or other value gives false.
            FiltersKey.SALE.key -> sale = uri.getQueryParameter(FiltersKey.SALE.key).toBoolean()
        }
    }

    /**
     * Reopens paging so the same page can be retried, since currentPage was not advanced.
     */
    internal fun onAdditionalProductsRequestError(t: Throwable) {
        canRequestAdditionalProducts = true
        viewState.showAdditionalItemsError()
    }

    internal fun onAdditionalProductsResponse(additionalProducts: List<ProductPreviewUIModel>) {
        // Taken before adding, so the view learns where new rows start: 50 existing plus 50 new
        // notifies range 50, 50.
        val firstIndex = products.size
        products.addAll(additionalProducts)
        canRequestAdditionalProducts = false
        if (additionalProducts.size == PRODUCTS_PER_PAGE) {
            canRequestAdditionalProducts = true
        }
        // Advances only on success, so the next request asks for the following page.
        currentPage++
        viewState.apply {
            hideAdditionalItemsLoading()
            notifyAdditionalProducts(firstIndex, additionalProducts.size)
        }
    }

    internal fun onProductsRequestFailed(e: Throwable) {
        viewState.showError()
    }

    /**
     * Products must be saved before search tracking, which reports their count.
     */
    internal fun onProductsResponse(productsCatalog: ProductsCatalogUIModel) {
        subcategories = productsCatalog.subcategories
        colors = productsCatalog.colors
        saveProducts(productsCatalog.products)
        trackSearchEventIfNeed()
        trackFilterAppliedEventIfNeed()
        viewState.bindHero(productsCatalog.heroImage)
    }

    /**
     * Replaces the list rather than appending, since every caller has just reset to page 0.
     */
    private fun saveProducts(categoryProducts: List<ProductPreviewUIModel>) {
        products = categoryProducts.toMutableList()
        canRequestAdditionalProducts = false
        if (categoryProducts.size == PRODUCTS_PER_PAGE) {
            canRequestAdditionalProducts = true
        }
        // After the first page currentPage is 1, which loadAdditionalProducts then sends as the
        // next page index.
        currentPage++

        if (products.isNotEmpty()) {
            viewState.apply {
                showContent()
                bindProducts(products)
            }
        } else {
            viewState.showEmptyView()
        }
    }

    /**
     * Tracks adobe event, if filters has been applied
     */
    private fun trackFilterAppliedEventIfNeed() {
        val filters = this.filters ?: return

        Tracker.trackAdobeEvent(filters.toFilterAppliedEvent())
    }

    /**
     * Tracks search event if the query is not blank
     */
    private fun trackSearchEventIfNeed() {
        query?.let {
            if (it.isNotBlank()) {
                Tracker.trackCommonEvents(SearchPerformedEvent(it, products.size))
            }
        }
    }

    /**
     * Stores the filter and reloads from page 0 with the current query.
     */
    fun applyFilter(filter: CatalogFilters) {
        filters = filter
        requestProductsWithSubcategories()
    }

    fun createDeeplinkFilter(filterString: String?) {
        // Spaces are dropped and "-&" becomes "|" before parsing; getFiltersValue undoes this for
        // subcategory names.
        val parsedFilter = filterString?.replace(" ", "")?.replace("-&", "|")
        parsedFilter?.let {
            val uri = Uri.parse(it)
            val parameterNames = uri.queryParameterNames
            if (parameterNames != null) {
                parameterNames.forEach { filter ->
                    getFiltersValue(filter, uri)
                }
                // Falls back to availability when CatalogSortOption.from gives null for the parsed
                // order value.
                val orderByOption = CatalogSortOption.from(orderBy) ?: CatalogSortOption.AVAILABILITY
                // The deeplink search also becomes the request query, so the next reload uses it.
                query = search
                filters = CatalogFilters(orderByOption, SubcategoryUIModel(subCategoryName, subCategoryId), null,
                        selectedColors, pointsFrom, pointsTo, sale)
            }
            // Runs even when no parameters were found, binding whatever search value is held.
            bindSearchFilter()
        }
    }

    fun loadAdditionalProducts() {
        if (canRequestAdditionalProducts) {
            // Cleared before subscribing so repeated calls while scrolling cannot start a second
            // page request.
            canRequestAdditionalProducts = false
            viewState.showAdditionalItemsLoading()
            // A catalog reload still pending is dropped here as well.
            productsRequestDisposable?.dispose()
            productsRequestDisposable = productModel
                    .getProducts(catalogOption.apiName, currentPage, PRODUCTS_PER_PAGE, filters, query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onAdditionalProductsResponse(it) }, { onAdditionalProductsRequestError(it) })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops throttled search callbacks and pending requests from reaching the presenter after
        // it is destroyed.
        searchQueryDisposable.dispose()
        productsRequestDisposable?.dispose()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loads the first page once the view first attaches, with whatever filters and query are
        // held by then.
        requestProductsWithSubcategories()
    }

    fun onProductClick(position: Int) {
        // position indexes products in the order they were bound and appended for the view.
        viewState.openProductDetails(products[position], catalogOption)
    }

    fun onSearchQuery(query: String) {
        // Only feeds the throttled stream; the reload itself happens in makeSearchQueryRequest.
        searchQuerySubj.onNext(query)
    }

    fun requestProductsWithSubcategories() {
        viewState.showLoading()
        currentPage = 0
        // Paging stays closed until the first page shows whether it was full.
        canRequestAdditionalProducts = false
        requestProductsWithSubcategories(filters, query)
    }

    fun showFilters() {
        // Needs a catalog response first, since subcategories and colors are only set there.
        viewState.showShowFiltersDialog(catalogOption.apiName, filters, subcategories, colors)
    }

    /**
     * The defaults are null, but the public overload always passes the current filters and query.
     */
    private fun requestProductsWithSubcategories(filters: CatalogFilters? = null, searchQuery: String? = null) {
        productsRequestDisposable?.dispose()
        productsRequestDisposable = productModel.getCategory(catalogOption.apiName, currentPage, PRODUCTS_PER_PAGE,
                filters, searchQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onProductsResponse(it) }, { onProductsRequestFailed(it) })
    }

}
