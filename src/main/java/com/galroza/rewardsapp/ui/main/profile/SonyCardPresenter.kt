/*
 * Drives the card-management actions of the profile screen. When the user asks to manage a card,
 * it fetches a web URL through UtilsRepository off the main thread. Back on the main thread, it
 * either opens that URL in the browser or shows an error toast. The loading overlay is shown
 * before the request, and both the success and the failure handler hide it. A fetched non-blank
 * URL is saved to AppPreferences, and the host of the saved link is what later instances read into
 * manageCardUrl when they are constructed.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.net.Uri

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.preferences.user.AppPreferences
import com.galroza.rewardsapp.uimodels.profile.CardUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class SonyCardPresenter(val card: CardUIModel?) : BasePresenter<SonyCardView>() {

    @Inject
    lateinit var utilsRepository: UtilsRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var accountPreferences: AccountPreferences

    var cardUIModel: CardUIModel? = null
    val manageCardUrl: String

    /**
     * Injection must run before appPreferences is read on the next lines, because reading the
     * lateinit property earlier throws UninitializedPropertyAccessException.
     */
    init {
        App.modelsComponent.inject(this)
        val uri = Uri.parse(appPreferences.manageCardLink)
        // Keeps only the host part of the stored link and falls back to an empty string when the
        // parsed link has no host, for example when it is blank or has no scheme.
        manageCardUrl = uri.host ?: ""
    }

    private fun applyCommands() {
        cardUIModel?.let { openPcrScreenIfNeed(it.isPresent) }
    }

    private fun openPcrScreenIfNeed(cardPresent: Boolean) {
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        applyCommands()
    }

    /**
     * The request subscribes on the io scheduler and delivers on the main thread, because both
     * handlers touch viewState; the resulting Disposable is passed to disposeOnDestroy.
     */
    fun onManageCardAccountButtonClick(cardType: WebViewScreen) {
        viewState.showLoadingOverlay()
        utilsRepository.getWebViewsUrl(cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onManageCardUrlResponse, this::onManagerCardUrlRequestFailed)
                .apply(::disposeOnDestroy)
    }

    private fun onManageCardUrlResponse(url: String) {
        with(viewState) {
            hideOverlayLoading()
            // A blank URL is handled like a failure: nothing is saved, so the link stored earlier
            // stays in place.
            if (url.isNotBlank()) {
                appPreferences.saveManageCardLink(url)
                val uri = Uri.parse(url)
                // The subtitle uses the same host extraction, with the same empty-string fallback,
                // as manageCardUrl does in init.
                setManageCardButtonSubtitle(uri.host ?: "")
                openBrowser(uri)
            } else {
                showToast(R.string.manage_card_link_error)
            }
        }
    }

    /**
     * The Throwable is not inspected, so any error produces the same toast as a blank URL.
     */
    private fun onManagerCardUrlRequestFailed(t: Throwable) {
        with(viewState) {
            hideOverlayLoading()
            showToast(R.string.manage_card_link_error)
        }
    }
}
