/*
 * Shows a screen of purchase shortcuts that open the bonus points home and submission status
 * activities. The optional card model from newInstance is kept in the fragment arguments and is
 * read again through cardPresence wherever it is needed. setupUI uses it to choose which buttons
 * show, and the bonus points click uses it to set the card type. Clicks pass data to the started
 * activities only through static fields set just before startActivity.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.KillSwitches
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.FragmentProductPurchaseBinding
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.ViewSubmissionStatusActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.profile.CardBrand
import com.galroza.rewardsapp.uimodels.profile.CardUIModel
import com.galroza.rewardsapp.utils.resourceIdToString

class ProductPurchaseFragment : ProfileBaseFragment() {

    override val layoutId = R.layout.fragment_product_purchase
    private lateinit var binding: FragmentProductPurchaseBinding

    /**
     * Maps the card's brand to the label the bonus points screen receives. A null card, a null
     * brand or any other apiName gives "None", and a PLAYSTATION_CARD model gives "PSCard".
     */
    private fun cardBrand(card: CardUIModel?) = when (card?.cardBrand?.apiName) {
        CardBrand.SONY_CARD.apiName -> "SonyCard"
        CardBrand.PLAYSTATION_CARD.apiName -> "PSCard"
        else -> "None"
    }

    private fun setupUI() {
        binding.totinosButton.visibility = if (KillSwitches.TOTINO_ENABLED) View.VISIBLE else View.GONE

        // The bonus points button is shown when the non-card flag is on or a card is present.
        // Otherwise its visibility stays as the layout set it.
        if (KillSwitches.PIP_NON_CARD || (cardPresence?.isPresent == true)) {
            binding.bonusPointsButton.visible()

            // Only an explicit isPresent of false changes the title and sets the static
            // isCardHolder to "false". A null card model keeps the default title.
            if (cardPresence?.isPresent == false) {
                binding.bonusPointsButton.setTitleText(R.string.account_screen_bonus_points_no_card)
                ProfileFragment.isCardHolder = "false"
            }
        }
    }

    /**
     * Reads the lateinit binding, so it throws if it is used before onCreateView has run.
     */
    override val toolbar: SonyToolbar get() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates its own binding without calling super. The inflater passed in is the themed one
        // from the base class.
        binding = FragmentProductPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Returning after a points action closes this screen
        if (AppConsts.IS_POINTS_CLICKED) {
            try {
                fragmentManager?.popBackStack()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Cleared after the pop attempt, even when that threw, so later resumes do not pop
            // again.
            AppConsts.IS_POINTS_CLICKED = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the first onResume, so a flag left over from earlier does not close this
        // screen as soon as it appears.
        AppConsts.IS_POINTS_CLICKED = false
        setupUI()
        binding.bonusPointsButton.setOnClickListener {
            // Each button writes IS_TOTINO_CLICKED before starting its activity. Only the totinos
            // button sets it to true, so it holds the latest choice.
            AppConsts.IS_TOTINO_CLICKED = false
            val totinoIntent = Intent(context, BonusPointsHomeActivity::class.java)
            // Set before startActivity so the value is already in place when the activity starts.
            BonusPointsHomeActivity.cardType = cardBrand(cardPresence)
            startActivity(totinoIntent)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, resourceIdToString(R.string.analytics_bonus_purchase_credit_app_link)))
        }
        binding.totinosButton.setOnClickListener {
            AppConsts.IS_TOTINO_CLICKED = true
            val totinoIntent = Intent(context, BonusPointsHomeActivity::class.java)
            startActivity(totinoIntent)
        }
        binding.mySubmissionButton.setOnClickListener {
            AppConsts.IS_TOTINO_CLICKED = false
            val submissionIntent = Intent(context, ViewSubmissionStatusActivity::class.java)
            startActivity(submissionIntent)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, resourceIdToString(R.string.analytics_review_status_submission_app_link)))
        }
    }

    /**
     * A getter, so each read takes the card again from the arguments. It is null when no card was
     * passed.
     */
    private val cardPresence get() = arguments?.getParcelable<CardUIModel>(KEY_CARD)

    companion object {
        private const val KEY_CARD = "card"

        fun newInstance(cardModel: CardUIModel?): ProductPurchaseFragment {
            val fragment = ProductPurchaseFragment()
            // The card model goes in the arguments, so it is restored with the fragment.
            fragment.arguments = bundleOf(KEY_CARD to cardModel)
            return fragment
        }
    }
}
