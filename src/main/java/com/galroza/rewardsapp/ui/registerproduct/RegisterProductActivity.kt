/*
 * Collects a model number, a purchase date and a place of purchase, then asks the presenter to
 * register them. Each input change runs updateRegisterButton, which asks presenter.isFormValid
 * whether to enable the button. Typing a model number also starts a presenter search, whose
 * results come back through setAutosuggest. The purchase date is stored on the presenter: it is
 * set from the CalendarDialogFragment onDateSet callback and copied back into the field in
 * onCreate. Registration progress and outcome arrive through the view methods at the end, and
 * success closes the screen with RESULT_OK.
 */
package com.galroza.rewardsapp.ui.registerproduct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.Toast
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityRegisterProductBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel
import com.galroza.rewardsapp.utils.dialogs.CalendarDialogFragment
import com.galroza.rewardsapp.utils.listeners.SimpleTextWatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import moxy.presenter.InjectPresenter

/**
 * Fragment tag for the date picker dialog.
 */
private const val CALENDAR_TAG = "calendar"

/**
 * Registers a product by its model number (suggested as it is typed), purchase date and place of
 * purchase.
 */
class RegisterProductActivity : BaseToolbarActivity(), RegisterProductView, CalendarDialogFragment.Listener {

    companion object {
        fun intent(context: Context, parentSonyScreen: SonyScreen) =
            Intent(context, RegisterProductActivity::class.java).apply {
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    @InjectPresenter
    lateinit var presenter: RegisterProductPresenter

    override val sonyScreen = SonyScreen.REGISTER_PRODUCT

    override val layoutId = R.layout.activity_register_product

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityRegisterProductBinding

    private lateinit var productsAdapter: AvailableProductsAdapter

    /**
     * Formats the date as month, day and four-digit year joined by dots. Both onCreate and
     * onDateSet use it, so the field looks the same either way.
     */
    private val dateFormat = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault())

    /**
     * The text is trimmed, so surrounding spaces never reach validation or registration: '  AB12 '
     * becomes 'AB12'.
     */
    private val modelNumber: String
        get() = binding.modelNumberEdit.text.toString().trim()

    private val placeOfPurchase: String
        get() = binding.purchasePlaceEdit.text.toString().trim()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterProductBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        productsAdapter = AvailableProductsAdapter(this, android.R.layout.simple_list_item_1)
        binding.modelNumberEdit.setAdapter(productsAdapter)
        binding.modelNumberEdit.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Picking a suggestion replaces the text and fires this watcher. Returning early
                // skips a new search for the picked text, and the item click listener below
                // refreshes the button instead.
                if (binding.modelNumberEdit.isPerformingCompletion) return
                presenter.searchProducts(s.toString())
                updateRegisterButton()
            }
        })
        binding.modelNumberEdit.setOnItemClickListener { _, _, _, _ -> updateRegisterButton() }
        binding.purchasePlaceEdit.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateRegisterButton()
            }
        })
        binding.purchaseDateEdit.setOnClickListener { CalendarDialogFragment().show(supportFragmentManager, CALENDAR_TAG) }
        binding.registerButton.setOnClickListener { presenter.register(modelNumber, placeOfPurchase) }
        // The date is kept on the presenter rather than in the field, so a recreated activity
        // refills the field from it.
        presenter.productPurchaseDate?.let { binding.purchaseDateEdit.text = dateFormat.format(it.time) }
        // The suggestion spinner starts hidden until showSuggestionsLoading is called.
        binding.suggestionLoadingIndicator.gone()
        // Sets the button state before any input has changed.
        updateRegisterButton()
    }

    private fun updateRegisterButton() {
        binding.registerButton.isEnabled = presenter.isFormValid(modelNumber, placeOfPurchase)
    }

    /**
     * The date is stored on the presenter before the button refresh, so the refresh runs with the
     * new date already stored.
     */
    override fun onDateSet(calendar: Calendar) {
        presenter.productPurchaseDate = calendar
        binding.purchaseDateEdit.text = dateFormat.format(calendar.time)
        updateRegisterButton()
    }

    override fun showProductRegistrationProgress() {
        binding.registerButton.showLoading()
    }

    /**
     * RESULT_OK tells RegisteredProductsActivity to reload its list.
     */
    override fun onProductRegistered() {
        binding.registerButton.hideLoading()
        setResult(RESULT_OK)
        finish()
    }

    override fun showProductRegistrationError() {
        binding.registerButton.hideLoading()
        Toast.makeText(this, R.string.error_message_try_again, Toast.LENGTH_LONG).show()
    }

    /**
     * Shows the error on the model number field itself.
     */
    override fun showNoProductModelError() {
        binding.registerButton.hideLoading()
        binding.modelNumberEdit.error = getString(R.string.error_message)
    }

    override fun setAutosuggest(models: List<AvailableProductUIModel>) {
        productsAdapter.items = models
        // The list opens only when there are suggestions and the field still has focus, so late
        // results do not pop a list over another field.
        if (models.isNotEmpty() && binding.modelNumberEdit.hasFocus()) binding.modelNumberEdit.showDropDown()
    }

    override fun showSuggestionsLoading() {
        binding.suggestionLoadingIndicator.visible()
    }

    override fun hideSuggestionsLoading() {
        binding.suggestionLoadingIndicator.gone()
    }
}
