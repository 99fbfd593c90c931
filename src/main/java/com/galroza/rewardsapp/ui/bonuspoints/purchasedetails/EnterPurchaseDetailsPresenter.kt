/*
 * Drives the purchase-details entry screen: on first attach it gives the view the charge format
 * and the shared item list, then loads retailer names, falling back to a fixed list on error.
 * Adding items, editing the charge and continuing all go through isTotalChargeValid, which
 * compares the typed charge with the summed item prices. purchaseDate must be assigned before
 * onContinueButtonClick, or the click only shows a toast.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.network.models.pcr.ApiPcrRetailers
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class EnterPurchaseDetailsPresenter : MvpPresenter<EnterPurchaseDetailsView>() {

    @Inject
    lateinit var pcrRepository: PcrRepository

    lateinit var purchaseDate: Date

    private val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    /**
     * US symbols keep ',' as the grouping separator and '.' as the decimal separator on any device
     * locale, which matches the comma stripping in isTotalChargeValid.
     */
    private val decimalFormat = DecimalFormat("###,###,###.##", decimalFormatSymbols)
    private val dollarSign = '$'

    /**
     * Starts with one blank item, and this same list object is handed to the view's adapter, so
     * items added here are the ones the adapter shows.
     */
    private val items = mutableListOf(ItemDetailsUIModel())

    init {
        App.apiComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setTotalChargeFormat(decimalFormat, decimalFormatSymbols, dollarSign)

        viewState.bindItemsAdapter(items)

        getRetailersNames()
    }

    private fun getRetailersNames() {
        viewState.showLoading()
        pcrRepository.getRetailersList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetailersReceived,
                           this::onRetailersError)
    }

    private fun handleRetailersError() {
        viewState.setRetailers(arrayListOf("Amazon", "BestBuy", "Costco", "Staples", "Walmart"))
        viewState.showContent()
    }

    internal fun onRetailersReceived(retailersList: ApiPcrRetailers) {
        // On a failed response the view keeps whatever retailers it already has, but loading is
        // still dismissed.
        if (retailersList.success && !retailersList.error) {
            val list = ArrayList(retailersList.retailers.distinct().sorted())
            viewState.setRetailers(list)
        }
        viewState.showContent()
    }

    internal fun onRetailersError(e: Throwable) {
        handleRetailersError()
    }

    private fun isTotalChargeValid(creditCardCharge : String) : Boolean {
        //Total charge must not be less than the sum of item prices
        return if (!creditCardCharge.isBlank()) {
            try {
                val price = items.fold(0.0) { acc, item ->
                    acc + if (item.price == "") 0.0 else item.price.replace(",", "").toDouble()  }
                // substring(1) drops the leading dollar sign. For example, the charge "$1,250.50"
                // with item prices "1,000" and "200" gives 1250.5 ≥ 1200, so it is valid. Any
                // unparsable price or charge lands in the catch and returns false.
                !(creditCardCharge.substring(1).replace(",", "").toDouble() < price)
                        && decimalFormat.parse(creditCardCharge.substring(1)).toDouble() >= price
            } catch (e: Exception) { false }
        } else {
            false
        }
    }

    fun addAnotherItem() {
        // Freezes the item currently being edited before a fresh blank one is appended.
        items.last().apply {
            isReady = true
            isBeingEdited = false
        }
        items.add(ItemDetailsUIModel())
        // After the add, lastIndex - 1 points at the item that was just marked ready.
        viewState.addItem(items.lastIndex - 1, ITEMS_CHANGED)
    }

    fun onContinueButtonClick(retailerName: String, creditCardCharge: String, purchaseLocation: String) {
        // A date that is not strictly before now, or that was never assigned, only triggers the
        // future-date toast.
        if (this::purchaseDate.isInitialized && purchaseDate.before(Date())) {
            val purchaseDetails = PurchaseDetailsUIModel(
                    retailerName.trim(),
                    purchaseDate,
                    purchaseLocation,
                    creditCardCharge.trim().substring(1))

            val isChargeValid = isTotalChargeValid(creditCardCharge)
            if (isChargeValid) {
                val notEmptyItems = ArrayList<ItemDetailsUIModel>()
                items.forEach {
                    // Only items with both a name and a price reach the summary, so blank rows
                    // such as the newest one are skipped.
                    if (!it.name.isBlank() && !it.price.isBlank()) {
                        notEmptyItems.add(it)
                    }
                }
                viewState.showSummaryScreen(notEmptyItems, purchaseDetails)
            } else {
                viewState.setTotalChargeErrorVisibility(!isChargeValid && !creditCardCharge.isBlank())
            }
        } else {
            viewState.showToast(R.string.enter_purchase_details_future_date)
        }
    }

    fun priceChanged(creditCardCharge: String) {
        val isTotalChargeValid = isTotalChargeValid(creditCardCharge)
        viewState.setTotalChargeErrorVisibility(!isTotalChargeValid && !creditCardCharge.isBlank())
    }

    fun validateForm(retailerName: String, purchaseDate: String, purchaseLocation: String, creditCardCharge: String) {
        val isChargeValid = isTotalChargeValid(creditCardCharge)
        viewState.setTotalChargeErrorVisibility(!isChargeValid && !creditCardCharge.isBlank())
        // Continue is enabled only when all three text fields are non-blank and the charge covers
        // the item total.
        viewState.updateContinueEnabledState(!retailerName.isBlank() && !purchaseDate.isBlank() && !purchaseLocation.isBlank() && isChargeValid)
    }

    companion object {
        private const val ITEMS_CHANGED = 0x2
    }
}
