/*
 * Implements ProductsModel mostly by passing each call to ProductsRepository and returning its
 * Single unchanged. Two methods combine several requests. getCategory zips the products,
 * subcategories, hero string and category colors into one catalog model.
 * getProductDetailsWithReviews loads a product, then requests a purchase limit for its
 * actualPrice, and wraps both in an extended info model. The class holds no state besides the
 * repository, so each returned Single stands on its own.
 */
package com.galroza.rewardsapp.business.product

import com.galroza.rewardsapp.network.repositories.productrepository.ProductsRepository
import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.uimodels.eventdetail.EventSeatInputModel
import com.galroza.rewardsapp.uimodels.eventdetail.EventsDetailUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.SeatDetailUIModel
import com.galroza.rewardsapp.uimodels.events.EventsHeroImagesUIModel
import com.galroza.rewardsapp.uimodels.events.EventsInputModel
import com.galroza.rewardsapp.uimodels.events.EventsUIModel
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import com.galroza.rewardsapp.uimodels.product.ProductsCatalogUIModel
import com.galroza.rewardsapp.uimodels.product.additionalinfo.ProductWithLimitUIModel
import io.reactivex.Single

/**
 * No method here adds error handling, so any error from a repository Single reaches the caller
 * unchanged.
 */
class ProductsModelImpl(private val productsRepository: ProductsRepository) : ProductsModel {

    override fun getEvents(eventsInput: EventsInputModel?): Single<EventsUIModel> {
        return productsRepository.getEvents(eventsInput)
    }

    override fun getSeatDetail(eventsInput: String, eventDetalInput: EventSeatInputModel?): Single<SeatDetailUIModel> {
        return productsRepository.getSeatDetail(eventsInput, eventDetalInput)
    }

    override fun getCategoryColors(category: String): Single<List<ColorFilterUIModel>> {
        return productsRepository.getCategoryColors(category)
    }

    override fun getEventDetail(eventsInput: String): Single<EventsDetailUIModel> {
        return productsRepository.getEventDetail(eventsInput)
    }

    override fun getEventsHeroImages(): Single<EventsHeroImagesUIModel> {
        return productsRepository.getEventsHeroImages()
    }

    override fun getProductsHero(): Single<String> {
        return productsRepository.getProductsHero()
    }

    override fun getCategory(category: String, page: Int, pageSize: Int,
                             filters: CatalogFilters?, search: String?): Single<ProductsCatalogUIModel> {
        // zip emits only after all four sources succeed. If any one fails, the zip fails with that
        // error and no catalog is built. For example, if products and colors load but
        // getSubcategories fails, the caller gets an error rather than a partial catalog.
        return Single.zip(
                getProducts(category, page, pageSize, filters, search),
                productsRepository.getSubcategories(category),
                getProductsHero(),
                getCategoryColors(category)) { products, subcategories, productsHero, colors ->
                    ProductsCatalogUIModel(products, subcategories, productsHero, colors)}
    }

    override fun getProducts(category: String, page: Int, pageSize: Int,
                             filters: CatalogFilters?, search: String?): Single<List<ProductPreviewUIModel>> {
        // Forwards filters and search exactly as given, including null values.
        return productsRepository.getProducts(category, page, pageSize, filters, search)
    }

    override fun getProductDetailsWithReviews(category: String, id: String, offset: Int, limit: Int): Single<ExtendedProductInfoUIModel> {
        // flatMap waits for the product before asking for the limit, because the limit request
        // needs product.actualPrice. If the product lookup fails, the limit request is never made.
        val productSingle = getProductDetails(id, category)
                .flatMap { product ->
                    productsRepository.getProductPurchaseLimit(category, product.actualPrice)
                            .map { purchaseLimit ->
                                ProductWithLimitUIModel(product, purchaseLimit)
                            }
                }
        // The same source is zipped three times; only the first result is used.
        return Single.zip(productSingle, productSingle, productSingle) { productAndLimit, _, _ ->
            ExtendedProductInfoUIModel(productAndLimit.product, productAndLimit.limit)
        }
    }

    /**
     * Passes category before id, the reverse of this method's own parameter order.
     */
    private fun getProductDetails(id: String, category: String): Single<ProductUIModel> {
        return productsRepository.getProduct(category, id)
    }
}
