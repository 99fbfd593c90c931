/*
 * Implements BasketModel over BasketRepository, creating a basket when a fetch reports none, and
 * tracks the total item count in a BehaviorSubject. Subscribing to the size stream fetches the
 * basket on the io scheduler and pushes the summed quantities; each successful add pushes the new
 * total. Add failures are mapped by assertBasketError.
 */
package com.galroza.rewardsapp.business.basket

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.galroza.rewardsapp.network.models.ApiErrorModel
import com.galroza.rewardsapp.network.models.products.ApiProductWishlist
import com.galroza.rewardsapp.network.repositories.cart.BasketRepository
import com.galroza.rewardsapp.network.repositories.cart.NoBasketException
import com.galroza.rewardsapp.uimodels.BasketUIModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import retrofit2.HttpException

class BasketModelImpl(
    private val basketRepository: BasketRepository
) : BasketModel {

    /**
     * Starts at 0 so subscribers get a value before the first fetch finishes; afterwards it holds
     * the latest total.
     */
    private val basketSubj: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private var basketDisposable: Disposable? = null
    /**
     * Every new subscriber triggers another basket request, whose result replaces the current
     * total for all subscribers.
     */
    private val basketObservable: Observable<Int> = basketSubj.doOnSubscribe { requestBasket() }

    override fun getBasket(): Single<BasketUIModel> {
        // NoBasketException is answered by creating a basket; any other error is emitted
        // unchanged.
        return basketRepository.getBasket().onErrorResumeNext {
            return@onErrorResumeNext when (it) {
                is NoBasketException -> basketRepository.createBasket()
                else -> Single.error(it)
            }
        }
    }

    private fun requestBasket() {
        // Fetch errors are ignored by the empty handler, so the subject keeps its last total.
        basketDisposable = getBasket().subscribeOn(Schedulers.io())
            .map { getTotalBasketSize(it) }
            .subscribe({ basketSubj.onNext(it) }, {})
    }

    override fun observeBasketSize(): Observable<Int> {
        return basketObservable
    }

    override fun addToBasket(productId: String, quantity: Int): Single<BasketUIModel> {
        return getBasket().flatMap {
            return@flatMap basketRepository.addProductToBasket(
                ApiProductWishlist(productId, quantity),
                it.basketId
            )
        }.doOnSuccess {
            basketSubj.onNext(getTotalBasketSize(it))
        }.onErrorResumeNext {
            assertBasketError(it)
        }
    }

    private fun getTotalBasketSize(basket: BasketUIModel): Int {
        var size = 0
        // Sums quantities rather than counting lines: items with quantities 2 and 3 give 5.
        basket.productItems.forEach { size += it.quantity }
        return size
    }

    // A 400 response carrying an API error code becomes AddToBasketApiException; anything else is passed on.
    @VisibleForTesting
    fun assertBasketError(e: Throwable): Single<BasketUIModel> {
        // The chain yields null for a non-HTTP error, another status code or a missing error body,
        // which reaches the elvis and re-emits e.
        return (e as? HttpException)?.takeIf { it.code() == 400 }?.response()?.errorBody()?.let {
            val gson = Gson()
            val errorBody: ApiErrorModel = gson.fromJson(it.charStream(), ApiErrorModel::class.java)
            // A parsed body whose apiErrorCode is null also ends in null here, so e is re-emitted.
            return@let errorBody.apiErrorCode?.let { code ->
                return@let Single.error<BasketUIModel>(AddToBasketApiException(code, errorBody.message))
            }

        } ?: Single.error(e)
    }
}
