/*
 * Drives the product registration screen: typed queries go through a subject to the injected
 * registria model to fill the autosuggest list, and a submitted form is sent to the same model
 * along with the stored purchase date. Searching only starts after onFirstViewAttach subscribes to
 * the subject, and every subscription is disposed when the presenter is destroyed. Results and
 * errors reach the view state on the main thread. A successful registration also sets
 * isProductRegistered and sends an analytics event with the product name.
 */
package com.galroza.rewardsapp.ui.registerproduct

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ProductRegistrationEvent
import com.galroza.rewardsapp.business.registria.ProductNotFoundException
import com.galroza.rewardsapp.business.registria.RegistriaModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class RegisterProductPresenter : BasePresenter<RegisterProductView>() {

    init {
        // registriaModel is lateinit with no initializer, so the value injected here is not
        // overwritten by the property declarations that follow.
        App.modelsComponent.inject(this)
    }

    @Inject
    lateinit var registriaModel: RegistriaModel

    /**
     * A PublishSubject does not replay, so queries sent before onFirstViewAttach subscribes are
     * lost.
     */
    private val productsSearchSubj: PublishSubject<String> = PublishSubject.create()

    var isProductRegistered = false
        private set

    var productPurchaseDate: Calendar? = null

    /**
     * ProductNotFoundException gets its own message. Any other failure, such as a network error,
     * falls back to the generic registration error.
     */
    private fun onProductRegistrationFailed(t: Throwable) {
        if (t is ProductNotFoundException) {
            viewState.showNoProductModelError()
        } else {
            viewState.showProductRegistrationError()
        }
    }

    private fun onProductsRegistered(response: ProductUIModel) {
        isProductRegistered = true
        viewState.onProductRegistered()
        Tracker.trackCommonEvents(ProductRegistrationEvent(response.productName))
    }

    private fun onRegistriaProductError(t: Throwable) {
        viewState.hideSuggestionsLoading()
    }

    private fun onRegistriaProductsResponse(products: List<AvailableProductUIModel>) {
        viewState.setAutosuggest(products)
        viewState.hideSuggestionsLoading()
    }

    // A failed search yields an empty suggestion list instead of ending the search stream
    private fun searchRegistriaProducts(query: String): Single<List<AvailableProductUIModel>> =
            registriaModel.searchRegistriaProducts(query)
                    .onErrorReturnItem(listOf())
                    .subscribeOn(Schedulers.io())

    /**
     * switchMapSingle drops the pending search when a newer query arrives. For example, if "tv" is
     * followed quickly by "tv5", only the suggestions for "tv5" reach the view.
     */
    private fun subscribeOnProductSearchObservable() {
        productsSearchSubj
                .switchMapSingle { searchRegistriaProducts(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onRegistriaProductsResponse(it)
                }, {
                    // Search failures are already turned into an empty list inside
                    // searchRegistriaProducts, so this only sees errors from elsewhere in the
                    // chain.
                    onRegistriaProductError(it)
                }).disposeOnDestroy()
    }

    /**
     * Blank text fails. For example, "  " counts as empty, and a purchase date must be set.
     */
    fun isFormValid(modelNumber: String, placeOfPurchase: String) =
            !modelNumber.isBlank()
                    && productPurchaseDate != null
                    && !placeOfPurchase.isBlank()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeOnProductSearchObservable()
    }

    fun register(modelNumber: String, placeOfPurchase: String) {
        viewState.showProductRegistrationProgress()
        // The model is only called when a purchase date is set, which isFormValid also checks.
        productPurchaseDate?.let {
            registriaModel.registerProduct(modelNumber, it, placeOfPurchase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onProductsRegistered(it)
                    }, {
                        onProductRegistrationFailed(it)
                    })
                    .disposeOnDestroy()
        }
    }

    /**
     * Blank input is ignored and shows no loading indicator. Other input is trimmed, so " tv " is
     * searched as "tv". The result is delivered through observeOn to the main thread, so when this
     * is called on the main thread, show always runs before hide.
     */
    fun searchProducts(s: String) {
        if (!s.isBlank()) {
            productsSearchSubj.onNext(s.trim())
            viewState.showSuggestionsLoading()
        }
    }
}
