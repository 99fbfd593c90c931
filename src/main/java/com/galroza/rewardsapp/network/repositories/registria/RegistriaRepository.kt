package com.galroza.rewardsapp.network.repositories.registria

import com.galroza.rewardsapp.network.models.registria.ApiUserModel
import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel
import io.reactivex.Single
import java.util.Date

/**
 * Requests to the Registria API, mapped into UI models where a mapper exists.
 */
interface RegistriaRepository {
    /**
     * Makes a request to the Registria API to search for products by SKU.
     * On success, this will map the result into AvailableProductUIModel
     *
     * @param sku - the product reference string
     * @return an Rx Single.
     */
    fun searchRegistriaProducts(sku: String): Single<List<AvailableProductUIModel>>

    /**
     * Takes the Registria ID of the user, as in registerProduct, not the app's user ID.
     */
    fun getRegisteredProducts(userRegistriaId: Long): Single<List<ProductUIModel>>

    /**
     * Returns the raw API model because no UI mapping is applied to users.
     */
    fun getUser(email: String): Single<ApiUserModel>

    /**
     * Wraps the email in a registration body; the created user comes back as the raw API model.
     */
    fun registerUser(email: String): Single<ApiUserModel>

    /**
     * Makes a network request to register a product against the specified
     * Registria user.
     *
     * @param userId - the Registration ID (not the UserID)
     * @param productId  - the registria product ID
     * @param purchaseDate  - the purchase date
     * @param purchaseLocation  - the location of where it was bought
     */
    fun registerProduct(userId: Long,
                        productId: Long,
                        purchaseDate: Date,
                        purchaseLocation: String): Single<ProductUIModel>
}
