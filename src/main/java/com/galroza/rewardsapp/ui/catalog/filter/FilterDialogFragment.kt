/*
 * A dialog where the user sets catalog filters (sort order, subcategories, colors, a sale switch
 * and a points range) and then hands a CatalogFilters to its parent fragment. newInstance packs
 * the inputs into arguments, and providePresenter reads them back to build the presenter that Moxy
 * binds. The setup in onViewCreated reads that presenter, so it must already be bound by then.
 * User input reaches the presenter through text watchers, the seekbar, the switch and recycler
 * clicks. The presenter answers through the FilterDialogView callbacks, which fill the lists and
 * subtitles, enable the reset button and finally call applyFilter.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.DialogFragmentFilterBinding
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.catalog.filter.adapters.CheckedOptionsAdapter
import com.galroza.rewardsapp.ui.catalog.filter.selection.SelectionFilter
import com.galroza.rewardsapp.ui.views.HeaderRecycler
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel
import com.galroza.rewardsapp.utils.dialogs.CloseableDialog
import com.galroza.rewardsapp.utils.resourceIdToString

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class FilterDialogFragment : CloseableDialog(), FilterDialogView {

    companion object {
        private const val KEY_CATEGORY = "category"
        private const val KEY_CURRENT_FILTERS = "filters"
        private const val KEY_SUBCATEGORIES = "subcategories"
        private const val KEY_COLORS = "colors"

        /**
         * Lists are copied into ArrayList because putParcelableArrayList needs one; a null filters
         * is stored and read back as null.
         */
        fun newInstance(
                category: String,
                subcategories: List<SubcategoryUIModel>,
                colors: List<ColorFilterUIModel>,
                filters: CatalogFilters? = null
        ): FilterDialogFragment {

            return FilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CATEGORY, category)
                    putParcelable(KEY_CURRENT_FILTERS, filters)
                    putParcelableArrayList(KEY_COLORS, ArrayList(colors))
                    putParcelableArrayList(KEY_SUBCATEGORIES, ArrayList(subcategories))
                }
            }
        }
    }

    /**
     * Filled by the generated binder from providePresenter; every setup step and listener below
     * reads it.
     */
    @InjectPresenter
    lateinit var presenter: FilterDialogPresenter

    private lateinit var binding: DialogFragmentFilterBinding

    override val contentLayoutId = R.layout.dialog_fragment_filter

    /**
     * Written only in providePresenter and read once by setupSalesSwitch for the switch's starting
     * state.
     */
    private var saleChecked: Boolean = false

    @ProvidePresenter
    fun providePresenter(): FilterDialogPresenter {
        // A fragment built without arguments has nothing to build a presenter from, so this fails
        // at once. A missing category becomes "" and missing lists become empty.
        val args = arguments ?: throw IllegalArgumentException()
        val category = args.getString(KEY_CATEGORY).orEmpty()
        val currentFilters = args.getParcelable<CatalogFilters>(KEY_CURRENT_FILTERS)
        val subcategories = args.getParcelableArrayList<SubcategoryUIModel>(KEY_SUBCATEGORIES)?.toList().orEmpty()
        val colors = args.getParcelableArrayList<ColorFilterUIModel>(KEY_COLORS)?.toList().orEmpty()
        // True only when filters were passed in and their salesChecked is set.
        saleChecked = currentFilters != null && currentFilters.salesChecked
        return FilterDialogPresenter(category, subcategories, colors, currentFilters)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base dialog inflates contentLayoutId into its frame; the binding is taken from that
        // tree, the one on screen.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogFragmentFilterBinding.bind(contentView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.applyFiltersButton.setOnClickListener {
            // When a points bound is set and the max field has text, Apply works only if min <
            // max; otherwise the click does nothing. For example, 500/200 and 300/300 are ignored,
            // while 500 with an empty max applies.
            if ((presenter.minPoints > 0 ||
                            presenter.maxPoints > 0)) {
                if (binding.maxPointsEditText.text.isNotEmpty()) {
                    if (presenter.minPoints < presenter.maxPoints) {
                        callApplyFilterApi()
                    }
                } else {
                    callApplyFilterApi()
                }
            } else {
                callApplyFilterApi()
            }
        }
        setupPointsEditText()
        setupPointsSeekbar()
        setupSalesSwitch()
        setupResetFilterButtonClick()

        setupFilterRecycler(binding.sortOptionsRecycler.recycler)
        setupFilterRecycler(binding.categoriesRecycler.recycler)
        setupFilterRecycler(binding.colorsRecycler.recycler)
    }

    private fun callApplyFilterApi() {
        // The bounds are taken from the fields as they show, not from minPoints/maxPoints, and are
        // set before applyFilter so the presenter sees them.
        binding.pointsErrorTextView.visibility = View.GONE
        val minPoint = binding.minPointsEditText.text.toString()
        val maxPoint = binding.maxPointsEditText.text.toString()
        presenter.setMinAndMaxPoints(minPoint, maxPoint)
        presenter.applyFilter()

        // Sent on every Apply that gets past the checks in the click listener.
        Tracker.trackAdobeEvent(
                ContentEvent(
                        categoryNames = ContentEvent.ContentCategory.BUTTON,
                        contentName = resourceIdToString(R.string.filter_screen_apply_filters)
                )
        )
    }

    /**
     * Nested scrolling is off so the list does not scroll on its own. A null item animator lets
     * notifyItemChanged redraw the check marks without a change animation.
     */
    private fun setupFilterRecycler(recycler: RecyclerView) {

        with(recycler) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            itemAnimator = null
        }
    }

    private fun setupSalesSwitch() {
        with(binding.salesSwitch) {
            // The state is set before the listener is attached, so the starting value is not
            // echoed into setSalesCheck.
            isChecked = saleChecked
            setOnCheckedChangeListener { _, isChecked ->
                presenter.setSalesCheck(isChecked)
            }
            typeface = getFont(R.font.sst_medium)
        }
    }

    private fun setupPointsEditText() {
        // Only a positive min is prefilled, and a max only in 1..49999. For example, max 0 or
        // 50000 leaves the max field empty and maxPoints untouched.
        if (presenter.min > 0) {
            presenter.minPoints = presenter.min
            binding.minPointsEditText.setText("" + presenter.min)
        }
        if (presenter.max in 1..49999) {
            presenter.maxPoints = presenter.max
            binding.maxPointsEditText.setText("" + presenter.max)
        }

        // The watchers are attached after the prefill, so the setText calls above don't reach
        // them. Both fields share one error view.
        binding.minPointsEditText.addTextChangedListener(
                GenericTextWatcher(binding.minPointsEditText, binding.pointsErrorTextView, presenter)
        )
        binding.maxPointsEditText.addTextChangedListener(
                GenericTextWatcher(binding.maxPointsEditText, binding.pointsErrorTextView, presenter)
        )
    }

    private fun setupPointsSeekbar() {
        with(binding.pointsSeekbar) {
            // The seekbar starts at presenter.min/max. Its listener's setText calls fire the
            // watchers, which write minPoints/maxPoints again and refresh the error view.
            setCurrentLeftValue(presenter.min)
            setCurrentRightValue(presenter.max)

            // The dragged range also goes into the fields, which Apply reads.
            setOnRangeSeekbarChangeListener { minValue, maxValue ->
                presenter.setMinAndMaxPoints(minValue, maxValue)
                binding.minPointsEditText.setText("" + minValue)
                binding.maxPointsEditText.setText("" + maxValue)
            }
        }
    }

    private fun setupResetFilterButtonClick() {
        // Unchecking fires the switch listener only if it was on. Clearing the fields fires the
        // watchers, which set both bounds to 0, all before resetOptions runs.
        binding.resetFiltersButton.setOnClickListener {
            binding.salesSwitch.isChecked = false
            binding.minPointsEditText.setText("")
            binding.maxPointsEditText.setText("")
            presenter.resetOptions()
        }
    }

    override fun applyFilter(model: CatalogFilters) {
        // If the parent doesn't implement ApplyFilterListener, the result is dropped, but the
        // dialog still closes.
        val listener = (parentFragment as? ApplyFilterListener)
        listener?.onApplyFilter(model)
        dismiss()
    }

    override fun showCategoriesLoadingError() {
        showLongToast(getString(R.string.category_colors_loading_error))
    }

    override fun setTimeFilters(filters: SelectionFilter<SortOption>) {
        setFilters(binding.sortOptionsRecycler, filters, presenter::onSortOptionSelected)
    }

    override fun setCategoriesFilters(filters: SelectionFilter<SubcategoryUIModel>) {
        setFilters(binding.categoriesRecycler, filters, presenter::onCategorySelected)
    }

    override fun setColorsFilters(filters: SelectionFilter<ColorFilterUIModel>) {
        setFilters(binding.colorsRecycler, filters, presenter::onColorSelected)
    }

    override fun bindSortOptionTitle(title: String) {
        binding.sortOptionsRecycler.setSubtitle(title)
    }

    override fun bindSelectedCategoriesTitle(title: String) {
        binding.categoriesRecycler.setSubtitle(title)
    }

    override fun bindSelectedColorTitle(title: String) {
        binding.colorsRecycler.setSubtitle(title)
    }

    override fun notifySortFiltersChanged() {
        notifyFiltersChanged(binding.sortOptionsRecycler)
    }

    override fun notifyCategoriesFiltersChanged() {
        notifyFiltersChanged(binding.categoriesRecycler)
    }

    override fun notifyColorsFiltersChanged() {
        notifyFiltersChanged(binding.colorsRecycler)
    }

    override fun setEnabledResetButton(enabled: Boolean) {
        binding.resetFiltersButton.isEnabled = enabled
    }

    override fun bindFilters() {
        // These setText calls run the watchers, so minPoints/maxPoints follow min/max. A zero
        // bound shows as "0", not empty.
        binding.salesSwitch.isChecked = presenter.salesChecked
        binding.minPointsEditText.setText("" + presenter.min)
        binding.maxPointsEditText.setText("" + presenter.max)
    }

    private fun setFilters(
            filtersView: HeaderRecycler,
            filters: SelectionFilter<*>,
            listener: (Int) -> Unit
    ) = with(filtersView) {
        // Each call builds a new adapter that replaces the old one. The list is hidden when it has
        // one item or none. Clicks pass the adapter position to the presenter callback.
        recycler.visibleGone(filters.items.size > 1)
        val adapter = CheckedOptionsAdapter(filters)
        adapter.clickListener = { _, position -> listener(position) }
        recycler.adapter = adapter
    }

    private fun notifyFiltersChanged(headerRecycler: HeaderRecycler) {
        val recycler = headerRecycler.recycler
        val adapter = recycler.adapter
        // Only the rows now attached are rebound; rows off screen are bound fresh when they scroll
        // in.
        for (index in 0 until recycler.childCount) {
            adapter?.notifyItemChanged(recycler.getChildAdapterPosition(recycler.getChildAt(index)))
        }
    }

    /**
     * One watcher class serves both point fields and picks its branch by the view id. It writes
     * the parsed number into the presenter and updates the shared error view.
     */
    class GenericTextWatcher(
            private val view: EditText,
            private val pointsErrorTextView: AppCompatTextView,
            private val presenter: FilterDialogPresenter
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val editableText = editable.toString()

            when (view.id) {
                R.id.maxPointsEditText -> {
                    // Empty text counts as 0, meaning no bound.
                    if (editableText.isEmpty()) {
                        presenter.maxPoints = 0L
                    } else {
                        presenter.maxPoints = editableText.toLong()
                    }
                    // Dropping a character calls setText, which runs afterTextChanged again with
                    // the shorter text, so maxPoints ends on the trimmed value. For example,
                    // pasting 999999 trims to 99999, which is still over the limit, and then to
                    // 9999.
                    if (presenter.maxPoints > 50000L) {
                        setPointText(view, editableText)
                    }
                    checkPointsValue()
                }

                R.id.minPointsEditText -> {
                    if (editableText.isEmpty()) {
                        presenter.minPoints = 0L
                    } else {
                        presenter.minPoints = editableText.toLong()
                    }
                    // Same trimming as for max; the nested call sets minPoints before
                    // checkPointsValue below runs.
                    if (presenter.minPoints > 50000L) {
                        setPointText(view, editableText)
                    }
                    checkPointsValue()
                }
            }
        }

        private fun checkPointsValue() {
            // The error shows only when both bounds are positive and min > max. For example,
            // 800/300 shows it, and clearing max hides it. When both bounds are 0, the visibility
            // is left as it was. Equal bounds show no error here.
            if ((presenter.minPoints > 0 ||
                            presenter.maxPoints > 0)) {
                if (presenter.maxPoints > 0) {
                    if (presenter.minPoints > presenter.maxPoints) {
                        pointsErrorTextView.visibility = View.VISIBLE
                    } else {
                        pointsErrorTextView.visibility = View.GONE
                    }
                } else {
                    pointsErrorTextView.visibility = View.GONE
                }
            }
        }

        // Removes the last typed character so the value stays within the allowed limit
        private fun setPointText(view: EditText, editableText: String) {
            val text = editableText.dropLast(1)
            view.setText(Editable.Factory.getInstance().newEditable(text))
            // setText moves the cursor, so it is put back at the end for continued typing.
            view.setSelection(view.length())
        }
    }

    /**
     * Implemented by the parent fragment to receive the chosen filters when Apply succeeds.
     */
    interface ApplyFilterListener {

        fun onApplyFilter(filter: CatalogFilters)
    }
}
