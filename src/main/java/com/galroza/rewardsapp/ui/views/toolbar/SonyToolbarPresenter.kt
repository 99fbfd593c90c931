/*
 * Drives the toolbar widgets from injected models. Depending on the Params given to initToolbar,
 * it subscribes to basket size, points, unread message count and push messages, does the work on
 * the io scheduler, and delivers results on the main thread through viewState. Subscriptions are
 * disposed when the presenter is destroyed. The last Params are kept so that refresh can rebuild
 * the same setup.
 */
package com.galroza.rewardsapp.ui.views.toolbar

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.basket.BasketModel
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.business.sfmc.SFMCModel
import com.galroza.rewardsapp.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class SonyToolbarPresenter : BasePresenter<SonyToolbarView>() {

    /**
     * Injection happens at construction, so all three models are set before initToolbar can run.
     */
    init {
        App.modelsComponent.inject(this)
    }

    @Inject
    lateinit var basketModel: BasketModel

    @Inject
    lateinit var pointsModel: PointsModel

    @Inject
    lateinit var sfmcModel: SFMCModel

    /**
     * Null until the first initToolbar call completes.
     */
    private var params: SonyToolbar.Params? = null

    //-------//
    // models
    //-------//
    private fun observeBasket() {
        // The error handler is empty, so a failure ends the stream and the last basket count stays
        // on screen.
        basketModel.observeBasketSize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ size: Int ->
                    viewState.setBasketSize(size)
                },
                           { })
                .disposeOnDestroy()
    }

    /**
     * Point values reach the view unchanged, as a Double.
     */
    private fun observePoints() {
        pointsModel.observePoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.setPoints(it) }, { })
                .disposeOnDestroy()
    }

    /**
     * Pushes are subscribed before the unread-count stream.
     */
    private fun observeSFMC() {
        subscribeOnPushes()
        subscribeOnInbox()
    }

    internal fun onInboxMessagesReceived(unreadMessageCount: Int) = viewState.setNotificationsNumber(unreadMessageCount)

    private fun subscribeOnInbox() {
        // Like the basket and points streams, the empty error handler swallows failures, which
        // ends this subscription without updating the view.
        sfmcModel.observeUnreadMessagesCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onInboxMessagesReceived, { })
            .disposeOnDestroy()
    }

    /**
     * Each push message becomes one showNotification call. Errors are ignored.
     */
    private fun subscribeOnPushes() {
        sfmcModel.observePushes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewState::showNotification, { })
            .disposeOnDestroy()
    }

    //------------//
    // public api
    //------------//
    fun initToolbar(params: SonyToolbar.Params) {
        disposeDeferredDisposables()
        // A single-branch when, so it behaves like an if on showNotification.
        when {
            params.showNotification -> {
                observeSFMC()
                viewState.showAccount()
            }
        }
        // Each enabled flag subscribes to its stream and then reveals its widget. Disabled widgets
        // are not hidden here.
        if (params.showBasket) {
            observeBasket()
            viewState.showBasket()
        }
        if (params.showPoints) {
            observePoints()
            viewState.showPoints()
        }
        if (params.pointsClickListener) {
            viewState.setOnPointsClickListener()
        }
        // Stored last, so refresh repeats exactly this setup.
        this.params = params
    }

    /**
     * Does nothing before the first initToolbar call.
     */
    fun refresh() {
        val params = params ?: return
        initToolbar(params)
    }
}
