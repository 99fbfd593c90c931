/*
 * Drives the account list screen through a Moxy view state. On first attach it shows the customer
 * email, loads the card info, applies the launch actions and binds the unread-notification badge.
 * Each stream runs on the io scheduler, delivers on the main thread and is disposed with the
 * presenter. OPEN_PCR links two steps: applyCommands shows a loading overlay that only the card
 * response or the card error later hides, and a present card then opens the PCR screen. The
 * manage-card button fetches a URL, stores it and opens it in the browser.
 */
package com.galroza.rewardsapp.ui.account

import android.annotation.SuppressLint
import android.net.Uri
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.sfmc.SFMCModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.preferences.user.AppPreferences
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.uimodels.profile.CardUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class AccountListPresenter(private val actions: Set<AccountListActivity.Actions>) : BasePresenter<AccountListView>() {

    @Inject
    lateinit var accountPreferences: AccountPreferences
    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var profileRepository: ProfileRepository
    @Inject
    lateinit var sfmcModel: SFMCModel
    @Inject
    lateinit var utilsRepository: UtilsRepository

    val manageCardUrl: String

    init {
        // Injection must come first. appPreferences is lateinit, and reading it on the next line
        // before inject runs would throw UninitializedPropertyAccessException.
        App.modelsComponent.inject(this)
        manageCardUrl = Uri.parse(appPreferences.manageCardLink).host.orEmpty()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setLogoutButtonSubtitle(accountPreferences.customerEmail)

        requestCardInfo()

        // This runs after requestCardInfo has started. The card result is delivered through the
        // main-thread scheduler after this method returns, so the OPEN_PCR overlay is already
        // shown by the time a callback hides it.
        applyCommands()

        subscribeToNotifications()
    }

    private fun applyCommands() {
        actions.forEach {
            when (it) {
                AccountListActivity.Actions.SHOW_TERMS_AND_CONDITIONS -> viewState.showTermsAndConditionsDialog()
                AccountListActivity.Actions.SHOW_PRIVACY_POLICY -> viewState.showPrivacyPolicy()
                AccountListActivity.Actions.OPEN_PCR -> viewState.showLoadingOverlay()
            }
        }
    }

    fun onManageCardAccountButtonClick(cardType: WebViewScreen) {
        viewState.showLoadingOverlay()
        utilsRepository
                .getWebViewsUrl(cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onManageCardUrlResponse, ::onManagerCardUrlRequestFailed)
                .disposeOnDestroy()
    }

    private fun onManageCardUrlResponse(url: String) {
        viewState.hideOverlayLoading()
        // A blank URL counts as a failure: nothing is saved, and the stored link and the button
        // subtitle stay as they were.
        if (url.isNotBlank()) {
            // Saving before opening keeps appPreferences.manageCardLink in step with the host
            // shown as the button subtitle.
            appPreferences.saveManageCardLink(url)
            val uri = Uri.parse(url)
            with(viewState) {
                setManageCardButtonSubtitle(uri.host.orEmpty())
                openBrowser(uri)
            }
        } else {
            viewState.showToast(R.string.manage_card_link_error)
        }
    }

    private fun onManagerCardUrlRequestFailed(t: Throwable) {
        with(viewState) {
            hideOverlayLoading()
            showToast(R.string.manage_card_link_error)
        }
    }


    @SuppressLint("CheckResult")
    fun requestCardInfo() {
        // Can be called more than once. Each call shows the button loaders again and adds another
        // subscription that is disposed on destroy.
        viewState.showCardsButtonsLoading()
        profileRepository
                .getCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onRequestCardResponse, ::onRequestCardError)
                .disposeOnDestroy()
    }

    private fun onRequestCardError(e: Throwable) {
        viewState.setCardsErrorState()
        // The overlay is hidden only for OPEN_PCR, the action whose applyCommands step showed it.
        // The error is then passed to redirectToLoginIfNeed.
        if (actions.contains(AccountListActivity.Actions.OPEN_PCR)) {
            viewState.hideOverlayLoading()
        }
        redirectToLoginIfNeed(e)
    }

    private fun onRequestCardResponse(card: CardUIModel) {
        viewState.bindCard(card)
        openPcrScreenIfNeed(card.isPresent)
    }

    private fun openPcrScreenIfNeed(cardPresent: Boolean) {
        if (actions.contains(AccountListActivity.Actions.OPEN_PCR)) {
            if (cardPresent) {
                with(viewState) {
                    hideOverlayLoading()
                    openPcrScreen()
                }
            } else {
                // The overlay shown for OPEN_PCR is hidden on this branch too.
                with(viewState) {
                    hideOverlayLoading()
                    showToast(R.string.pcr_is_not_available)
                }
            }
        }
    }

    private fun subscribeToNotifications() {
        sfmcModel
                .observeUnreadMessagesCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.bindNotificationsBadge(it) }, { })
                .disposeOnDestroy()
    }
}
