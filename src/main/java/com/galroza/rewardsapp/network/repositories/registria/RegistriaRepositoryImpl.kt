/*
 * Searches, lists and registers Registria products and users by wrapping each RegistriaApi call in
 * authHelper.request. Product calls map responses into UI models, while the two user calls return
 * ApiUserModel unchanged. registerProduct also turns the purchase Date into a fixed-pattern string
 * before building the request body.
 */
package com.galroza.rewardsapp.network.repositories.registria

import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.network.api.RegistriaApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.models.registria.ApiRegisterProductModel
import com.galroza.rewardsapp.network.models.registria.ApiRegisterUserModel
import com.galroza.rewardsapp.network.models.registria.ApiUserModel
import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel
import io.reactivex.Single
import java.util.Date
import java.util.Locale

class RegistriaRepositoryImpl(
    private val registriaApi: RegistriaApi,
    private val authHelper: AuthHelper): RegistriaRepository {

    /**
     * The response's products list is converted as a whole by AvailableProductUIModel.map.
     */
    override fun searchRegistriaProducts(sku: String): Single<List<AvailableProductUIModel>>  {
        return authHelper.request(registriaApi.searchRegistriaProducts(sku))
            .map { AvailableProductUIModel.map(it.products) }
    }

    override fun getRegisteredProducts(userRegistriaId: Long): Single<List<ProductUIModel>> {
        return authHelper.request(registriaApi.getRegisteredProducts(userRegistriaId))
            .map { ProductUIModel.map(it.items) }
    }

    /**
     * No mapping is applied here, so callers receive the API model directly, unlike the product
     * methods.
     */
    override fun getUser(email: String): Single<ApiUserModel> {
        return authHelper.request(registriaApi.getUser(email))
    }

    override fun registerUser(email: String): Single<ApiUserModel> {
        return authHelper.request(registriaApi.registerUser(ApiRegisterUserModel(email)))
    }

    override fun registerProduct(userId: Long,
                        productId: Long,
                        purchaseDate: Date,
                        purchaseLocation: String): Single<ProductUIModel> {
        // The pattern writes a literal 'Z', so the time zone is set to UTC explicitly.
        val dateStr = purchaseDate.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault(), "UTC")
        // The product id, formatted date and location form the body, while userId is sent as a
        // separate argument.
        val args = ApiRegisterProductModel(productId, dateStr, purchaseLocation)
        // One registered product comes back and is converted with ProductUIModel.map, the same
        // name getRegisteredProducts uses for its items list.
        return authHelper.request(registriaApi.registerProduct(userId, args))
            .map { ProductUIModel.map(it) }
    }
}
