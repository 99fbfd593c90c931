/*
 * A RecyclerView adapter for entering purchased items, where each row has a name field with a
 * suggestion dropdown and a price field with a dollar prefix. Suggestions are loaded once per
 * first letter, either from a bundled JSON asset or from PcrRepository through RxJava. They build
 * up in companion lists that every holder and adapter instance shares. Each edit is written into
 * the row's ItemDetailsUIModel and then revalidated, and OnFieldsFilledListener is told whether
 * the continue and add-another buttons may be enabled. Only the last row writes name and price
 * directly; earlier rows keep edits in backup fields until Save copies them over.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ViewHolderEnterItemDetailsBinding
import com.galroza.rewardsapp.extensions.android.context
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.network.models.pcr.ApiPcrModelNo
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository
import com.galroza.rewardsapp.ui.main.profile.ProfileFragment
import com.galroza.rewardsapp.ui.views.ErrorMessageAutoCompleteEditTextLayout
import com.galroza.rewardsapp.ui.views.ErrorMessageEditTextLayout
import com.galroza.rewardsapp.utils.dialogs.showInfoDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The delete button calls removeAt on the same MutableList the caller passed in, so the caller's
 * list shrinks along with the adapter.
 */
class ItemDetailsAdapter(
    val parentActivity: AppCompatActivity,
    private val recycler: RecyclerView,
    private val onFieldsFilledListener: OnFieldsFilledListener,
    private val items: MutableList<ItemDetailsUIModel>
) :
    RecyclerView.Adapter<ItemDetailsAdapter.ItemDetailsViewHolder>() {
    /**
     * Holds the most recently inflated row binding. The holder's init reads
     * binding.itemDetailsPrice, which works only because onCreateViewHolder assigns binding just
     * before it constructs that holder.
     */
    private lateinit var binding: ViewHolderEnterItemDetailsBinding

    /**
     * Companion state is shared by every holder and every adapter instance, so suggestions loaded
     * in one row serve all rows.
     */
    companion object {
        /**
         * Names from every successful load are appended here. Each load removes only the first
         * empty string, because remove drops one occurrence.
         */
        var modelNolist = ArrayList<String>();
        /**
         * Product codes are appended only on the asset path, each in the same loop step as its
         * name.
         */
        var modelNoCodelist = ArrayList<String>();
        /**
         * Rebuilt over the whole accumulated modelNolist after each successful load, and
         * reattached to a row's name field when its edit button is toggled.
         */
        lateinit var adapter: ArrayAdapter<String>
        /**
         * Holds the last result of shouldActivateAddAnotherButton, written on every revalidation.
         */
        var itemsValidated = false;
    }

    private val inputMethodManager =
        recycler.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Inject
    lateinit var  pcrRepository : PcrRepository

    init {
        // Fills pcrRepository. This must happen before any keystroke reaches getModelNo's network
        // branch.
        App.apiComponent.inject(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Required because bind is restricted to API O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: ItemDetailsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDetailsViewHolder {
        // Assigned here before the holder is created, because the holder's init reads binding for
        // the price field.
        binding = ViewHolderEnterItemDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemDetailsViewHolder(binding.root)
    }

    override fun onViewRecycled(holder: ItemDetailsViewHolder) {
        // Hides the keyboard when a row leaves the screen, so it does not stay open for a field
        // that is no longer shown.
        inputMethodManager.hideSoftInputFromWindow(recycler.windowToken, 0)
        super.onViewRecycled(holder)
    }

    inner class ItemDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: ErrorMessageAutoCompleteEditTextLayout
        private val price: ErrorMessageEditTextLayout
        private val root: ConstraintLayout

        /**
         * Parses with US symbols and pattern ###,###,###.##, so "1,234.5" reads as 1234.5
         * regardless of device locale.
         */
        private val dollarSign = '$'
        private val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        private val decimalFormat =
            DecimalFormat("###,###,###.##", decimalFormatSymbols)

        private val loadingView: ProgressBar
        // first characters whose model lists have already been loaded
        var firstChars = arrayListOf<String>()
        /**
         * The lowercase first character whose load is in progress, or "" when none is pending.
         */
        var currentChar = ""

        private val deleteButton: TextView = view.findViewById<TextView>(R.id.itemDetailsDeleteButton)
            .apply {
                setOnClickListener {
                    // Reads adapterPosition before notifying, while the position still points at
                    // this row. If the list becomes empty, items.all returns true, so the
                    // revalidation below enables both buttons.
                    items.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)

                    changeControlButtonsStates()
                }
            }

        private val editButton: TextView = view.findViewById<TextView>(R.id.itemDetailsEditButton)
            .apply {
                setOnClickListener {
                    // Pressing the button while editing acts as Save: backupName and backupPrice,
                    // which the watchers update on every row, are copied into name and price.
                    if (isBeingEdited()) {
                        getCurrentItem().apply {
                            name = backupName
                            price = backupPrice
                        }
                        changeControlButtonsStates()
                    }
                    // Toggles the edit flag, then relabels the button and enables or disables both
                    // fields to match. The shared companion adapter, which holds every name loaded
                    // so far, replaces the dropdown's per-load list.
                    getCurrentItem().isBeingEdited = !isBeingEdited()
                    changeEditButtonState()
                    this@ItemDetailsViewHolder.name.isEnabled = isBeingEdited()
                    this@ItemDetailsViewHolder.name.setAdapter(adapter)
                    this@ItemDetailsViewHolder.price.isEnabled = isBeingEdited()
                }
            }

        private val questionMark: ImageView

        init {
           loadingView = view.findViewById(R.id.loadingView)
            questionMark = view.findViewById(R.id.questionMark)

            name = view.findViewById(R.id.itemDetailsName)
            // Each new holder rebuilds the shared adapter over the current accumulated names.
            adapter = ArrayAdapter<String>(
                itemView.context,
                android.R.layout.simple_list_item_1,
                modelNolist
            )
            name.setAdapter(adapter)
            name.apply {
                addTextWatcher(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if(s.length>0) {
                            // Suggestions are loaded once per lowercase first character;
                            // firstChars records characters whose load succeeded, so a
                            // failed request is retried on the next keystroke.
                            val firstChar = s[0].toString().lowercase(Locale.getDefault())
                            if (!firstChars.contains(firstChar) && currentChar != firstChar) {
                                // Set before the request starts so further keystrokes do not
                                // request the same character again; the load reads it to mark
                                // the character as loaded.
                                currentChar = firstChar
                                getModelNo(s[0].toString())
                            }
                        }

                        // The last row writes the typed name straight into name. Earlier rows only
                        // update backupName until Save, so the name is kept apart from the stored
                        // value during edits.
                        getCurrentItem().apply {
                            if (adapterPosition == getLastItemIndex()) {
                                this.name = s.toString()
                            }
                            backupName = s.toString()
                        }

                        changeControlButtonsStates()
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable) {

                    }
                })
            }
            name.setFocusChangeListener()

            // Taken from binding rather than view. This relies on onCreateViewHolder having just
            // set binding to this row's inflation.
            price = binding.itemDetailsPrice
                .also { priceLayout ->
                    priceLayout.addTextWatcher(
                        textWatcher = PriceTextFormatter(
                            editText = binding.itemDetailsPrice.findViewById<AppCompatEditText>(R.id.editText),
                            prefix = dollarSign,
                            numberFormat = decimalFormat,
                            decimalSymbols = decimalFormatSymbols
                        )
                    )

                    priceLayout.addTextChangeListener {
                        getCurrentItem().apply {
                            // For example, "$1,234.5" is stored as "1,234.5", which
                            // checkPriceFilled can then parse with decimalFormat.
                            var itemValue = it
                            if (itemValue.isNotBlank()) {
                                // cutting a dollar sign off
                                itemValue = itemValue.substring(1)
                            }

                            if (adapterPosition == getLastItemIndex()) {
                                price = itemValue
                            }

                            backupPrice = itemValue
                        }

                        // dataChanged = true makes the listener's priceChanged run as well; name
                        // edits skip it.
                        changeControlButtonsStates(dataChanged = true)
                    }
                }
            root = view.findViewById(R.id.rootView)
           // Shows a Done action on the price keyboard.
           price.findViewById<EditText>(R.id.editText).imeOptions = EditorInfo.IME_ACTION_DONE
        }

        /**
         * The asset branch reads and parses the whole JSON array on the calling thread and ignores
         * firstCharacter. It marks currentChar as loaded straight away. The network branch shows
         * the spinner and leaves marking to the callbacks.
         */
        fun getModelNo(firstCharacter: String) {
            val  modelList = arrayListOf<String>()
            if(AppConsts.IS_TOTINO_CLICKED){
                val inputStream: InputStream = context.getAssets().open("totinos_products.json")
                val json: String = inputStream.bufferedReader().use { it.readText() }
                val jsonObject = JSONArray(json)
                // Each array element supplies product_name for suggestions and product_code for
                // modelNoCodelist, in matching order.
                for (i in 0..jsonObject.length()-1)
                {
                    val `object`: JSONObject = jsonObject.getJSONObject(i)
                    val model = `object`.getString("product_name")
                    modelList.add(model)
                    modelNoCodelist.add(`object`.getString("product_code"))
                }
                modelNolist.addAll(modelList)
                modelNolist.remove("")
                adapter = ArrayAdapter<String>(itemView.context, android.R.layout.simple_list_item_1, modelNolist)
                // The dropdown shows only this load's names, while the shared adapter keeps
                // everything loaded so far.
                val currencyAdapter: ArrayAdapter<String> = ArrayAdapter<String>(itemView.context, android.R.layout.simple_list_item_1, modelList)
                name.setAdapter(currencyAdapter)
                name.showDropDown()
                firstChars.add(currentChar)
                currentChar = ""
            }else {
                loadingView.visible()
                pcrRepository.getProductModelList(firstCharacter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onModelNoReceived, this::onModelNoError)
            }
        }
        /**
         * Clears currentChar without adding it to firstChars, so the next keystroke with that
         * letter requests it again.
         */
        fun onModelNoError(error : Throwable?){
            loadingView.gone()
            currentChar = ""
        }
        fun onModelNoReceived(data : ApiPcrModelNo) {
            loadingView.gone()
           // Results are applied only if the asset flag is still off and the response reports
           // success without error. Otherwise currentChar is cleared so the letter can be retried.
           if (!AppConsts.IS_TOTINO_CLICKED && data.success && !data.error) {
               var  modelList = data.model_no
               // A lone "null" entry is treated as no matches. The letter is still marked loaded
               // below, so it is not requested again.
               if(modelList.size == 1 && modelList[0] == "null")
               {
                   modelList.clear()
               }
               firstChars.add(currentChar)
               currentChar = ""
               modelNolist.addAll(modelList)
               modelNolist.remove("")
               adapter = ArrayAdapter<String>(
                   itemView.context,
                   android.R.layout.simple_list_item_1,
                   modelNolist
               )
               val currencyAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                   itemView.context,
                   android.R.layout.simple_list_item_1,
                   modelList
               )
               name.setAdapter(currencyAdapter)
               name.showDropDown()
           } else {
               currentChar = ""
           }

        }
        /**
         * Finds the code at the same index in modelNoCodelist as the name's index in modelNolist.
         */
        private fun getProductCode(modelName : String?)
        {
            if (modelName != null) {
               val  position = modelNolist.indexOf(modelName)
              val p =  modelNoCodelist[position]
            }
        }
        /**
         * Ready rows get the delete and edit buttons and a grey background; other rows hide both
         * buttons and use white.
         */
        private fun bindReadyState(isReady: Boolean) {
            deleteButton.visibleGone(isReady)
            editButton.visibleGone(isReady)

            root.setBackgroundResource(
                if (isReady) R.drawable.pcr_items_background_grey else R.drawable.pcr_items_background_white
            )
        }

        /**
         * The continue and add-another buttons are both gated by the same check, that every row
         * has a valid name and price.
         */
        fun changeControlButtonsStates(dataChanged: Boolean? = null) {
            onFieldsFilledListener.apply {
                itemsValidated = shouldActivateAddAnotherButton()
                enableContinueButton(itemsValidated)

                if (dataChanged == true) {
                    priceChanged()
                }
                enableAddAnotherItemButton(shouldActivateAddAnotherButton())
            }
        }

        private fun changeEditButtonState() {
            editButton.setText(if (this.isBeingEdited()) R.string.save_l else R.string.edit_l)
        }

        /**
         * A single row must be fully filled. With several rows, the multi-row rule applies.
         */
        private fun shouldActivateContinueButton(): Boolean =
            if (isSingleElement()) checkConditionForSingleElement() else checkConditionForMultipleElements()

        private fun shouldActivateAddAnotherButton(): Boolean =
            items.all { checkNameFilled(it) && checkPriceFilled(it) }

        /**
         * Every row before the last must have a valid name and price, and the last row must be
         * either fully filled or fully empty. For example, [A filled, B empty] passes, but [A
         * filled, B name only] fails.
         */
        private fun checkConditionForMultipleElements(): Boolean {
            val dataInSplashItModel = items.last()
            val indexOfCurrentItemAddressedInSplithItClaimButton = getLastItemIndex()
            val itemsConsideredItemsBeingEntered =
                items.subList(0, indexOfCurrentItemAddressedInSplithItClaimButton)
            val checkFieldsFilledForSplithItModel =
                this.checkFieldsFilled(dataInSplashItModel) || this.checkFieldsEmpty(
                    dataInSplashItModel
                )

            if (itemsConsideredItemsBeingEntered.isNotEmpty()) {
                val fieldsFilledForItemsBeingEntered =
                    itemsConsideredItemsBeingEntered.all { checkNameFilled(it) }
                if (!fieldsFilledForItemsBeingEntered) {
                    return false
                }

                val priceFilledForItemsBeingEntered =
                    itemsConsideredItemsBeingEntered.all { checkPriceFilled(it) }
                return if (!priceFilledForItemsBeingEntered) {
                    false
                } else checkFieldsFilledForSplithItModel
            }

            return checkFieldsFilledForSplithItModel
        }

        private fun checkConditionForSingleElement(): Boolean {
            val dataInSplashItModel = items.last()
            return checkFieldsFilled(dataInSplashItModel)
        }

        private fun checkFieldsFilled(item: ItemDetailsUIModel): Boolean =
            checkPriceFilled(item) && checkNameFilled(item)

        private fun checkFieldsEmpty(item: ItemDetailsUIModel): Boolean =
            !checkPriceFilled(item) && !checkNameFilled(item)

        /**
         * The price must parse to more than zero, so "0.00" fails and unparseable text fails
         * through ParseException. DecimalFormat.parse reads a leading number, so "12x" counts as
         * 12.
         */
        private fun checkPriceFilled(item: ItemDetailsUIModel): Boolean = try {
            !item.price.isBlank() && decimalFormat.parse(item.price).toDouble() > 0
        } catch (e: ParseException) {
            false
        }

        /**
         * When isCardHolder is the string "false", backupName must exactly match a loaded
         * suggestion. Otherwise any non-blank name passes.
         */
        private fun checkNameFilled(item: ItemDetailsUIModel): Boolean = if(ProfileFragment.isCardHolder == "false"){
                   modelNolist.contains(item.backupName) && !item.backupName.isBlank()
                }else
                {
                 !item.name.isBlank()
                }

        private fun isSingleElement() = items.size == 1

        private fun isBeingEdited() = getCurrentItem().isBeingEdited
        private fun isReady() = getCurrentItem().isReady
        /**
         * Depends on adapterPosition, so this is valid only while the holder is bound to a row.
         */
        fun getCurrentItem() = items[adapterPosition]
        fun getLastItemIndex() = items.lastIndex

        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(item: ItemDetailsUIModel) {
            name.text = item.name
            if(AppConsts.IS_TOTINO_CLICKED) name.setHint("Product Name or Number*") else name.setHint("Sony Model Name*")
            name.isEnabled = this.isBeingEdited()
            val tempPrice = String.format(Locale.US,item.price)
            price.text = tempPrice
            price.isEnabled = this.isBeingEdited()

            // The dialog depends on the asset flag first, then on whether the user is a
            // cardholder.
            questionMark.setOnClickListener {
                if(AppConsts.IS_TOTINO_CLICKED) {
                    parentActivity.showInfoDialog {
                        title(questionMark.getString(R.string.receipt_model_totino_product_name_dialog_title))
                        titleBottomMargin(parentActivity.getDimensionPixelOffset(R.dimen.spacing_double))
                        message(R.string.receipt_totino_model_name_tip)
                    }
                }else {
                    if (ProfileFragment.isCardHolder == "true") {
                        parentActivity.showInfoDialog {
                            title(questionMark.getString(R.string.receipt_model_product_name_dialog_title))
                            titleBottomMargin(parentActivity.getDimensionPixelOffset(R.dimen.spacing_double))
                            addListItem(questionMark.getString(R.string.receipt_model_name_tip))
                            addListItem(questionMark.getString(R.string.receipt_product_name_tip))
                        }
                    } else {
                        parentActivity.showInfoDialog {
                            title(questionMark.getString(R.string.receipt_model_name_dialog_title))
                            titleBottomMargin(parentActivity.getDimensionPixelOffset(R.dimen.spacing_double))
                            message(R.string.receipt_model_name_tip)
                        }
                    }
                }
            }

            // Restores the Edit or Save label and the ready-state visuals from the model, because
            // a recycled holder may still show another row's state.
            changeEditButtonState()
            bindReadyState(isReady())
        }


    }
}
