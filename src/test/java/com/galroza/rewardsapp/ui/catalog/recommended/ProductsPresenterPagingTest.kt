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
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.shutdown()
    }

    private fun products(size: Int) = List(size) { ProductPreviewUIModel("P$it", "S$it", "Product $it", null, 10.0, 10.0, false, false, "", "electronics") }

    @Test
    fun aFullPageAsksForTheNextAndAShortPageEndsPaging() {
        val requestedPages = mutableListOf<Int>()
        val presenter = ProductsPresenter(CatalogOption.ELECTRONICS)
        presenter.productModel = object : ProductsModel by presenter.productModel {
            override fun getCategory(category: String, page: Int, pageSize: Int, filters: CatalogFilters?, search: String?) =
                Single.just(ProductsCatalogUIModel(products(pageSize), listOf(), "", listOf()))

            override fun getProducts(category: String, page: Int, pageSize: Int, filters: CatalogFilters?, search: String?): Single<List<ProductPreviewUIModel>> {
                requestedPages += page
                return Single.just(products(if (page == 1) pageSize else 3))
            }
        }
        presenter.requestProductsWithSubcategories()
        repeat(3) { presenter.loadAdditionalProducts() }
        assertEquals(listOf(1, 2), requestedPages)
    }
}
