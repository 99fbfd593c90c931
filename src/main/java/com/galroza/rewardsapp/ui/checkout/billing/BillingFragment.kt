package com.galroza.rewardsapp.ui.checkout.billing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.ui.checkout.BillingSectionListener
import com.galroza.rewardsapp.ui.checkout.billing.adapters.PaymentMethodAdapter
import com.galroza.rewardsapp.ui.checkout.shipping.adapters.AddressSpinnerAdapter
import com.galroza.rewardsapp.utils.adapters.spinner.PromtSpinnerAdapter
import moxy.presenter.InjectPresenter

/**
 * Moxy binds the presenter through `BillingFragment$$PresentersBinder`, so the field must stay a
 * public lateinit var.
 */
class BillingFragment : Fragment(), BillingView {

    @InjectPresenter
    lateinit var presenter: BillingPresenter

    /**
     * Listeners are stored as fields so the same instance can be attached and detached.
     */
    private val editPaymentClickListener: (View) -> Unit = { onEditPaymentMethodClick() }

    private val cancelPaymentEditingClickListener: (View) -> Unit = { onCancelEditingPaymentClick() }

    private val editAddressClickListener: (View) -> Unit = { onEditBillingAddressClick() }

    private val cancelAddressEditingClickListener: (View) -> Unit = { onCancelEditingBillingAddressClick() }

    /**
     * Lazy so that context is read only after the fragment is attached; reading it earlier gives a
     * null context.
     */
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * The prompt text is shown until the user picks one of the items.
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
        adapter.setTextViewId(R.id.spinnerText)
        adapter.setDropDownResource(android.R.layout.simple_spinner_dropdown_item)
        adapter.setPromt(promt)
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

    private fun onContinueToReviewButtonClick() {
        // Safe cast: if the activity does not implement the listener, the click does nothing.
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
     * Choosing a new address disables the saved-address spinner and closes any open edit form
     * before the new-address form is shown.
     */
    private fun onNewAddressChecked() {
        setAddressSpinnerEnable(false)
        showEditSelectedAddressText()
        hideAddressEditingForm()
        showNewAddressForm()
    }

    /**
     * Choosing a new card mirrors the new-address flow: saved-card picking is disabled and editing
     * is closed.
     */
    private fun onNewCreditCardChecked() {
        showNewCreditCardForm()
        hidePaymentEditingForm()
        showEditPaymentMethodText()
        setPaymentMethodSpinnerEnable(false)
    }

    private fun onUseFileAddressChecked() {
        setAddressSpinnerEnable(true)
    }

    private fun onUseFilePaymentMethodChecked() {
        setPaymentMethodSpinnerEnable(true)
    }

    /**
     * The shipping address is reused, so the saved-address spinner and edit form are turned off.
     */
    private fun onUseShippingAddressChecked() {
        hideAddressEditingForm()
        showEditSelectedAddressText()
        setAddressSpinnerEnable(false)
    }

    /**
     * The adapter is built and filled but never attached to a Spinner here.
     */
    private fun setupAvailableAddressesSpinner() {
        context?.let {
            AddressSpinnerAdapter(it)
                .setItems(presenter.getSavedAddresses())
        }
    }

    private fun setupCreditCardCheckboxes(checkboxesLayout: View) {
        val saveCreditCardCheckbox = checkboxesLayout.findViewById<CheckBox>(R.id.saveCreditCardCheckbox)
        val makeDefaultCheckbox = checkboxesLayout.findViewById<CheckBox>(R.id.makeCreditCardDefaultCheckbox)
        // The font is set in code for both checkboxes.
        saveCreditCardCheckbox.typeface = getFont(R.font.sst_roman)
        makeDefaultCheckbox.typeface = getFont(R.font.sst_roman)
    }

    private fun setupCreditDateSpinnners(creditCardFormLayout: View) {
        val monthSpinner = creditCardFormLayout.findViewById<Spinner>(R.id.monthSpinner)
        val yearSpinner = creditCardFormLayout.findViewById<Spinner>(R.id.yearSpinner)
        context?.let {
            val monthItems = arrayListOf("1", "2", "3", "4")
            val yearItems = arrayListOf("1", "2", "3", "4")
            // Month and year both use the same prompt adapter and differ only in items and prompt.
            monthSpinner.adapter = createDateSpinnerAdapter(it, monthItems,"MM")
            yearSpinner.adapter = createDateSpinnerAdapter(it, yearItems,"YYYY")
        }
    }

    /**
     * The adapter is filled from the presenter cache but never assigned to a Spinner here.
     */
    private fun setupPaymentMethodSpinner() {
        context?.let {
            val adapter = PaymentMethodAdapter(it, R.layout.layout_payment_method_spinner_item)
            adapter.setTextViewId(R.id.spinnerText)
            adapter.setDropDownResource(android.R.layout.simple_spinner_dropdown_item)
            adapter.setItems(presenter.getPaymentMethods())
        }
    }

    /**
     * Does nothing if the fragment is detached, because context is null then.
     */
    private fun setupStatesSpinner(addressForm: View) {
        context?.let {
            val stateSpinner = addressForm.findViewById<Spinner>(R.id.stateSpinner)
            val states = arrayListOf("Alabama", "Alaska", "Arizona", "Arkansas", "California")
            val adapter = PromtSpinnerAdapter<String>(it, R.layout.layout_promt_spinner_item)
            adapter.setDropDownResource(android.R.layout.simple_spinner_dropdown_item)
            adapter.setTextViewId(R.id.spinnerText)
            adapter.setItems(states)
            stateSpinner.adapter = adapter
        }
    }

    /**
     * Listeners are set before the spinners are filled. The address spinner starts disabled until
     * "use file address" is checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPaymentMethodRadioListener()
        setupPaymentMethodSpinner()
        setBillingAddressRadioGroupListener()
        setupAvailableAddressesSpinner()
        // Starts disabled; only onUseFileAddressChecked turns it back on.
        setAddressSpinnerEnable(false)
    }

    private fun showCancelPaymentEditingText() {

    }

    private fun hidePaymentEditingForm() {
    }

    private fun showEditPaymentMethodText() {

    }

    private fun showPaymentMethodEditForm() {

    }

    private fun setBillingAddressRadioGroupListener() {
    }

    private fun showEditSelectedAddressText() {

    }

    private fun showCancelEditingAddressText() {

    }

    private fun hideAddressEditingForm() {

    }

    private fun showAddressEditForm() {

    }

    private fun setPaymentMethodSpinnerEnable(enabled: Boolean) {

    }

    private fun showNewCreditCardForm() {

    }

    private fun showNewAddressForm() {

    }

    private fun setAddressSpinnerEnable(enable: Boolean) {

    }

    private fun setPaymentMethodRadioListener() {
    }
}
