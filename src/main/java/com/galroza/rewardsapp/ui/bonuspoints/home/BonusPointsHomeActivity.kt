/*
 * Shows the bonus points home screen. The presenter reports through the BonusPointsView callbacks,
 * which fill in the card image, title, multiplier and subtitle, show or hide a blocking loading
 * dialog and open the apply-now link. The loading, error and content views go to the
 * ViewStateToolbarActivity base through overridden properties, and all of them read the binding
 * inflated in onCreate. The buttons lead on to taking a receipt photo or to the submission status,
 * and the error view's try-again asks the presenter for the card type again.
 */
package com.galroza.rewardsapp.ui.bonuspoints.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityBonusPointsHomeBinding
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.bonuspoints.camera.TakeReceiptPhotoActivity
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.ViewSubmissionStatusActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import java.text.DecimalFormat
import moxy.presenter.InjectPresenter

/**
 * The bonus points home: the PIP message, the member's card with its points multiplier, and the
 * ways to submit a receipt or see the submissions.
 */
class BonusPointsHomeActivity : ViewStateToolbarActivity(), BonusPointsView {

    companion object {
        /**
         * Shared by showOverlayLoading and hideOverlayLoading; hide finds the dialog only under
         * this same tag.
         */
        private const val OVERLAY_LOADING_TAG = "overlay_loading"

        /**
         * The card kind of the member, "PSCard" or "SonyCard", sent with the receipt summary.
         */
        var cardType: String = ""

        /**
         * Stores the calling screen through BaseToolbarActivity.putScreen, as each intent builder
         * in these screens does for its parent.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen) =
                Intent(context, BonusPointsHomeActivity::class.java).apply {
                    BaseToolbarActivity.putScreen(this, parentSonyScreen)
                }
    }

    @InjectPresenter
    lateinit var presenter: BonusPointsPresenter

    override val sonyScreen = SonyScreen.BONUS_POINTS

    override val layoutId = R.layout.activity_bonus_points_home

    /**
     * These view properties read binding, so they throw if read before onCreate assigns it.
     */
    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.contentGroup

    private lateinit var binding: ActivityBonusPointsHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusPointsHomeBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestCardType() }
        binding.submitButton.setOnClickListener {
            startActivity(TakeReceiptPhotoActivity.intent(this))
        }
        binding.viewSubmissionStatusText.setOnClickListener {
            startActivity(Intent(this, ViewSubmissionStatusActivity::class.java))
        }
    }

    /**
     * DecimalFormat "#.#" keeps at most one decimal, drops a trailing zero, rounds half-even and
     * uses the default locale's separator: 2.0 gives "2X", 1.5 gives "1.5X" and 1.25 gives "1.2X".
     */
    override fun bindCardInfo(imageResource: Int, cardTypeStringId: Int, multiplier: Double) {
        binding.backgroundImageView.setImageResource(imageResource)
        binding.titleTextView.setText(cardTypeStringId)
        binding.offersTextView.text = DecimalFormat("#.#").format(multiplier) + "X"
    }

    override fun setTitleTextView() {
        binding.titleTextView.setText(R.string.account_screen_bonus_points_no_card)
    }

    override fun setupSubTitle(message: String) {
        binding.subtitleTextView.text = message
    }

    /**
     * showNow adds the dialog at once, so a hide that follows straight after still finds it. A
     * second show adds a second dialog under the same tag, and hide dismisses only the one the
     * lookup returns.
     */
    override fun showOverlayLoading() {
        OverlayLoadingDialogFragment().showNow(supportFragmentManager, OVERLAY_LOADING_TAG)
    }

    override fun hideOverlayLoading() {
        (supportFragmentManager.findFragmentByTag(OVERLAY_LOADING_TAG) as? OverlayLoadingDialogFragment)?.dismiss()
    }

    /**
     * The link is opened by whichever app handles ACTION_VIEW for that URI.
     */
    override fun applyNowLinkLoaded(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun showApplyNowLinkLoadingError() {
        Toast.makeText(this, R.string.error_message_try_again, Toast.LENGTH_LONG).show()
    }
}
