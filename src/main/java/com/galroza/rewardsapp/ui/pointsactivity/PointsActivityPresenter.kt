/*
 * Presenter for the points activity screen. On the first view attach it loads the activity list,
 * profile, points balance and point types in parallel and binds them together. Later refreshes and
 * filter changes reload only the activity list, using the stored filters. Row taps index by
 * position into the cached list. A details tap on an order row fetches the orders page URL and
 * opens it in a web view. Opening the filter dialog needs the point types, which are set only
 * after the full load succeeds.
 */
package com.galroza.rewardsapp.ui.pointsactivity

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsActivityFilters
import com.galroza.rewardsapp.ui.pointsactivity.filter.toFilterAppliedEvent
import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityStateUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import javax.inject.Inject

@InjectViewState
class PointsActivityPresenter : BasePresenter<PointsActivityView>() {

    @Inject lateinit var pointsRepository: PointsRepository
    @Inject lateinit var profileRepository: ProfileRepository
    @Inject lateinit var utilsRepository: UtilsRepository
    /**
     * The list currently bound to the view; view positions index into it. Only updateViewRecycler
     * sets it.
     */
    lateinit private var pointActions: List<PointsActivityUIModel>
    /**
     * Last filters passed to applyFilters, where null means unfiltered. They are reused on reload
     * and prefilled in the dialog.
     */
    private var filters: PointsActivityFilters? = null
    /**
     * Set only by a successful full load, never by filtered reloads.
     */
    private lateinit var pointsType: List<PointTypeUIModel>

    /**
     * Injection runs at construction, so the lateinit repositories are ready before any request.
     */
    init {
        App.modelsComponent.inject(this)
        App.apiComponent.inject(this)
    }

    fun onFilterButtonClick() {
        viewState.showFiltersDialog(pointsType, filters)
    }

    /**
     * Rows without details never toggle and return their unchanged flag. A row with details and
     * expanded false flips to true and returns true.
     */
    fun expand(position: Int): Boolean {
        val pointsActivity = pointActions[position]
        if (pointsActivity.details != null) {
            pointsActivity.expanded = !pointsActivity.expanded
        }
        return pointsActivity.expanded
    }

    fun onDetailsTextClick(position: Int) {
        val pointsActivity = pointActions[position]
        // Only PCR and ORDER rows treat their details text as an order number; other types ignore
        // the tap.
        if (pointsActivity.redeemType == PointsActivityUIModel.RedeemType.PCR
                || pointsActivity.redeemType == PointsActivityUIModel.RedeemType.ORDER) {
            pointsActivity.details?.let {
                handleOrderClick(it)
            }
        }
    }

    private fun handleOrderClick(orderNo: String) {
        // Each callback below hides this overlay again, on success or on failure.
        viewState.showOverlayLoading()
        utilsRepository.getWebViewsUrl(WebViewScreen.ORDERS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onOrdersUrlLoaded(it, orderNo) }, this::onOrdersUrlRequestFailed)
                .disposeOnDestroy()
    }

    private fun onOrdersUrlLoaded(url: String, orderNo: String) {
        viewState.hideOverlayLoading()
        // The order number is passed to the web view as the URL fragment
        viewState.openOrdersWebView(url + "#$orderNo")
    }

    private fun onOrdersUrlRequestFailed(throwable: Throwable) {
        viewState.hideOverlayLoading()
        viewState.showOrderWebViewError()
    }

    private fun requestPointsActivity() {
        viewState.showLoading()
        // Zip emits only when all four requests succeed. One failure sends the error to
        // onPointsActivityStateRequestFailed, and no partial data is bound.
        Single.zip(pointsRepository.getPointsActivity(), profileRepository.getProfile(),
                pointsRepository.getPoints(), pointsRepository.getPointsTypes(),
                Function4 { pointsActivity: List<PointsActivityUIModel>, profileUIModel: ProfileUIModel,
                                      points:PointsUIModel, types:List<PointTypeUIModel> ->
                    PointsActivityStateUIModel(pointsActivity, profileUIModel, points, types) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPointsActivityStateResponse, this::onPointsActivityStateRequestFailed)
                .disposeOnDestroy()
    }

    private fun onPointsActivityStateResponse(pointsActivityState: PointsActivityStateUIModel) {
        pointsType = pointsActivityState.pointsTypes
        updateViewRecycler(pointsActivityState.pointsActivity)
        viewState.bindProfileInfo(pointsActivityState.profile, pointsActivityState.points)
    }

    private fun onPointsActivityStateRequestFailed(throwable: Throwable) {
        // Clears profile info so no stale balance stays next to the error. The throwable then goes
        // to the login redirect check.
        viewState.resetProfileInfo()
        viewState.showError()
        this.redirectToLoginIfNeed(throwable)
    }

    /**
     * A failed filtered reload shows the error but leaves profile info and the cached list in
     * place.
     */
    private fun onPointsActivityRequestError(throwable: Throwable) {
        viewState.showError()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestPointsActivity()
    }

    fun requestDataAgain() {
        // Once the initial load has succeeded only the filtered activity list is reloaded
        if (this::pointActions.isInitialized){
            applyFilters(filters)
        } else {
            requestPointsActivity()
        }
    }

    fun applyFilters(filters: PointsActivityFilters?) {
        // Stored before the request, so a retry through requestDataAgain reuses these filters even
        // if this call fails.
        this.filters = filters
        viewState.showLoading()
        // Null filters, or null parts of them, pass null for that criterion.
        pointsRepository.getPointsActivity(filters?.type?.eventType,
                filters?.timeOption?.startDate, filters?.timeOption?.endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateViewRecycler, this::onPointsActivityRequestError)
                .disposeOnDestroy()
    }

    /**
     * Shared result handler for both the full load and filtered reloads.
     */
    private fun updateViewRecycler(pointsActivity: List<PointsActivityUIModel>) {
        pointActions = pointsActivity
        if (pointActions.isNotEmpty()) {
            viewState.showContent()
            viewState.bindPointsActivity(pointActions)
        } else {
            viewState.showEmptyView()
        }
        // Fires the analytics event whenever a list arrives while filters are set, including
        // reloads through requestDataAgain.
        filters?.let {
            Tracker.trackAdobeEvent(it.toFilterAppliedEvent())
        }
    }

}
