/*
 * Builds the billing section of checkout, which has a payment-method choice and a billing-address
 * choice. Each choice has a radio group, a spinner filled from BillingPresenter, an Edit/Cancel
 * link, and forms that are inflated into their containers the first time they are shown. Radio
 * changes and link clicks go through small handlers that toggle visibility, enable or disable the
 * spinners, and swap a link's text and click listener together. The continue button hands control
 * to the host activity through BillingSectionListener.
 */
package com.galroza.rewardsapp.ui.checkout.billing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.FragmentBillingBinding
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.checkout.BillingSectionListener
import com.galroza.rewardsapp.ui.checkout.billing.adapters.PaymentMethodAdapter
import com.galroza.rewardsapp.ui.checkout.shipping.adapters.AddressSpinnerAdapter
import com.galroza.rewardsapp.utils.adapters.spinner.PromtSpinnerAdapter
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class BillingFragment : MvpAppCompatFragment(), BillingView {

    @InjectPresenter
    lateinit var presenter: BillingPresenter

    private lateinit var binding: FragmentBillingBinding

    /**
     * Inflates without attaching to the container. Every other method reads the lateinit binding,
     * so none of them may run before this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBillingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Kept as fields so that each link can switch between its edit and cancel handlers.
     * setOnClickListener replaces the previous handler, so only one is active at a time.
     */
    private val editPaymentClickListener: (View) -> Unit = { onEditPaymentMethodClick() }

    private val cancelPaymentEditingClickListener: (View) -> Unit = { onCancelEditingPaymentClick() }

    private val editAddressClickListener: (View) -> Unit = { onEditBillingAddressClick() }

    private val cancelAddressEditingClickListener: (View) -> Unit = { onCancelEditingBillingAddressClick() }

    /**
     * Created from the fragment's context on first access; only the form-showing helpers use it,
     * after the view exists.
     */
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Uses promt as the prompt text, the item layout's spinnerText view for labels, and the
     * platform dropdown layout; serves the card month and year spinners.
     */
    private fun createDateSpinnerAdapter(
        context: Context,
        items: List<String>,
        promt: String
    ): PromtSpinnerAdapter<String> {
        val adapter = PromtSpinnerAdapter<String>(
            context,
            R.layout.layout_promt_spinner_item
        )
        adapter.textViewId = R.id.spinnerText
        adapter.dropDownResource = android.R.layout.simple_spinner_dropdown_item
        adapter.promt = promt
        adapter.setItems(items)
        return adapter
    }

    private fun onCancelEditingBillingAddressClick() {
        showEditSelectedAddressText()
        hideAddressEditingForm()
    }

    private fun onCancelEditingPaymentClick() {
        hidePaymentEditingForm()
        showEditPaymentMethodText()
    }

    /**
     * Does nothing if the host activity is not a BillingSectionListener; under CheckoutActivity it
     * opens the review section.
     */
    private fun onContinueToReviewButtonClick() {
        val listener = activity as? BillingSectionListener
        listener?.onBillingSectionComplete()
    }

    private fun onEditBillingAddressClick() {
        showCancelEditingAddressText()
        showAddressEditForm()
    }

    private fun onEditPaymentMethodClick() {
        showPaymentMethodEditForm()
        showCancelPaymentEditingText()
    }

    /**
     * Disables the saved-address spinner, closes any open edit form and resets its link to Edit,
     * then shows the new-address form.
     */
    private fun onNewAddressChecked() {
        setAddressSpinnerEnable(false)
        showEditSelectedAddressText()
        hideAddressEditingForm()
        showNewAddressForm()
    }

    /**
     * Follows the same pattern as a new address, closing the saved-card edit form and disabling
     * the saved-method spinner.
     */
    private fun onNewCreditCardChecked() {
        showNewCreditCardForm()
        hidePaymentEditingForm()
        showEditPaymentMethodText()
        setPaymentMethodSpinnerEnable(false)
    }

    /**
     * Only re-enables the spinner, because the radio listener has already hidden the new-address
     * form before this runs.
     */
    private fun onUseFileAddressChecked() {
        setAddressSpinnerEnable(true)
    }

    private fun onUseFilePaymentMethodChecked() {
        setPaymentMethodSpinnerEnable(true)
    }

    /**
     * When billing uses the shipping address, the saved-address spinner is disabled and the edit
     * form is closed.
     */
    private fun onUseShippingAddressChecked() {
        hideAddressEditingForm()
        showEditSelectedAddressText()
        setAddressSpinnerEnable(false)
    }

    /**
     * Skipped when the fragment has no context; otherwise fills the spinner from the presenter's
     * cached addresses.
     */
    private fun setupAvailableAddressesSpinner() {
        context?.let {
            binding.billingAddressSpinner.adapter = AddressSpinnerAdapter(it)
                .apply { setItems(presenter.getSavedAddresses()) }
        }
    }

    /**
     * Gives both card checkboxes in the given layout the sst_roman font.
     */
    private fun setupCreditCardCheckboxes(checkboxesLayout: View) {
        val saveCreditCardCheckbox = checkboxesLayout.findViewById<CheckBox>(R.id.saveCreditCardCheckbox)
        val makeDefaultCheckbox = checkboxesLayout.findViewById<CheckBox>(R.id.makeCreditCardDefaultCheckbox)
        saveCreditCardCheckbox.typeface = getFont(R.font.sst_roman)
        makeDefaultCheckbox.typeface = getFont(R.font.sst_roman)
    }

    /**
     * Finds the month and year spinners in a newly inflated card form and gives each four fixed
     * items, with MM and YYYY as prompts. Nothing is set if the fragment has no context.
     */
    private fun setupCreditDateSpinnners(creditCardFormLayout: View) {
        val monthSpinner = creditCardFormLayout.findViewById<Spinner>(R.id.monthSpinner)
        val yearSpinner = creditCardFormLayout.findViewById<Spinner>(R.id.yearSpinner)
        context?.let {
            val monthItems = arrayListOf("1", "2", "3", "4")
            val yearItems = arrayListOf("1", "2", "3", "4")
            monthSpinner.adapter = createDateSpinnerAdapter(it, monthItems,"MM")
            yearSpinner.adapter = createDateSpinnerAdapter(it, yearItems,"YYYY")
        }
    }

    /**
     * Uses the payment-method item layout for the closed spinner and fills it from the presenter's
     * cached list.
     */
    private fun setupPaymentMethodSpinner() {
        context?.let {
            val adapter = PaymentMethodAdapter(it, R.layout.layout_payment_method_spinner_item)
            adapter.textViewId = R.id.spinnerText
            adapter.dropDownResource = android.R.layout.simple_spinner_dropdown_item
            adapter.setItems(presenter.getPaymentMethods())
            binding.paymentMethodSpinner.adapter = adapter
        }
    }

    /**
     * Fills the state spinner of a newly inflated address form with five fixed state names. Unlike
     * the date spinners, it sets no prompt text.
     */
    private fun setupStatesSpinner(addressForm: View) {
        context?.let {
            val stateSpinner = addressForm.findViewById<Spinner>(R.id.stateSpinner)
            val states = arrayListOf("Alabama", "Alaska", "Arizona", "Arkansas", "California")
            val adapter = PromtSpinnerAdapter<String>(it, R.layout.layout_promt_spinner_item)
            adapter.dropDownResource = android.R.layout.simple_spinner_dropdown_item
            adapter.textViewId = R.id.spinnerText
            adapter.setItems(states)
            stateSpinner.adapter = adapter
        }
    }

    /**
     * Sets up listeners and spinners, then the starting state: the address spinner is disabled and
     * both links show Edit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPaymentMethodRadioListener()
        setupPaymentMethodSpinner()
        setBillingAddressRadioGroupListener()
        setupAvailableAddressesSpinner()
        setAddressSpinnerEnable(false)
        showEditPaymentMethodText()
        showEditSelectedAddressText()
        binding.continueToReviewButton.setOnClickListener { onContinueToReviewButtonClick() }
    }

    /**
     * Edit and Cancel share one text view, and its text and listener are always swapped together.
     */
    private fun showCancelPaymentEditingText() {
        binding.editSelectedPaymentText.setText(R.string.cancel)
        binding.editSelectedPaymentText.setOnClickListener(cancelPaymentEditingClickListener)
    }

    private fun hidePaymentEditingForm() {
        binding.editPaymentMethodFormContainer.gone()
        binding.editPaymentMethodLayout.gone()
    }

    private fun showEditPaymentMethodText() {
        binding.editSelectedPaymentText.setText(R.string.edit_l)
        binding.editSelectedPaymentText.setOnClickListener(editPaymentClickListener)
    }

    private fun showPaymentMethodEditForm() {
        with(binding.editPaymentMethodFormContainer) {
            // Inflated only once. A non-empty container already holds its form, so later opens
            // just show it again with the entered values still in place.
            if (childCount == 0) {
                setupCreditDateSpinnners(inflater.inflate(R.layout.layout_credit_card_form, this, false).also { addView(it) })
            }
            visible()
        }
        binding.editPaymentMethodLayout.visible()
    }

    private fun setBillingAddressRadioGroupListener() {
        binding.billingAddressRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != R.id.newBillingAddressRadio) binding.newBillingAddressFormContainer.gone()
            when (checkedId) {
                R.id.shippingAddressRadio -> onUseShippingAddressChecked()
                R.id.fileShippingAddressRadio -> onUseFileAddressChecked()
                R.id.newBillingAddressRadio -> onNewAddressChecked()
            }
        }
    }

    private fun showEditSelectedAddressText() {
        binding.editBillingAddressText.setText(R.string.edit_l)
        binding.editBillingAddressText.setOnClickListener(editAddressClickListener)
    }

    private fun showCancelEditingAddressText() {
        binding.editBillingAddressText.setText(R.string.cancel)
        binding.editBillingAddressText.setOnClickListener(cancelAddressEditingClickListener)
    }

    private fun hideAddressEditingForm() {
        binding.editBillingAddressFormContainer.gone()
        binding.editBillingAddressLayout.gone()
    }

    /**
     * Works like showPaymentMethodEditForm: on first use, an address form with its state spinner
     * is inflated into the edit container.
     */
    private fun showAddressEditForm() {
        with(binding.editBillingAddressFormContainer) {
            if (childCount == 0) {
                setupStatesSpinner(inflater.inflate(R.layout.layout_address_form, this, false).also { addView(it) })
            }
            visible()
        }
        binding.editBillingAddressLayout.visible()
    }

    private fun setPaymentMethodSpinnerEnable(enabled: Boolean) {
        binding.paymentMethodSpinner.isEnabled = enabled
    }

    /**
     * The card form and its checkboxes are inflated on first use.
     */
    private fun showNewCreditCardForm() {
        with(binding.newCreditCardFormLayout) {
            if (childCount == 0) {
                setupCreditDateSpinnners(inflater.inflate(R.layout.layout_credit_card_form, this, false).also { addView(it) })
                // Adds two views, so childCount is 2 afterwards and neither view is inflated
                // again.
                setupCreditCardCheckboxes(inflater.inflate(R.layout.layout_credit_card_checkboxes, this, false).also { addView(it) })
            }
            visible()
        }
    }

    private fun showNewAddressForm() {
        with(binding.newBillingAddressFormContainer) {
            if (childCount == 0) {
                setupStatesSpinner(inflater.inflate(R.layout.layout_address_form, this, false).also { addView(it) })
            }
            visible()
        }
    }

    private fun setAddressSpinnerEnable(enable: Boolean) {
        binding.billingAddressSpinner.isEnabled = enable
    }

    private fun setPaymentMethodRadioListener() {
        binding.paymentMethodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // The new-card form is only hidden, not cleared, so its fields keep their values
                // if a new card is picked again.
                R.id.useFilePaymentMethodRadio -> {
                    binding.newCreditCardFormLayout.gone()
                    onUseFilePaymentMethodChecked()
                }
                R.id.useNewCreditRadio -> onNewCreditCardChecked()
            }
        }
    }
}
