/*
 * Drives the summary screen shown before a bonus-points receipt is submitted. On the first view
 * attach it shows the purchase details already entered, then asks PcrRepository for a points
 * summary and keeps the result in pcrSummary. Later user actions read that summary to open
 * dialogs, or to submit the receipt with only the items that earn a bonus. When the Totinos flag
 * is set, item names are swapped for product codes from a bundled JSON asset before sending.
 * Network calls subscribe on the io scheduler, and their results return on the main thread to the
 * screen through viewState.
 */
package com.galroza.rewardsapp.ui.bonuspoints.presubmission

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.models.pcr.ApiPcrProductPromotionList
import com.galroza.rewardsapp.network.models.pcr.ApiPcrSummary
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.ui.main.profile.ProfileFragment
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrSummaryUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import moxy.InjectViewState
import org.json.JSONArray

@InjectViewState
class SummaryPresenter(
    private val paths: Array<String>,
    private val purchaseDetails: PurchaseDetailsUIModel,
    private val purchaseItems: Array<ItemDetailsUIModel>,
    summaryActivity: SummaryActivity
) :
    BasePresenter<SummaryView>() {
    /**
     * The presenter keeps the application context rather than the activity, and uses it only to
     * open the bundled asset.
     */
    private val appContext: Context = summaryActivity.applicationContext
    /**
     * This pattern gives a dotted date with a two-digit year for display; the summary request
     * formats the same date separately as "MM/dd/yyyy".
     */
    private val formatter: SimpleDateFormat by lazy {
        SimpleDateFormat(
            "MM.dd.yy",
            Locale.getDefault()
        )
    }

    init {
        // Injection runs in init, so pcrRepository is set before Moxy can call onFirstViewAttach.
        App.modelsComponent.inject(this)
    }

    @Inject
    lateinit var pcrRepository: PcrRepository

    /**
     * It is set only after a successful summary response; submitSummary, submitReceipt and the
     * dialog methods throw UninitializedPropertyAccessException if called before that.
     */
    private lateinit var pcrSummary: PcrSummaryUIModel

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this once for the presenter, so the local details appear at once while the
        // points still wait for the network.
        viewState.setupPurchaseDetailViews(
            purchaseDetails.retailerName,
            formatter.format(purchaseDetails.purchaseDate),
            purchaseDetails.creditCardCharge,
            purchaseDetails.purchaseLocation,
            purchaseItems
        )
        requestPcrPoints()
    }

    fun requestPcrPoints() {
        viewState.showLoading()
        // This assigns the same array, not a copy, so renaming items through newPurchaseItems also
        // changes purchaseItems.
        newPurchaseItems = purchaseItems

        val single =
            pcrRepository.getPcrSummary(
                ProfileFragment.isCardHolder,
                BonusPointsHomeActivity.cardType,
                purchaseDetails.creditCardCharge,
                purchaseDetails.retailerName,
                purchaseDetails.purchaseLocation,
                purchaseDetails.purchaseDate.format("MM/dd/yyyy"),
                newPurchaseItems
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposeOnDestroy(single.subscribe(this::onPcrPointsResponse, this::onPcrPointsError))
    }

    private fun onPcrPointsResponse(pcrSummary: ApiPcrSummary) {
        // The converted model is kept for later reads, but the view is bound with the raw API
        // object.
        this.pcrSummary = PcrSummaryUIModel.from(pcrSummary)
        viewState.showContent()
        viewState.bindSummary(pcrSummary)
    }

    private fun onPcrPointsError(e: Throwable) {
        viewState.showError()
    }

    /**
     * Example: items A, A, B with promotions A (bonus 5), A (bonus 0), B (bonus 3); the first A
     * takes A(5) and is kept, the second A takes A(0) and is dropped, and B is kept, giving the
     * first A and B.
     */
    private fun filterItemsWithBonus(): ArrayList<ItemDetailsUIModel> {
        val receiptDetailsUIModels = ArrayList<ItemDetailsUIModel>()
        // The !! throws if the summary came back without a promotion list. The list is copied, so
        // removals never touch pcrSummary.
        val pcrProductPromotionList =
            pcrSummary.productsPromotionList!!.toCollection(ArrayList<ApiPcrProductPromotionList>())
        purchaseItems.forEach { item ->
            // each item takes the first remaining promotion with its model number
            pcrProductPromotionList.firstOrNull { it.modelNumber == item.name }?.let { promotionItem ->
                if (promotionItem.productbonus > 0) {
                    receiptDetailsUIModels.add(item)
                }
                pcrProductPromotionList.remove(promotionItem)
            }
        }
        return receiptDetailsUIModels
    }

    fun submitSummary(checked: Boolean, summaryActivity: SummaryActivity) {
        if (checked) {
            // When the box is checked, the user picks points in a dialog that is given the
            // requested amount; otherwise the receipt is submitted at once.
            viewState.showPointsToUseDialog(pcrSummary.purchaseRequestPointsAmount)
        } else {
            submitReceipt(checked, summaryActivity)
        }
    }

    fun submitReceipt(isChecked: Boolean, summaryActivity: SummaryActivity) {
        viewState.showContentUploading()
        var testCheck = ""
        // The bonus items are picked by name first; for the Totinos flow their names are then
        // rewritten to product codes and they are sent with the "Totinos" tag.
        val bonusItems = filterItemsWithBonus()
        // The flag is read from a global constant holder, so its value at the moment of submitting
        // decides the path.
        if (AppConsts.IS_TOTINO_CLICKED) {
            getProductsCodesForTotino(true)
            testCheck = "Totinos"
        } else {
            testCheck = ""
        }
        // The bonus total comes from the stored summary, and testCheck is either "Totinos" or
        // empty.
        val single =
            pcrRepository.submitReceiptForm(
                paths,
                purchaseDetails,
                bonusItems.toTypedArray(),
                isChecked, pcrSummary.totalBonusPoints,
                testCheck
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposeOnDestroy(single.subscribe(this::onReceiptSubmitted, this::onReceiptError))
    }

    /**
     * This list and the code list below are parallel: a product name at index i maps to the code
     * at the same index.
     */
    private var modelNolist = ArrayList<String>()

    private var modelNoCodelist = ArrayList<String>()

    /*
     * Replaces item names with the product codes listed in the bundled Totino's asset.
     * */
    private fun getProductsCodesForTotino(isSubmit: Boolean) {
        newPurchaseItems = purchaseItems

        val `is` =
            appContext.assets.open("totinos_products.json")
        val json: String = `is`.bufferedReader().use(BufferedReader::readText)
        val obj = JSONArray(json)
        val arrayLength = obj.length()
        // getString throws JSONException when an entry lacks either key, and the exception leaves
        // submitReceipt before the request is built.
        for (i in 0 until arrayLength) {
            val jsonObject = obj.getJSONObject(i)
            modelNolist.add(jsonObject.getString("product_name"))
            modelNoCodelist.add(jsonObject.getString("product_code"))
        }

        // The bonus items are picked once: renaming one changes what a new filter would match.
        // They are the same item objects, so the assignments change those items.
        if (isSubmit) {
            filterItemsWithBonus().forEach { item ->
                val index = modelNolist.indexOf(item.backupName)
                // A name missing from the asset keeps the name it was entered with.
                if (index < 0) return@forEach
                item.backupName = modelNoCodelist[index]
                item.name = modelNoCodelist[index]
                Log.d("Product", item.name)
            }
        } else {
            repeat(newPurchaseItems.size) { i ->
                val index = modelNolist.indexOf(newPurchaseItems[i].backupName)
                if (index < 0) return@repeat
                newPurchaseItems[i].backupName = modelNoCodelist[index]
                newPurchaseItems[i].name = modelNoCodelist[index]
                Log.d("Product", purchaseItems[i].name)
            }
        }
    }

    private lateinit var newPurchaseItems: Array<ItemDetailsUIModel>

    private fun onReceiptSubmitted(submittedForm: SubmitReceiptUIModel) {
        viewState.showContentUploaded(submittedForm)
    }

    private fun onReceiptError(e: Throwable) {
        viewState.showContentError()
    }

    fun showPurchaseCreditDialog() {
        viewState.showPurchaseCreditDialog(pcrSummary.pointsPerDollar)
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, only by its OK button.
     */
    fun showLimitExceedErrorDialog(summaryActivity: SummaryActivity, message: String?) {
        // The dialog is built directly on the activity rather than through viewState, so Moxy does
        // not restore it when the activity is recreated.
        val dialog = Dialog(summaryActivity, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.totino_limit_dialog)
        // The casts throw if the layout lacks these ids or they are not a Button and a TextView.
        val btn_ok = dialog.findViewById(R.id.okButton) as Button
        val desText = dialog.findViewById(R.id.desText) as TextView
        desText.text = message
        btn_ok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun showBonusPointsCalculationDialog() {
        // The multiplier is read from the stored summary, so the summary must have loaded first.
        viewState.showBonusPointsCalculationDialog(pcrSummary.cardMultiplier)
    }

    private val decimalFormat: DecimalFormat =
        DecimalFormat("###,###.##", DecimalFormatSymbols(Locale.US))
}
