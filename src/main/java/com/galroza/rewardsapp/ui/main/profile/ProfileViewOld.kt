/*
 * Declares what the old account screen's presenter can ask of its view. Each method's
 * StateStrategyType annotation tells Moxy how to keep that call for views attached later, and
 * ProfileViewOld$$State repeats the same rules by hand.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.net.Uri

import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.uimodels.profile.CardUIModel

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The old account screen. The card section is loading, failed or bound, and only the latest of the
 * three is kept; screen changes run once.
 */
interface ProfileViewOld : TokenExpirationView {

    companion object {
        /**
         * The shared tag of the three card-section methods. The state class passes this same
         * constant, so both sides use the same tag.
         */
        const val CARDS_TAG = "cards"
    }

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = CARDS_TAG)
    fun bindCard(card: CardUIModel)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = CARDS_TAG)
    fun setCardsErrorState()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = CARDS_TAG)
    fun showCardsButtonsLoading()

    /**
     * With no tag given, Moxy uses the method name as the tag. So only the latest subtitle is
     * replayed, and the same holds for the badge and the logout subtitle.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setManageCardButtonSubtitle(host: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun bindNotificationsBadge(messageCount: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setLogoutButtonSubtitle(text: String)

    /**
     * A toast, an overlay change or a navigation runs only once. It is not shown again after the
     * view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(messageResId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoadingOverlay()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBrowser(url: Uri)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPcrScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTermsAndConditionsDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPrivacyPolicy()
}
