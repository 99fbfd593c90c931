/*
 * Unit tests ProductsPresenter's paging and deep-link filter parsing without any views. Setup
 * starts the harness server and swaps RxJava's io scheduler and the Android main scheduler for
 * trampoline, so each Single finishes inside the call that subscribes to it. tearDown resets both
 * schedulers and shuts the server down. Each test gives the presenter a productModel that
 * delegates to the original, overriding getCategory and often getProducts. The overrides return
 * fixed lists and record the pages or filters they were asked for.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductsCatalogUIModel
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class ProductsPresenterPagingTest {

    private lateinit var server: RewardsServer

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        // Trampoline runs work on the calling thread, so an assertion right after a presenter call
        // sees that call's result.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.shutdown()
    }

    /**
     * Builds size previews with ids P0, P1 and so on, all priced 10.0. Only the count matters to
     * paging.
     */
    private fun products(size: Int) = List(size) { ProductPreviewUIModel("P$it", "S$it", "Product $it", null, 10.0, 10.0, false, false, "", "electronics") }

    @Test
    fun aFullPageAsksForTheNextAndAShortPageEndsPaging() {
        val requestedPages = mutableListOf<Int>()
        val presenter = ProductsPresenter(CatalogOption.ELECTRONICS)
        // Kotlin interface delegation sends every member not overridden here to the original
        // productModel.
        presenter.productModel = object : ProductsModel by presenter.productModel {
            override fun getCategory(category: String, page: Int, pageSize: Int, filters: CatalogFilters?, search: String?) =
                Single.just(ProductsCatalogUIModel(products(pageSize), listOf(), "", listOf()))

            override fun getProducts(category: String, page: Int, pageSize: Int, filters: CatalogFilters?, search: String?): Single<List<ProductPreviewUIModel>> {
                requestedPages += page
                // Page 1 returns a full pageSize of items, and every later page returns only 3, a
                // short page.
                return Single.just(products(if (page == 1) pageSize else 3))
            }
        }
        presenter.requestProductsWithSubcategories()
        repeat(3) { presenter.loadAdditionalProducts() }
        // The first load asks for page 1, which is full, and the second asks for page 2, which is
        // short. The third load makes no request, because the short page ended paging.
        assertEquals(listOf(1, 2), requestedPages)
    }

    @Test
    fun aNewSearchStopsPagingOfTheOldList() {
        val requestedPages = mutableListOf<Int>()
        var loads = 0
        val presenter = ProductsPresenter(CatalogOption.ELECTRONICS)
        presenter.productModel = object : ProductsModel by presenter.productModel {
            override fun getCategory(category: String, page: Int, pageSize: Int, filters: CatalogFilters?, search: String?) =
                if (loads++ == 0) Single.just(ProductsCatalogUIModel(products(pageSize), listOf(), "", listOf())) else Single.never()

            override fun getProducts(category: String, page: Int, pageSize: Int, filters: CatalogFilters?, search: String?): Single<List<ProductPreviewUIModel>> {
                requestedPages += page
                return Single.just(products(pageSize))
            }
        }
        presenter.requestProductsWithSubcategories()
        // The new search is still loading when the list is scrolled.
        presenter.makeSearchQueryRequest("tv")
        presenter.loadAdditionalProducts()
        // While the new search is pending, a scroll must not request another page of the old list,
        // so getProducts is never reached.
        assertEquals(listOf<Int>(), requestedPages)
    }

    @Test
    fun aLinkWithAnEmptyPointsBoundLoadsWithoutThatBound() {
        var sent: CatalogFilters? = null
        val presenter = ProductsPresenter(CatalogOption.ELECTRONICS)
        presenter.productModel = object : ProductsModel by presenter.productModel {
            override fun getCategory(category: String, page: Int, pageSize: Int, filters: CatalogFilters?, search: String?): Single<ProductsCatalogUIModel> {
                sent = filters
                return Single.just(ProductsCatalogUIModel(products(3), listOf(), "", listOf()))
            }
        }
        // In the link, points_from is empty and points_to is 20000.
        presenter.createDeeplinkFilter("${server.host}/shop-the-catalog/electronics?points_from=&points_to=20000")
        presenter.requestProductsWithSubcategories()
        // The empty bound reaches getCategory as null, while the filled bound parses to 20000L.
        assertEquals(null, sent!!.min)
        assertEquals(20000L, sent!!.max)
    }
}
