/*
 * Drives the dashboard screen. It loads the combined dashboard content on the first view attach
 * and on later reloads, then binds each section (profile, points, wishlist, points activity,
 * passes and orders) to the view. A section that failed shows its own error. After each dashboard
 * response it keeps one live points stream, which rebinds the balance against the stored goal.
 * Requests run on the io scheduler and deliver on the main thread, so the mutable fields are only
 * touched there.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.dashboard.DashboardModel
import com.galroza.rewardsapp.business.dashboard.on
import com.galroza.rewardsapp.business.logging.Logger
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenterImpl
import com.galroza.rewardsapp.uimodels.content.DashboardUIModel
import com.galroza.rewardsapp.uimodels.content.anyResultsPresent
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class DashboardPresenter : MainTabPresenterImpl<DashboardView>() {

    @Inject
    lateinit var accountPreferences: AccountPreferences

    @Inject
    lateinit var dashboardModel: DashboardModel

    @Inject
    lateinit var pointsModel: PointsModel

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var logger: Logger

    /**
     * Assigned only when a response has results; click handlers and isPointsActivityEmpty read it,
     * so they must not run before the first such response.
     */
    private lateinit var dashboard: DashboardUIModel
    /**
     * Cached so that a points update and a goal change can each rebind with the other value kept.
     */
    private var pointsBalance = 0.0
    private var pointsGoal = 0L
    /**
     * Set while a dashboard request is in flight, so reloadData ignores repeated reloads until the
     * success or error path clears it.
     */
    private var requestingDashboard = false
    private var pointsDisposable: Disposable? = null

    init {
        // Injection in init fills the lateinit fields before Moxy calls onFirstViewAttach.
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestDashboard(true)
    }

    override fun onDestroy() {
        // Disposed by hand because this subscription is not registered through disposeOnDestroy.
        pointsDisposable?.dispose()
        super.onDestroy()
    }

    override fun reloadData(showLoading: Boolean) {
        if (!requestingDashboard) {
            requestDashboard(showLoading)
        }
    }

    private fun requestDashboard(showLoading: Boolean) {
        if (showLoading) {
            viewState.showLoading()
        }

        requestingDashboard = true
        dashboardModel
            .getDashboard()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                requestingDashboard = false
            }
            .doOnError {
                requestingDashboard = false
            }
            .subscribe(this::onDashboardResponse, this::onDashboardRequestError).disposeOnDestroy()
    }

    /**
     * Called after every dashboard response, so the previous points subscription is disposed first
     * to keep only one live. It is held apart from disposeOnDestroy and disposed in onDestroy; its error handler is
     * empty, so a failing points stream simply stops updating.
     */
    private fun subscribeOnPointsUpdate() {
        pointsDisposable?.dispose()
        pointsDisposable = pointsModel.observePoints()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updatePoints, {})
    }

    private fun onDashboardRequestError(t: Throwable) {
        logger.logException(t, "Exception was raised while requesting dashboard content")
        redirectToLoginIfNeed(t)
        viewState.showError()
    }

    private fun onDashboardResponse(dashboard: DashboardUIModel) {
        // Resubscribed before the empty-result check, so live points keep reaching the view even
        // when the whole screen shows the error state.
        subscribeOnPointsUpdate()
        // With no results at all, the screen shows a single error and any earlier dashboard stays
        // in place.
        if (!dashboard.anyResultsPresent()) {
            viewState.showError()
            return
        }
        this.dashboard = dashboard
        bindProfile()
        // Must run before bindWishList, which reads the freshly set pointsBalance.
        bindPoints()
        bindWishList()
        bindPointsActivity()
        bindPasses()
        bindOrders()
        viewState.showContent()
    }

    private fun updatePoints(points: Double) {
        pointsBalance = points
        viewState.bindPoints(pointsBalance, pointsGoal)
    }

    private fun bindProfile() {
        dashboard.profile.on(
            modelValue = {
                viewState.bindProfile(
                    it,
                    accountPreferences.firstName
                )
            },
            errorValue = { viewState.showProfileSectionError() }
        )
    }

    private fun bindPoints() {
        // A missing profile or points value falls back to zero. For example, a failed profile with
        // a balance of 120.5 binds (120.5, 0).
        pointsGoal = dashboard.profile.result?.pointsGoal ?: 0
        pointsBalance = dashboard.points.result ?: 0.0
        viewState.bindPoints(pointsBalance, pointsGoal)
        // The values are bound even on failure, so the section shows its fallback numbers next to
        // its error.
        if (dashboard.points.fail) {
            viewState.showPointsSectionError()
        }
    }

    private fun bindWishList() {
        dashboard.wishlist.on(
            modelValue = { viewState.bindWishlist(it, pointsBalance) },
            errorValue = { viewState.showWishlistSectionError() }
        )
    }

    private fun bindPointsActivity() {
        dashboard.pointsActivity.on(
            modelValue = { viewState.bindPointsActivity(it) },
            errorValue = { viewState.showPointsActivitySectionError() }
        )
    }

    private fun bindPasses() {
        dashboard.allPasses.on(
            modelValue = { viewState.bindPasses(it) },
            errorValue = { viewState.showPassesSectionError() }
        )
    }

    private fun bindOrders() {
        dashboard.orders.on(
            modelValue = { viewState.bindOrders(it) },
            errorValue = { viewState.showOrdersSectionError() }
        )
    }

    /**
     * True only for a present, empty result; a failed or missing result gives false.
     */
    fun isPointsActivityEmpty(): Boolean = dashboard.pointsActivity.result?.isEmpty() == true

    //Click listeners
    fun onAvailablePassClick(position: Int) {
        dashboard.allPasses.result?.availablePasses?.let { onPassClick(it, position) }
    }

    fun onCompletedPassClick(position: Int) {
        dashboard.allPasses.result?.completedPasses?.let { onPassClick(it, position) }
    }

    fun onInProgressPassClick(position: Int) {
        dashboard.allPasses.result?.inProgressPasses?.let { onPassClick(it, position) }
    }

    private fun onPassClick(passes: List<PassUIModel>, position: Int) {
        // The adapter's NO_POSITION is ignored; any other position indexes the list directly.
        if (position != RecyclerView.NO_POSITION) {
            viewState.openPassDetailsScreen(passes[position])
        }
    }

    fun updatePointsGoal(goal: Long) {
        // The view is updated first, but pointsGoal changes only on success. For example, with an
        // old goal of 500 and a new goal of 800, the view shows 800; on failure it reverts to 500
        // and shows an error.
        viewState.bindPoints(pointsBalance, goal)
        profileRepository.updatePointsGoal(goal)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pointsGoal = goal },
                {
                    viewState.bindPoints(pointsBalance, pointsGoal)
                    viewState.showPointsGoalUpdateError()
                }
            )
            .disposeOnDestroy()
    }
}
