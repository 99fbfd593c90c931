/*
 * Registers purchased products and lists registered ones against a remote registry, using a user
 * id kept in account preferences. Each request sends the stored id, or -1 when none is stored. A
 * 404 response starts a user lookup by the saved customer email, and a 404 on that lookup
 * registers the user instead. The resulting id is saved before the original request is retried
 * once with it. Product registration first searches by model number and takes the first exact
 * match.
 */
package com.galroza.rewardsapp.business.registria

import com.galroza.rewardsapp.network.models.registria.ApiUserModel
import com.galroza.rewardsapp.network.repositories.registria.RegistriaRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel
import io.reactivex.Single
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.Calendar

class RegistriaModelImpl(
    private val registriaRepository: RegistriaRepository,
    private val accountPreferences: AccountPreferences
) : RegistriaModel {

    /**
     * Saves the returned id on success, so later calls send it instead of repeating the 404
     * recovery.
     */
    private fun getUser(): Single<ApiUserModel> =
        registriaRepository
            .getUser(getUserEmail())
            .onErrorResumeNext { handleUserRequestError(it) }
            .doOnSuccess { accountPreferences.saveRegistriaId(it.id) }

    private fun getUserEmail(): String = accountPreferences.customerEmail

    // On 404 the stored registria id is stale: fetch (or register) the user and retry with its id
    private fun <T> Single<T>.handleUserError(fallback: (ApiUserModel) -> Single<T>) =
        onErrorResumeNext {
            when {
                // Only an HTTP 404 starts recovery; other errors, including other HTTP codes, pass
                // through unchanged.
                it is HttpException && it.code() == HttpURLConnection.HTTP_NOT_FOUND ->
                    getUser().flatMap(fallback)
                else -> Single.error(it)
            }
        }

    private fun handleUserRequestError(t: Throwable): Single<ApiUserModel> =
        if (t is HttpException && t.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            registriaRepository.registerUser(getUserEmail())
        } else {
            Single.error(t)
        }

    private fun makeProductRegistrationRequest(productId: Long, purchaseDate: Calendar, purchaseLocation: String) =
        (accountPreferences.registriaId ?: -1L).let {
            registriaRepository
                .registerProduct(it, productId, purchaseDate.time, purchaseLocation)
                .handleUserError {
                    registriaRepository.registerProduct(
                        it.id,
                        productId,
                        purchaseDate.time,
                        purchaseLocation
                    )
                }
        }

    override val registeredProducts: Single<List<ProductUIModel>> get() =
        (accountPreferences.registriaId ?: -1L)
            .let {
                registriaRepository
                    .getRegisteredProducts(it)
                    .handleUserError { registriaRepository.getRegisteredProducts(it.id) }
            }

    /**
     * An empty search result, or one with no exact model-number match, fails with
     * ProductNotFoundException before any registration request is made.
     */
    override fun registerProduct(modelNumber: String, purchaseDate: Calendar, purchaseLocation: String) =
        searchRegistriaProducts(modelNumber)
            .map {
                // todo: verify- what is priority in case multiple products have same model number?
                it.firstOrNull { it.modelNumber == modelNumber } ?: throw ProductNotFoundException(modelNumber)
            }
            .flatMap { makeProductRegistrationRequest(it.id, purchaseDate, purchaseLocation) }

    override fun searchRegistriaProducts(sku: String) =
        registriaRepository.searchRegistriaProducts(sku)
}
