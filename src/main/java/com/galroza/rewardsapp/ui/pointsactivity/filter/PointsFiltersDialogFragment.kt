/*
 * A dialog that shows two single-choice lists, one of point types and one of time ranges, and
 * passes each tap to the presenter by row position. The presenter answers through the
 * PointsFilterView callbacks below, which rebuild or refresh the lists, set their subtitles and
 * enable the reset button. The presenter is built from the arguments that create writes. On apply,
 * the presenter calls back applyFilter, which gives the chosen filters to the host activity and
 * closes the dialog.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.DialogFragmentPointsFilterBinding
import com.galroza.rewardsapp.ui.catalog.filter.adapters.SortOptionsAdapter
import com.galroza.rewardsapp.ui.catalog.filter.selection.SingleSelectionFilter
import com.galroza.rewardsapp.ui.views.HeaderRecycler
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import com.galroza.rewardsapp.utils.dialogs.CloseableDialog
import com.galroza.rewardsapp.utils.resourceIdToString
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PointsFiltersDialogFragment : CloseableDialog(), PointsFilterView {

    interface Listener {
        fun onApplyFilter(filters: PointsActivityFilters)
    }

    @InjectPresenter
    lateinit var presenter: PointsFilterPresenter

    /**
     * The point type list is required, and without it this throws an IllegalArgumentException with
     * no message. The filters are optional, so a dialog made by create(types) passes null to the
     * presenter.
     */
    @ProvidePresenter
    fun providePresenter(): PointsFilterPresenter {
        val types = arguments?.getParcelableArrayList<PointTypeUIModel>(KEY_POINT_TYPES)
        val filters = (arguments?.getParcelable(KEY_FILTERS) as PointsActivityFilters?)

        if (types == null) {
            throw IllegalArgumentException()
        }
        return PointsFilterPresenter(types, filters)
    }

    override val contentLayoutId: Int = R.layout.dialog_fragment_points_filter
    private lateinit var binding: DialogFragmentPointsFilterBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the copy of the layout that CloseableDialog placed in its frame, the one on screen.
        binding = DialogFragmentPointsFilterBinding.bind(contentView)
        // The binding is assigned first because the presenter calls that follow in this method may
        // reach the view callbacks, and every callback reads the lateinit binding.
        super.onViewCreated(view, savedInstanceState)
        presenter.updateResetFiltersButtonState()
        binding.applyFiltersButton.setOnClickListener {
            presenter.applyFilter()
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON,
                    resourceIdToString(R.string.filter_screen_apply_filters)))
        }
        binding.resetFiltersButton.setOnClickListener {
            presenter.reset()
        }
        setupRecycler(binding.sortOptionsRecycler.recycler)
        setupRecycler(binding.timeOptionsRecycler.recycler)
    }

    /**
     * Both lists are fully refreshed here as well, so after a reset every row redraws its
     * selection and not only the button changes.
     */
    override fun setEnabledResetButton(enabled: Boolean) {
        binding.sortOptionsRecycler.getAdapter()?.notifyDataSetChanged()
        binding.timeOptionsRecycler.getAdapter()?.notifyDataSetChanged()
        binding.resetFiltersButton.isEnabled = enabled
    }

    /**
     * The safe cast means a host activity that does not implement Listener never receives the
     * filters, but the dialog is still dismissed either way.
     */
    override fun applyFilter(filters: PointsActivityFilters) {
        (activity as? Listener)?.onApplyFilter(filters)
        dismiss()
    }

    override fun setSortOptionTitle(title: String) {
        binding.sortOptionsRecycler.setSubtitle(title)
    }

    override fun setSortOptinos(filters: SingleSelectionFilter<PointTypeUIModel>) {
        val recycler = binding.sortOptionsRecycler.recycler

        val adapter = SortOptionsAdapter(filters)
        // The first click argument is ignored; only the row index reaches the presenter, which
        // maps it to an entry in its own filter.
        adapter.clickListener = { _, position ->
            presenter.onSortOptionSelected(position)
        }
        recycler.adapter = adapter
    }

    override fun setTimeOptionTitle(title: String) {
        binding.timeOptionsRecycler.setSubtitle(title)
    }

    override fun setTimeOptions(filters: SingleSelectionFilter<TimeSortOption>) {
        val recycler = binding.timeOptionsRecycler.recycler

        val adapter = SortOptionsAdapter(filters)
        adapter.clickListener = { _, position ->
            presenter.onTimeOptionSelected(position)
        }
        recycler.adapter = adapter
    }

    override fun notifySortOptionsChanged() {
        notifyFiltersChanged(binding.sortOptionsRecycler)
    }

    override fun notifyTimeOptionsChanged() {
        notifyFiltersChanged(binding.timeOptionsRecycler)
    }

    // Refreshes only the items whose views are currently attached to the recycler
    private fun notifyFiltersChanged(headerRecycler: HeaderRecycler) {
        // Rows that are off screen are not notified here; they pick up the current state when they
        // are bound again on scrolling.
        val recyclerView = headerRecycler.recycler
        val adapter = recyclerView.adapter
        (0 until recyclerView.childCount).forEach { index ->
            adapter?.notifyItemChanged(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(index)))
        }
    }

    private fun setupRecycler(recycler: RecyclerView) {
        // With no item animator, notifyItemChanged redraws a row at once instead of cross-fading
        // it.
        recycler.itemAnimator = null
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // Nested scrolling is off so each list does not scroll by itself inside the dialog's
        // scrolling content.
        recycler.isNestedScrollingEnabled = false
    }

    companion object {
        private const val KEY_POINT_TYPES = "types"
        private const val KEY_FILTERS = "filters"

        /**
         * The types are copied into an ArrayList because the Bundle accepts only that type. A null
         * filters value is stored as null and read back as null in providePresenter.
         */
        fun create(types: List<PointTypeUIModel>, filters: PointsActivityFilters? = null) =
                PointsFiltersDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(KEY_POINT_TYPES, ArrayList(types))
                        putParcelable(KEY_FILTERS, filters)
                    }
                }
    }

}
