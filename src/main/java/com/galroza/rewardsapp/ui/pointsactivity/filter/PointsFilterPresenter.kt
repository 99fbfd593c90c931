/*
 * Drives the points filter screen through two single-choice lists: point types headed by an
 * all-types entry, and fixed time ranges headed by ViewAll. Preset filters are selected in the
 * constructor. Both lists and their titles go to the view on first attach, and each selection
 * refreshes its list, its title and the reset button. applyFilter turns the current choices into
 * PointsActivityFilters.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.devicefiles.ResourcesModel
import com.galroza.rewardsapp.ui.catalog.filter.selection.SimpleSingleSelection
import com.galroza.rewardsapp.ui.catalog.filter.selection.SingleSelectionFilter
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class PointsFilterPresenter(pointTypes: List<PointTypeUIModel>, presetFilters: PointsActivityFilters?) : MvpPresenter<PointsFilterView>() {

    /**
     * Filled by the inject call at the start of init, before the all-types label is read.
     */
    @Inject lateinit var resourcesModel: ResourcesModel

    private val timeOptionsModel: SingleSelectionFilter<TimeSortOption>
    private val sortOptionsModel: SingleSelectionFilter<PointTypeUIModel>

    init {
        App.modelsComponent.inject(this)
        // Index 0 is the default that reset returns to and that turns the reset button off.
        timeOptionsModel = SingleSelectionFilter(

                listOf(
                        ViewAll,
                        Last30Days,
                        Last180Days,
                        YearAgo,
                        TwoYearsAgo,
                        ThreeYearsAgo
                ),
                SimpleSingleSelection(0)
        )
        // The first entry stands for "all types" and means no type filter
        sortOptionsModel = SingleSelectionFilter(listOf(PointTypeUIModel(resourcesModel.getString(R.string.all), "")) + pointTypes, SimpleSingleSelection(0))
        // Runs after both lists exist, so presets can be matched against them.
        initPresetFilters(presetFilters)
    }

    private fun initPresetFilters(presetFilters: PointsActivityFilters?) {
        presetFilters?.let {
            // indexOf relies on equals. A preset that is not in the list, or is null, gives -1 and
            // keeps the default.
            val timeOption = timeOptionsModel.filters.indexOf(it.timeOption)
            if (timeOption != -1){
                timeOptionsModel.select(timeOption)
            }
            val sortOption = sortOptionsModel.filters.indexOf(it.type)
            if (sortOption != -1){
                sortOptionsModel.select(sortOption)
            }
        }
    }


    /**
     * Goes through the selection handlers so the titles, the list refresh and the reset button
     * update as well.
     */
    private fun resetOptions(){
        onSortOptionSelected(0)
        onTimeOptionSelected(0)
    }

    fun applyFilter(){
        // The all-types placeholder becomes null, meaning no type filter.
        val sortOption: PointTypeUIModel? = if (sortOptionsModel.selectedIndex == 0) null else sortOptionsModel.selectedItem

        viewState.applyFilter(PointsActivityFilters(sortOption, timeOptionsModel.selectedItem))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.apply {
            setSortOptinos(sortOptionsModel)
            setTimeOptions(timeOptionsModel)
            setTimeOptionTitle(timeOptionsModel.selectedItem.name)
            setSortOptionTitle(sortOptionsModel.selectedItem.name)
        }
    }

    fun onSortOptionSelected(position: Int){
        sortOptionsModel.select(position)
        updateResetFiltersButtonState()
        viewState.apply {
            notifySortOptionsChanged()
            setSortOptionTitle(sortOptionsModel.selectedItem.name)
        }
    }

    fun onTimeOptionSelected(position: Int){
        timeOptionsModel.select(position)
        updateResetFiltersButtonState()
        viewState.apply {
            notifyTimeOptionsChanged()
            setTimeOptionTitle(timeOptionsModel.selectedItem.name)
        }
    }

    fun reset(){
        resetOptions()
        viewState.setEnabledResetButton(false)
    }

    fun updateResetFiltersButtonState(){
        // True when either list is off index 0. For example, time at 2 with type at 0 gives true.
        val enableResetButton = timeOptionsModel.selectedIndex != 0 || sortOptionsModel.selectedIndex != 0
        viewState.setEnabledResetButton(enableResetButton)
    }
}
