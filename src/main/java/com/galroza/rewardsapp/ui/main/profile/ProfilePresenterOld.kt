/*
 * Loads the data for the old profile screen and handles its manage-card button. Work starts in
 * onFirstViewAttach: the logout subtitle, the card request, the unread-message badge and any
 * dialogs requested in actions, all sent through viewState. Both network requests run on the io
 * scheduler and reply on the main thread. Each subscription is handed to disposeOnDestroy.
 */
package com.galroza.rewardsapp.ui.main.profile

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

/**
 * The old account screen: the card section, the notifications badge and the manage-card link; the
 * actions run once, when the first view attaches.
 */
@InjectViewState
class ProfilePresenterOld(private val actions: Set<ProfileFragmentOld.Actions>) : BasePresenter<ProfileViewOld>() {

    @Inject
    lateinit var accountPreferences: AccountPreferences

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var sfmcModel: SFMCModel

    @Inject
    lateinit var utilsRepository: UtilsRepository

    /**
     * The host of the saved manage-card link, or "" when none is saved.
     */
    val manageCardUrl: String

    init {
        App.modelsComponent.inject(this)
        // Runs after inject, because appPreferences is unset before it. A saved link with no host
        // gives "".
        manageCardUrl = Uri.parse(appPreferences.manageCardLink).host ?: ""
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLogoutButtonSubtitle(accountPreferences.customerEmail)
        requestCardInfo()
        observeNotifications()
        applyCommands()
    }

    /**
     * The view can call this again to retry. It shows the button loading state first; the reply
     * ends in either bindCard or setCardsErrorState.
     */
    fun requestCardInfo() {
        viewState.showCardsButtonsLoading()
        profileRepository.getCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCardResponse, this::onCardRequestError)
                .disposeOnDestroy()
    }

    /**
     * cardType chooses which web-view URL to fetch. The overlay shown here is hidden on both the
     * success path and the failure path.
     */
    fun onManageCardAccountButtonClick(cardType: WebViewScreen) {
        viewState.showLoadingOverlay()
        utilsRepository.getWebViewsUrl(cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onManageCardUrlResponse, this::onManageCardUrlRequestFailed)
                .disposeOnDestroy()
    }

    /**
     * OPEN_PCR opens the purchase-credit screen only for a card holder.
     */
    private fun onCardResponse(card: CardUIModel) {
        viewState.bindCard(card)
        if (ProfileFragmentOld.Actions.OPEN_PCR in actions && card.isPresent) {
            viewState.openPcrScreen()
        }
    }

    private fun onCardRequestError(e: Throwable) {
        // The error state is set in every case, even when the error sends the member to login.
        redirectToLoginIfNeed(e)
        viewState.setCardsErrorState()
    }

    private fun observeNotifications() {
        sfmcModel.observeUnreadMessagesCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.bindNotificationsBadge(it) }, { /* the badge keeps its count */ })
                .disposeOnDestroy()
    }

    private fun applyCommands() {
        // Each action is checked on its own, so one set can open both dialogs, terms first.
        if (ProfileFragmentOld.Actions.SHOW_TERMS_AND_CONDITIONS in actions) viewState.showTermsAndConditionsDialog()
        if (ProfileFragmentOld.Actions.SHOW_PRIVACY_POLICY in actions) viewState.showPrivacyPolicy()
    }

    /**
     * A blank URL counts as failure and leaves the saved link unchanged.
     */
    private fun onManageCardUrlResponse(url: String) {
        with(viewState) {
            hideOverlayLoading()
            if (url.isNotBlank()) {
                appPreferences.saveManageCardLink(url)
                val uri = Uri.parse(url)
                // The subtitle follows the same rule as manageCardUrl: the host of the new link,
                // or "" when it has none.
                setManageCardButtonSubtitle(uri.host ?: "")
                openBrowser(uri)
            } else {
                showToast(R.string.manage_card_link_error)
            }
        }
    }

    private fun onManageCardUrlRequestFailed(t: Throwable) {
        with(viewState) {
            hideOverlayLoading()
            showToast(R.string.manage_card_link_error)
        }
    }
}
