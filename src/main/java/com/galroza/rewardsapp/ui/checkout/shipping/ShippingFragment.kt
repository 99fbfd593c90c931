/*
 * Runs the shipping step of checkout. A spinner lists the presenter's saved addresses, and a radio
 * group switches between using one of them and entering a new address. An edit link opens an edit
 * form. Each address form is inflated into its container the first time it is shown and is
 * afterwards only hidden and shown again, so typed text survives toggling. The edit link swaps its
 * text and click handler between edit and cancel, and continue passes control to the host activity
 * through ShippingSectionListener.
 */
package com.galroza.rewardsapp.ui.checkout.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.FragmentShippingBinding
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.checkout.ShippingSectionListener
import com.galroza.rewardsapp.ui.checkout.shipping.adapters.AddressSpinnerAdapter
import com.galroza.rewardsapp.utils.adapters.spinner.PromtSpinnerAdapter

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class ShippingFragment : MvpAppCompatFragment(), ShippingView {

    @InjectPresenter
    lateinit var presenter: ShippingPresenter

    /**
     * Created from the fragment context the first time a form is inflated, then reused for every
     * later form.
     */
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private lateinit var binding: FragmentShippingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShippingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Setting the radio listener does not fire it for a button that is already checked, so the
     * first layout of the screen is whatever the XML declares.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAvailableAddressesSpinner()
        setupAddressRadioGroupListener()
        setupEditAddressButtonClick()
        binding.continueToBillingButton.setOnClickListener { onContinueToBillingButtonClick() }
    }

    private fun setupAddressRadioGroupListener() {
        // Any other checked id, including -1 when the group is cleared, matches no branch and
        // changes nothing.
        binding.addressRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.useAddressButton -> onUseAddressRadioClick()
                R.id.newAddressButton -> onNewAddressRadioClick()
            }
        }
    }

    private fun setupEditAddressButtonClick() {
        binding.editAddressText.setOnClickListener(editExistingAddressClick)
    }

    /**
     * Without a context nothing is built.
     */
    private fun setupAvailableAddressesSpinner() {
        context?.let {
            binding.addressSpinner.adapter = AddressSpinnerAdapter(it).apply {
                // The presenter returns its cached list, so the spinner shows the same addresses
                // each time the view is rebuilt while the presenter lives.
                setItems(presenter.getSavedAddresses())
            }
        }
    }

    /**
     * Both handlers are kept as fields so the edit link can swap between them each time edit mode
     * starts or ends.
     */
    private val cancelAddressEditingClick: (View) -> Unit = {
        onCancelEditingClick()
    }

    /**
     * Property initializers run when the fragment is constructed, so this is set by the time
     * onViewCreated reads it, even though it is declared below its first use.
     */
    private val editExistingAddressClick: (View) -> Unit = {
        onEditAddressClick()
    }

    /**
     * Only the container is hidden, so anything typed into the new-address form is still there
     * when it is shown again.
     */
    private fun onUseAddressRadioClick() {
        binding.addNewAddressFormContainer.gone()
        setAddressSpinnerEnabled(true)
    }

    /**
     * Choosing a new address also closes any open edit form and restores the edit link. It
     * disables the spinner so a saved address cannot be picked in the meantime.
     */
    private fun onNewAddressRadioClick() {
        showNewAddressForm()
        removeEditExistingAddressForm()
        setAddressSpinnerEnabled(false)
    }

    /**
     * Opening the edit form turns the link into a cancel link, and onCancelEditingClick reverses
     * both steps.
     */
    private fun onEditAddressClick() {
        showEditExisingAddressForm()
        showCancelAddressEditingText()
    }

    private fun onCancelEditingClick() {
        hideEditAddressLayout()
        showEditAddressText()
    }

    /**
     * Does nothing if the host activity is not a ShippingSectionListener.
     */
    private fun onContinueToBillingButtonClick() {
        (activity as? ShippingSectionListener)?.onShippingSectionComplete()
    }

    /**
     * The form and its checkboxes are inflated on first use.
     */
    private fun showNewAddressForm() {
        with(binding.addNewAddressFormContainer) {
            // A childCount of 0 marks the first use. Each layout is inflated without attaching and
            // then added once, with the form first and the checkboxes below it.
            if (childCount == 0) {
                setupStatesSpinner(inflater.inflate(R.layout.layout_address_form, this, false).also { addView(it) })
                setupCheckboxes(inflater.inflate(R.layout.layout_address_checkboxes, this, false).also { addView(it) })
            }
            visible()
        }
    }

    /**
     * Same two steps as onCancelEditingClick, run when the new-address radio button is chosen.
     */
    private fun removeEditExistingAddressForm() {
        hideEditAddressLayout()
        showEditAddressText()
    }

    private fun setAddressSpinnerEnabled(enabled: Boolean) {
        binding.addressSpinner.isEnabled = enabled
    }

    /**
     * Only the address form is added here, with no checkboxes. The inner container is shown first
     * and then the outer editAddressLayout.
     */
    private fun showEditExisingAddressForm() {
        with(binding.editAddressFormContainer) {
            if (childCount == 0) {
                setupStatesSpinner(inflater.inflate(R.layout.layout_address_form, this, false).also { addView(it) })
            }
            visible()
        }
        binding.editAddressLayout.visible()
    }

    /**
     * Both views are hidden, but the inflated form stays in its container for reuse.
     */
    private fun hideEditAddressLayout() {
        binding.editAddressFormContainer.gone()
        binding.editAddressLayout.gone()
    }

    /**
     * Text and listener change together so the label always matches what a click does.
     */
    private fun showEditAddressText() {
        binding.editAddressText.setText(R.string.edit_l)
        binding.editAddressText.setOnClickListener(editExistingAddressClick)
    }

    private fun showCancelAddressEditingText() {
        binding.editAddressText.setText(R.string.cancel)
        binding.editAddressText.setOnClickListener(cancelAddressEditingClick)
    }

    private fun setupCheckboxes(checkboxesLayout: View) {
        val saveAddressCheckbox = checkboxesLayout.findViewById<CheckBox>(R.id.saveAddressCheckbox)
        val setAsDefaultCheckBox = checkboxesLayout.findViewById<CheckBox>(R.id.makeAddressDefaultCheckBox)

        // Both checkboxes get the sst_roman font from code.
        saveAddressCheckbox.typeface = getFont(R.font.sst_roman)
        setAsDefaultCheckBox.typeface = getFont(R.font.sst_roman)
    }

    private fun setupStatesSpinner(addressLayout: View) {
        // Without a context, the spinner is left with no adapter.
        context?.let {
            val statesSpinner = addressLayout.findViewById<Spinner>(R.id.stateSpinner)
            val statesList = arrayListOf(
                    "Alabama",
                    "Alaska",
                    "Arizona",
                    "Arkansas",
                    "California")
            // The drop-down layout and text view id are assigned before the five state names are
            // set as items.
            statesSpinner.adapter = PromtSpinnerAdapter<String>(it, R.layout.layout_promt_spinner_item).apply {
                dropDownResource = android.R.layout.simple_spinner_dropdown_item
                textViewId = R.id.spinnerText
                setItems(statesList)
            }
        }
    }
}
