/*
 * Drives the passes screen, which has two carousels, available and completed passes, plus a
 * details mode that adds a pass background. Both lists load together from EarnRepository, and the
 * presenter keeps one selected index per list, with -1 meaning none. User events update the
 * selection or mode and push bindings to viewState. A first load resets the selection, while a
 * refresh clamps the existing selection to the new list sizes.
 */
package com.galroza.rewardsapp.ui.passes.list

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.uimodels.passes.PassUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class PassesPresenter : BasePresenter<PassesView>() {

    /**
     * True while the carousel is in details mode; it is toggled only by switchPassMode.
     */
    private var detailsMode = false
    @Inject
    lateinit var earnRepository: EarnRepository
    /**
     * Decides which list's selection is rebound on refresh and used by onShowPassClick.
     */
    private var showingCompletedPasses = false

    private val availablePasses = mutableListOf<PassUIModel>()
    private val completedPasses = mutableListOf<PassUIModel>()
    var selectedAvailablePass = -1
    private var selectedCompletedPass = -1

    init {
        App.apiComponent.inject(this)
    }

    /**
     * An index of -1 clears the pass views instead of indexing the list.
     */
    private fun bindPass(selectedPassIndex: Int, passes: MutableList<PassUIModel>) {
        if (selectedPassIndex != -1) {
            viewState.bindPass(passes[selectedPassIndex])
        } else {
            viewState.resetPassViews()
        }
    }

    private fun bindPassBackground(pass: PassUIModel) {
        if (detailsMode) {
            viewState.bindPassBackground(pass)
        } else {
            viewState.resetPassBackground()
        }
    }

    /**
     * Only a click on the already selected item has an effect. The first such click enters details
     * mode and shows the background, and a second click opens the details screen.
     */
    private fun handlePassesClick(pass: PassUIModel, clickedPosition: Int, selectedPosition: Int) {
        if (clickedPosition == selectedPosition) {
            if (!detailsMode) {
                switchPassMode()
                bindPassBackground(pass)
            } else {
                viewState.showPassDetailsScreen(pass)
            }
        }
    }

    private fun initPassesSelection() {
        // A non-empty list keeps its current selection, so on the first load it stays at -1 and no
        // available pass is bound.
        selectedAvailablePass = if (availablePasses.isEmpty())
            -1
        else
            selectedAvailablePass

        // Unlike the available list, the completed selection is reset to the first item on every
        // full load.
        selectedCompletedPass = if (completedPasses.isEmpty())
            -1
        else
            0
    }

    @Suppress("IDEA_IS_COLLECTION_AUTO_TRANSFORMATION_BUG")
    private fun onPassesRefreshed(passesResponse: Pair<List<PassUIModel>, List<PassUIModel>>) {
        // Neither list's selection is reset here. Only the visible list's index is clamped and
        // rebound, and the hidden list keeps its old index.
        updatePasses(passesResponse)
        updatePassesBindings(showingCompletedPasses)
        viewState.bindPasses(availablePasses, completedPasses)
    }

    private fun onPassesRequestError(e: Throwable) {
        viewState.showError()
        // Besides the error view, a session-expiry error may send the user to login.
        redirectToLoginIfNeed(e)
    }

    @Suppress("IDEA_IS_COLLECTION_AUTO_TRANSFORMATION_BUG")
    private fun onPassesResponse(passesResponse: Pair<List<PassUIModel>, List<PassUIModel>>) {
        try {
            // Any exception from these steps, such as a bad index, is caught and dropped, so the
            // view may stay in its previous state.
            updatePasses(passesResponse)
            initPassesSelection()
            viewState.showContent()
            viewState.bindPasses(availablePasses, completedPasses)
            if (selectedAvailablePass != -1) {
                viewState.bindPass(availablePasses[selectedAvailablePass])
            }
        } catch (e: Exception) {
        }
    }

    private fun updatePassSelection(newSelection: Int, currentSelection: Int, passes: MutableList<PassUIModel>): Int {
        // The tracking event fires on every call, even when the selection does not change.
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.CORSELNEXT, passes[newSelection].name))
        // The view is rebound only for a new index. For example, a move from 1 to 2 binds
        // passes[2] and, in details mode, also its background.
        return if (newSelection != currentSelection) {
            passes[newSelection].let {
                viewState.bindPass(it)
                if (detailsMode) viewState.bindPassBackground(it)
            }
            newSelection
        } else {
            currentSelection
        }
    }

    private fun updatePasses(passesResponse: Pair<List<PassUIModel>, List<PassUIModel>>) {
        // The lists are cleared and refilled instead of replaced, so references already given to
        // the view see the new contents.
        availablePasses.clear()
        completedPasses.clear()
        availablePasses.addAll(passesResponse.first)
        completedPasses.addAll(passesResponse.second)
    }

    private fun updatePassesBindings(completePassesMode: Boolean) {
        if (completePassesMode) {
            selectedCompletedPass = ensureSelectedPassIndexInBounds(selectedCompletedPass, completedPasses.size)
            bindPass(selectedCompletedPass, completedPasses)
        } else {
            selectedAvailablePass = ensureSelectedPassIndexInBounds(selectedAvailablePass, availablePasses.size)
            bindPass(selectedAvailablePass, availablePasses)
        }
    }

    fun onAvailablePassClick(position: Int) {
        // A -1 position from the view is ignored.
        if (position != -1) handlePassesClick(availablePasses[position], position, selectedAvailablePass)
    }

    fun onAvailablePassesSelectionChanged(position: Int) {
        if (position >= 0) selectedAvailablePass = updatePassSelection(position, selectedAvailablePass, availablePasses)
    }

    fun onBackPressed() {
        // Back first leaves details mode, and only outside it does it leave the screen.
        if (detailsMode) {
            switchPassMode()
            viewState.resetPassBackground()
        } else {
            viewState.goBack()
        }
    }

    fun onCompletedPassClick(position: Int) {
        if (position != -1) handlePassesClick(completedPasses[position], position, selectedCompletedPass)
    }

    fun onCompletedPassesSelectionChanged(position: Int) {
        if (position >= 0) selectedCompletedPass = updatePassSelection(position, selectedCompletedPass, completedPasses)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestPasses()
    }

    fun onShowPassClick() {
        // If completed passes are shown but none is selected, the code falls through to the
        // available selection. For example, with completed at -1 and available at 2,
        // availablePasses[2] opens.
        if (showingCompletedPasses && selectedCompletedPass != -1) {
            viewState.showPassDetailsScreen(completedPasses[selectedCompletedPass])
        } else if (selectedAvailablePass != -1) {
            viewState.showPassDetailsScreen(availablePasses[selectedAvailablePass])
        }
    }

    fun refreshPasses() {
        requestPasses(::onPassesRefreshed, ::onPassesRequestError)
    }

    fun requestPasses() {
        viewState.showLoading()
        requestPasses(::onPassesResponse, ::onPassesRequestError)
    }

    fun switchPassMode() {
        detailsMode = !detailsMode
        viewState.updatePassesMode(detailsMode)
    }

    /**
     * Toggles between the completed and the available passes.
     */
    fun switchPasses() {
        showingCompletedPasses = !showingCompletedPasses
        // The newly shown list's selection is clamped and bound before the view switches sets.
        updatePassesBindings(showingCompletedPasses)
        viewState.switchPassesSets(showingCompletedPasses)
    }

    @Suppress("IDEA_IS_COLLECTION_AUTO_TRANSFORMATION_BUG")
    private fun requestPasses(success: (passesResponse: Pair<List<PassUIModel>, List<PassUIModel>>) -> Unit,
                              error: (Throwable) -> Unit) {
        // The request runs on io and its results arrive on the main thread. The subscription is
        // passed to disposeOnDestroy so that it ends with the presenter.
        earnRepository.getCombinedAndCompletedPasses()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ success(it) }, { error(it) })
                .also { disposeOnDestroy(it) }
    }

    /**
     * Only an index that is too large is clamped. For example, index 5 with 3 passes becomes 2,
     * and any index with 0 passes becomes -1, which bindPass treats as no selection.
     */
    private fun ensureSelectedPassIndexInBounds(currentIndex: Int, passesSize: Int) =
            if (currentIndex >= passesSize)
                passesSize - 1
            else
                currentIndex
}
