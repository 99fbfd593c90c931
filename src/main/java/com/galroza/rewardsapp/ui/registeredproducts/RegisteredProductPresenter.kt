/*
 * Loads the registered products when the first view attaches and moves the view between loading,
 * content and error states. requestRegisteredProducts subscribes to RegistriaModel on the io
 * scheduler and handles the result on the main thread. The list is kept so that expand flags
 * survive, and onDestroy disposes the request.
 */
package com.galroza.rewardsapp.ui.registeredproducts

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.registria.RegistriaModel
import com.galroza.rewardsapp.business.registria.UserNotFoundException
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class RegisteredProductPresenter : MvpPresenter<RegisteredProductView>() {

    @Inject
    lateinit var registriaModel: RegistriaModel

    /**
     * This is set only by a non-empty response and is read by onProductExpanded.
     */
    private lateinit var registeredProducts: List<ProductUIModel>
    private var productsDisposable: Disposable? = null

    init {
        App.modelsComponent.inject(this)
    }

    /**
     * UserNotFoundException gets its own message, and any other failure shows the generic error.
     */
    private fun onRegisteredProductsRequestFailed(t: Throwable) {
        if (t is UserNotFoundException) {
            viewState.showUserNotFoundError()
        } else {
            viewState.showError()
        }
    }

    private fun onRegisteredProductsResponse(products: List<ProductUIModel>) {
        // An empty list is shown the same way as a missing user and leaves registeredProducts
        // unchanged.
        if (products.isNotEmpty()) {
            registeredProducts = products
            viewState.showContent()
            viewState.onRegisteredProductsLoaded(products)
        } else {
            viewState.showUserNotFoundError()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        productsDisposable?.dispose()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestRegisteredProducts()
    }

    /**
     * Precondition: a non-empty list has loaded and position is within it. Before that, reading
     * the lateinit field throws UninitializedPropertyAccessException.
     */
    fun onProductExpanded(position: Int, expanded: Boolean) {
        registeredProducts[position].isExpanded = expanded
    }

    fun requestRegisteredProducts() {
        // Loading is set before subscribing, so a retry shows it until the result or error handler
        // sets another state.
        viewState.showLoading()
        productsDisposable =
            registriaModel.registeredProducts
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { products -> onRegisteredProductsResponse(products) },
                    { t -> onRegisteredProductsRequestFailed(t) }
                )
    }
}
