/*
 * Drives the bonus points home screen. On first attach it loads a subtitle message. It then either
 * shows default content or, for card holders, loads the card type and binds its image, title and
 * multiplier. Both network calls run on the io scheduler, deliver results on the Android main
 * thread and are disposed with the presenter. Every path, success or failure, ends in showContent,
 * so the loading state set at each request is always replaced.
 */
package com.galroza.rewardsapp.ui.bonuspoints.home

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.ui.main.profile.ProfileFragment
import com.galroza.rewardsapp.uimodels.card.CardInfoUIModel
import com.galroza.rewardsapp.uimodels.card.CardType
import com.galroza.rewardsapp.uimodels.card.CardType.*

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class BonusPointsPresenter : BasePresenter<BonusPointsView>() {

    @Inject
    lateinit var pcrRepository: PcrRepository
    @Inject
    lateinit var utilsRepository: UtilsRepository

    init {
        // Fills the two injected repositories in the init block, so they are set before
        // onFirstViewAttach or any request uses them.
        App.apiComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestSubtitleText()
    }

    private fun requestSubtitleText() {
        viewState.showLoading()
        // The string returned for the PIPMESSAGE screen is passed straight to the view as the
        // subtitle text.
        utilsRepository
                .getWebViewsUrl(WebViewScreen.PIPMESSAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMessageReceived, this::onMessageFailed)
                .apply { disposeOnDestroy(this) }
    }

    fun onMessageReceived(message: String) {
        viewState.setupSubTitle(message)
        checkCardHolder()
    }

    fun onMessageFailed(error: Throwable) {
        // A failed subtitle load is not shown as an error; the subtitle is blanked and the flow
        // continues exactly as on success.
        viewState.setupSubTitle("")
        checkCardHolder()
    }

    // The card holder flag is kept as a string; only card holders get their card info loaded
    private fun checkCardHolder() = if (ProfileFragment.isCardHolder == "false") {
        viewState.showContent()
        viewState.setTitleTextView()
    } else {
        requestCardType()
    }

    /**
     * Public and self-contained, so it can be called again to retry; each call registers a new
     * disposable with the presenter.
     */
    fun requestCardType() {
        viewState.showLoading()
        pcrRepository.getCardType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCardTypeReceived, this::onCardTypeError)
                .apply { disposeOnDestroy(this) }
    }

    fun onCardTypeReceived(cardType: CardInfoUIModel) {
        val imageResId = getImageResourse(cardType.cardType)
        val titleResId = formCardTypeStringId(cardType.cardType)

        // Stores "PSCard" or "SonyCard" in a field on the activity class, where it is visible
        // outside this presenter.
        BonusPointsHomeActivity.cardType = formCardTypeString(cardType.cardType)

        viewState.run {
            // The bound multiplier is one more than the model value; for example, 1.0 from the
            // repository is bound as 2.0.
            bindCardInfo(imageResId, titleResId, cardType.multiplier + 1)
            showContent()
        }
    }

    /**
     * Old and new variants share one image. These when expressions have no else branch, so adding
     * a CardType constant fails to compile until it is mapped here and in the two functions below.
     */
    private fun getImageResourse(cardType: CardType): Int = when(cardType) {
        NEW_SONY_CARD, OLD_SONY_CARD -> R.drawable.online_buying_sony
        NEW_PS_CARD, OLD_PS_CARD -> R.drawable.online_buying_playstation
    }

    private fun formCardTypeStringId(cardType: CardType): Int = when(cardType) {
        NEW_SONY_CARD, OLD_SONY_CARD -> R.string.bonus_points_sony_card_message_new
        NEW_PS_CARD, OLD_PS_CARD -> R.string.bonus_points_playstation_card_message_new
    }

    private fun formCardTypeString(cardType: CardType): String = when(cardType) {
        NEW_PS_CARD,
        OLD_PS_CARD -> "PSCard"
        NEW_SONY_CARD,
        OLD_SONY_CARD -> "SonyCard"
    }

    /**
     * A card type failure falls back to the same default title a non-holder sees, not to an error
     * state.
     */
    fun onCardTypeError(e: Throwable) {
        viewState.apply {
            showContent()
            setTitleTextView()
        }
    }

}
