/*
 * Shows a receipt's summary before it is sent and runs the submission. The presenter is built from
 * the intent's photo paths, purchase and items. It fills the purchase views and the server's bonus
 * summary through SummaryView and opens info dialogs with the multiplier and the conversion rate.
 * Submit passes the checkbox state to the presenter, and a points confirmation goes through
 * UsePointsDialog, whose confirm comes back here as a second submit call. An upload shows a
 * blocking dialog under one tag. Both result callbacks dismiss it before showing a toast, the
 * success layout or the presenter's limit dialog.
 */
package com.galroza.rewardsapp.ui.bonuspoints.presubmission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityBonusPointsSummaryBinding
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.network.models.pcr.ApiPcrSummary
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.bonuspoints.home.UsePointsDialog
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.SummaryBonusDetailsAdapter
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.SummaryItemDetailsAdapter
import com.galroza.rewardsapp.ui.bonuspoints.reviewreceipts.ReviewReceiptsActivity
import com.galroza.rewardsapp.ui.bonuspoints.success.BonusPointsSuccess
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import com.galroza.rewardsapp.utils.dialogs.showInfoDialog
import java.text.DecimalFormat
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The summary of a receipt: the purchase, the items and the points the server works out; submit
 * sends it, optionally using points toward the purchase. A refused submission shows the server's
 * reason in the limit dialog.
 */
class SummaryActivity : ViewStateToolbarActivity(), SummaryView, UsePointsDialog.Listener {

    companion object {
        /**
         * Extra keys that intent() writes and that paths and providePresenter read back; both
         * sides must use the same strings.
         */
        private const val KEY_PATHS = "paths"
        private const val KEY_PURCHASE_DETAILS = "purchase_details"
        private const val KEY_ITEMS = "items"
        private const val OVERLAY_LOADING_TAG = "overlay_loading"
        private const val USE_POINTS_TAG = "use_points"

        /**
         * The item array goes in as a Parcelable array extra, and ENTER_PURCHASE_DETAILS is
         * recorded as the parent screen.
         */
        fun intent(context: Context, paths: Array<String>, purchaseDetails: PurchaseDetailsUIModel, items: Array<ItemDetailsUIModel>) =
                Intent(context, SummaryActivity::class.java).apply {
                    putExtra(KEY_PATHS, paths)
                    putExtra(KEY_PURCHASE_DETAILS, purchaseDetails)
                    putExtra(KEY_ITEMS, items)
                    BaseToolbarActivity.putScreen(this, SonyScreen.ENTER_PURCHASE_DETAILS)
                }
    }

    @InjectPresenter
    lateinit var presenter: SummaryPresenter

    /**
     * The purchase and items extras are required: the !! throws if either is missing, so this
     * screen must be started through intent(). An unparcelled array comes back typed as
     * Parcelable[], not ItemDetailsUIModel[], so each element is cast and a typed array is
     * rebuilt; casting the whole array would throw.
     */
    @ProvidePresenter
    fun providePresenter() = SummaryPresenter(
            paths,
            intent.getParcelableExtra(KEY_PURCHASE_DETAILS)!!,
            intent.getParcelableArrayExtra(KEY_ITEMS)!!.map { it as ItemDetailsUIModel }.toTypedArray(),
            this)

    override val sonyScreen = SonyScreen.BONUS_POINTS_SUMMARY

    override val layoutId = R.layout.activity_bonus_points_summary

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

    private lateinit var binding: ActivityBonusPointsSummaryBinding

    /**
     * Read from the intent on each access; a missing extra gives an empty array rather than null.
     */
    private val paths: Array<String>
        get() = intent.getStringArrayExtra(KEY_PATHS) ?: emptyArray()

    /**
     * Whole numbers with grouping, rounded half-even in the default locale: 12345.6 gives "12,346"
     * and 2.5 gives "2".
     */
    private val pointsFormat = DecimalFormat("#,###")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusPointsSummaryBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        // Only the layout managers are set here; the adapters arrive later, when the presenter
        // calls setupPurchaseDetailViews and bindSummary.
        binding.itemsRecycler.layoutManager = LinearLayoutManager(this)
        binding.bonusMessageRecycler.layoutManager = LinearLayoutManager(this)
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestPcrPoints() }
        binding.showReceiptsButton.setOnClickListener { startActivity(ReviewReceiptsActivity.intent(this, paths)) }
        binding.pointsCalculationImage.setOnClickListener { presenter.showBonusPointsCalculationDialog() }
        binding.purchaseCreditImage.setOnClickListener { presenter.showPurchaseCreditDialog() }
        // Because of the safe cast, a checkbox that is not a CompoundButton counts as unchecked.
        binding.submitButton.setOnClickListener {
            // Checked: the member uses points toward this purchase.
            presenter.submitSummary((binding.agreementCheckBox as? CompoundButton)?.isChecked ?: false, this)
        }
    }

    /**
     * Each call replaces any earlier items adapter with a new one; the total goes through the
     * dollar_prefix string rather than being prefixed here.
     */
    override fun setupPurchaseDetailViews(retailerNameText: String, purchaseDateText: String, purchaseTotal: String,
                                          purchaseLocationText: String, purchaseItems: Array<ItemDetailsUIModel>) {
        binding.retailerName.text = retailerNameText
        binding.purchaseDate.text = purchaseDateText
        binding.receiptTotal.text = getString(R.string.dollar_prefix, purchaseTotal)
        binding.purchaseLocation.text = purchaseLocationText
        binding.itemsRecycler.adapter = SummaryItemDetailsAdapter(binding.itemsRecycler, purchaseItems)
    }

    /**
     * The sorry text shows for a zero or negative total: 0.0 shows it and 150.0 hides it. A null
     * promo list gives an empty list.
     */
    override fun bindSummary(pcrSummary: ApiPcrSummary) {
        binding.totalBonusMessage.text = getString(R.string.points_value_d, pointsFormat.format(pcrSummary.totalBonusPoints))
        binding.sorryTextView.visibleGone(pcrSummary.totalBonusPoints <= 0)
        binding.bonusMessageRecycler.adapter =
                SummaryBonusDetailsAdapter(binding.bonusMessageRecycler, pcrSummary.summaryPromoTextList ?: emptyArray())
    }

    /**
     * The multiplier keeps at most one decimal, so 2.0 becomes "2" and 1.5 stays "1.5", and " / $"
     * is appended after the formatted string.
     */
    override fun showBonusPointsCalculationDialog(multiplier: Double) {
        showInfoDialog {
            title(R.string.bonus_points)
            message(getString(R.string.points_value_d, DecimalFormat("#.#").format(multiplier)) + " / $")
        }
    }

    /**
     * Up to two decimals here, against one for the multiplier: 1.25 stays "1.25", and 0.5 becomes
     * ".5" because the pattern has no required integer digit.
     */
    override fun showPurchaseCreditDialog(conversionRate: Double) {
        showInfoDialog {
            title(R.string.purchase_details)
            message(getString(R.string.points_value_d, DecimalFormat("#.##").format(conversionRate)) + " / $")
        }
    }

    /**
     * The points show with grouping and no decimals, so 1500.0 reads "1,500"; accepting the dialog
     * comes back through confirm.
     */
    override fun showPointsToUseDialog(pointsToUse: Double) {
        UsePointsDialog.newInstance(pointsFormat.format(pointsToUse)).show(supportFragmentManager, USE_POINTS_TAG)
    }

    /**
     * The UsePointsDialog.Listener callback: acceptance goes to submitReceipt with true, and this
     * is the only place this screen calls submitReceipt.
     */
    override fun confirm() {
        presenter.submitReceipt(true, this)
    }

    /**
     * Shown with showNow so that the tag lookup finds it at once; showContentError and
     * showContentUploaded both dismiss it.
     */
    override fun showContentUploading() {
        OverlayLoadingDialogFragment().showNow(supportFragmentManager, OVERLAY_LOADING_TAG)
    }

    /**
     * dismissAllowingStateLoss still dismisses when the result arrives after the activity has
     * saved its state, where dismiss would throw; if no dialog is under the tag, nothing happens.
     */
    private fun hideOverlayLoading() {
        (supportFragmentManager.findFragmentByTag(OVERLAY_LOADING_TAG) as? OverlayLoadingDialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * The summary stays on screen, so the member can press submit again after the toast.
     */
    override fun showContentError() {
        hideOverlayLoading()
        Toast.makeText(this, R.string.error_message_try_again, Toast.LENGTH_LONG).show()
    }

    /**
     * The dialog is hidden first in both branches; on success, BonusPointsSuccess replaces this
     * activity's whole layout with the success screen.
     */
    override fun showContentUploaded(model: SubmitReceiptUIModel) {
        hideOverlayLoading()
        if (model.success) {
            BonusPointsSuccess.show(this, model)
        } else {
            presenter.showLimitExceedErrorDialog(this, model.description)
        }
    }
}
