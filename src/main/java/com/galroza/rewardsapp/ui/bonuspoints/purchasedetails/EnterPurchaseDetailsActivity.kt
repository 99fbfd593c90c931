/*
 * Collects a receipt's purchase details and hands them to the presenter for checking. Every edit,
 * toggle and date pick calls validateForm, which sends the current fields to the presenter. The
 * continue button is enabled only when both the presenter's answer in updateContinueEnabledState
 * and the items flag set by enableContinueButton are true. The item rows share one list with the
 * presenter. Continue ends in showSummaryScreen, which starts SummaryActivity with the photo paths
 * this screen was opened with.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityEnterPurchaseDetailsBinding
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.bonuspoints.presubmission.SummaryActivity
import com.galroza.rewardsapp.ui.bonuspoints.reviewreceipts.ReviewReceiptsActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import com.galroza.rewardsapp.utils.dialogs.CalendarDialogFragment
import com.galroza.rewardsapp.utils.listeners.SimpleTextWatcher
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import moxy.presenter.InjectPresenter

/**
 * The purchase of a receipt: retailer, date, where it was bought, the total charge and the items.
 * The total charge must cover the items' prices before the summary opens.
 */
class EnterPurchaseDetailsActivity : ViewStateToolbarActivity(), EnterPurchaseDetailsView, OnFieldsFilledListener,
        CalendarDialogFragment.Listener {

    companion object {
        private const val KEY_PATHS = "paths"
        private const val CALENDAR_TAG = "calendar"
        /**
         * Sent as the purchase location when online is checked, in place of any typed text.
         */
        private const val ONLINE = "Online"

        /**
         * Records TAKE_RECEIPT_PHOTO as the parent screen.
         */
        fun intent(context: Context, paths: Array<String>) =
                Intent(context, EnterPurchaseDetailsActivity::class.java).apply {
                    putExtra(KEY_PATHS, paths)
                    BaseToolbarActivity.putScreen(this, SonyScreen.TAKE_RECEIPT_PHOTO)
                }
    }

    @InjectPresenter
    lateinit var presenter: EnterPurchaseDetailsPresenter

    override val sonyScreen = SonyScreen.ENTER_PURCHASE_DETAILS

    override val layoutId = R.layout.activity_enter_purchase_details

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

    private lateinit var binding: ActivityEnterPurchaseDetailsBinding

    private val paths: Array<String>
        get() = intent.getStringArrayExtra(KEY_PATHS) ?: emptyArray()

    /**
     * Read from the inner editText of the charge view, as the formatter added in
     * setTotalChargeFormat leaves it.
     */
    private val creditCardCharge: String
        get() = binding.creditCardEditText.findViewById<AppCompatEditText>(R.id.editText).text.toString()

    private val purchaseLocation: String
        get() = if (binding.online.isChecked) ONLINE else binding.purchaseLocationEdit.text.toString()

    /**
     * The second gate for continue: it starts false, is cleared when a row is added, and is set
     * only by enableContinueButton.
     */
    private var itemsValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterPurchaseDetailsBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.itemsRecycler.layoutManager = LinearLayoutManager(this)
        // The list scrolls with the surrounding content rather than by itself.
        binding.itemsRecycler.isNestedScrollingEnabled = false
        // Both the button and the date text open a new calendar dialog; the pick comes back
        // through onDateSet.
        binding.showCalendarButton.setOnClickListener { CalendarDialogFragment().show(supportFragmentManager, CALENDAR_TAG) }
        binding.purchaseDateTextView.setOnClickListener { CalendarDialogFragment().show(supportFragmentManager, CALENDAR_TAG) }
        binding.showReceiptsButton.setOnClickListener { startActivity(ReviewReceiptsActivity.intent(this, paths)) }
        // Hides the location field while online is checked, then revalidates, since
        // purchaseLocation now reads differently.
        binding.toggleButton.setOnCheckedChangeListener { _, _ ->
            binding.purchaseLocationEdit.visibleGone(!binding.online.isChecked)
            validateForm()
        }
        // One watcher is shared by the retailer and location fields, so each change to either
        // revalidates the whole form.
        val formWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: android.text.Editable) = validateForm()
        }
        binding.retailerNameText.addTextChangedListener(formWatcher)
        binding.purchaseLocationEdit.addTextChangedListener(formWatcher)
        binding.creditCardEditText.addTextChangeListener { validateForm() }
        binding.addAnotherItemButton.isEnabled = false
        binding.addAnotherItemButton.setOnClickListener { presenter.addAnotherItem() }
        binding.continueButton.isEnabled = false
        binding.continueButton.setOnClickListener {
            // The date is not passed here, because the presenter already holds it from onDateSet.
            presenter.onContinueButtonClick(binding.retailerNameText.text.toString(), creditCardCharge, purchaseLocation)
        }
        // Try again rebuilds the activity instead of asking the presenter to reload.
        binding.errorView.tryAgainButton.setOnClickListener { recreate() }
    }

    /**
     * The date goes as its displayed text, not as the Date the presenter holds.
     */
    private fun validateForm() {
        presenter.validateForm(binding.retailerNameText.text.toString(), binding.purchaseDateTextView.text.toString(),
                purchaseLocation, creditCardCharge)
    }

    /**
     * The presenter's date is set before the text changes, so the validation that follows sees
     * both; the field shows a two-digit month and day, then a four-digit year.
     */
    override fun onDateSet(calendar: Calendar) {
        presenter.purchaseDate = calendar.time
        binding.purchaseDateTextView.text = calendar.time.format("MM/dd/yyyy")
        validateForm()
    }

    override fun setRetailers(items: ArrayList<String>) {
        binding.retailerNameText.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, items))
        // Suggestions from the retailer list open after the first typed character.
        binding.retailerNameText.threshold = 1
    }

    override fun setTotalChargeErrorVisibility(visibility: Boolean) {
        binding.creditCardEditText.setErrorVisibility(visibility)
    }

    /**
     * Each call adds another formatter to the charge field; two calls would format every edit
     * twice.
     */
    override fun setTotalChargeFormat(decimalFormat: DecimalFormat, decimalFormatSymbols: DecimalFormatSymbols, currencyPrefix: Char) {
        binding.creditCardEditText.addTextWatcher(PriceTextFormatter(
                binding.creditCardEditText.findViewById(R.id.editText), currencyPrefix, decimalFormat, decimalFormatSymbols))
    }

    /**
     * For example, with every field filled the presenter sends true, but while a new row is still
     * invalid itemsValid is false and the button stays disabled.
     */
    override fun updateContinueEnabledState(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled && itemsValid
    }

    override fun showToast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
    }

    /**
     * The cast requires the presenter to pass a mutable list; a read-only one would throw here.
     */
    override fun bindItemsAdapter(items: List<ItemDetailsUIModel>) {
        // The presenter's own list: rows removed here and items added there stay in step.
        binding.itemsRecycler.adapter = ItemDetailsAdapter(this, binding.itemsRecycler, this, items as MutableList<ItemDetailsUIModel>)
    }

    /**
     * With lastItem 2, row 2 is redrawn with itemsChanged as its change payload and a new row
     * appears at 3. Both buttons then wait until the new row reports valid.
     */
    override fun addItem(lastItem: Int, itemsChanged: Int) {
        binding.itemsRecycler.adapter?.apply {
            notifyItemChanged(lastItem, itemsChanged)
            notifyItemInserted(lastItem + 1)
        }
        itemsValid = false
        binding.addAnotherItemButton.isEnabled = false
        validateForm()
    }

    override fun showSummaryScreen(items: List<ItemDetailsUIModel>, purchaseDetails: PurchaseDetailsUIModel) {
        // The items are copied to an array for the Parcelable array extra.
        startActivity(SummaryActivity.intent(this, paths, purchaseDetails, items.toTypedArray()))
    }

    override fun priceChanged() {
        presenter.priceChanged(creditCardCharge)
    }

    override fun enableAddAnotherItemButton(isEnabled: Boolean) {
        binding.addAnotherItemButton.isEnabled = isEnabled
    }

    /**
     * Stores the flag and revalidates; the flag takes effect when the presenter next answers
     * through updateContinueEnabledState.
     */
    override fun enableContinueButton(isEnabled: Boolean) {
        itemsValid = isEnabled
        validateForm()
    }
}
