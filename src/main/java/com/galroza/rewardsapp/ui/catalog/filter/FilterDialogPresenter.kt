/*
 * Holds the state of the catalog filter dialog (sort option, subcategory, colors, a points range
 * and a sales flag) and turns it into a CatalogFilters result. The init block builds three
 * selection models, each with an "All" entry at index 0, then restores any preset filters into
 * them. Each user action updates one model, recomputes whether the reset button is enabled and
 * pushes the changed list and title to the view. Picking a subcategory cancels any pending colors
 * request and loads colors for the new choice, which replaces the colors model. applyFilter maps
 * the "All" choices and default range to null or empty values.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.devicefiles.ResourcesModel
import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.ui.catalog.filter.selection.ColorsMultiSelection
import com.galroza.rewardsapp.ui.catalog.filter.selection.MultiSelectionFilter
import com.galroza.rewardsapp.ui.catalog.filter.selection.SimpleSingleSelection
import com.galroza.rewardsapp.ui.catalog.filter.selection.SingleSelectionFilter
import com.galroza.rewardsapp.ui.catalog.filter.selection.SingleSelectionWithFallback
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class FilterDialogPresenter(
    private val category: String,
    subcategories: List<SubcategoryUIModel>,
    categoryColors: List<ColorFilterUIModel>,
    presetFilters: CatalogFilters? = null
) : MvpPresenter<FilterDialogView>() {

    /**
     * Both models are filled by App.modelsComponent.inject in init, so nothing may read them
     * before that call.
     */
    @Inject
    lateinit var productModel: ProductsModel
    @Inject
    lateinit var resourcesModel: ResourcesModel

    /**
     * The in-flight colors request; disposed before each new request and in onDestroy.
     */
    private var colorsDisposable: Disposable? = null

    companion object {
        /**
         * Defaults for the points range; when both bounds equal these, applyFilter sends no range
         * at all.
         */
        private const val MIN_POINTS = 0L
        private const val MAX_POINTS = 50000L
    }

    private val sortOptionsFilterModel: SingleSelectionFilter<SortOption>
    private val categoriesFilterModel: SingleSelectionFilter<SubcategoryUIModel>
    /**
     * A var because a colors response replaces it, after which the view must be given the new
     * instance through setColorsFilters.
     */
    private var colorsFilterModel: MultiSelectionFilter<ColorFilterUIModel>

    var maxPoints: Long = 0L
    var minPoints: Long = 0L

    var salesChecked = presetFilters?.salesChecked ?: false
        private set
    var min = presetFilters?.min ?: MIN_POINTS
        private set
    var max = presetFilters?.max ?: MAX_POINTS
        private set

    init {
        App.modelsComponent.inject(this)

        // The "All" entry with an empty id sits at index 0; that index means no subcategory,
        // becoming null in applyFilter and the parent category in requestColorsForCategory.
        val categoriesValues = listOf(SubcategoryUIModel(resourcesModel.getString(R.string.all), "")) + subcategories
        val colorsList = listOf(ColorFilterUIModel(resourcesModel.getString(R.string.all)))

        // Preset colorsSet takes precedence over categoryColors so a reopened dialog shows the
        // colors it had when applied; colorsSet was stored without "All", so it is prepended again
        // here.
        val formattedColors = colorsList +
                (presetFilters?.colorsSet ?: categoryColors)

        sortOptionsFilterModel =
            SingleSelectionFilter(SortOption.from(CatalogSortOption.values()), SimpleSingleSelection(0))

        categoriesFilterModel = SingleSelectionFilter(categoriesValues, SingleSelectionWithFallback(0, 0))

        colorsFilterModel = MultiSelectionFilter(formattedColors, ColorsMultiSelection(0, formattedColors.size))

        // Must run after all three models are assigned, since it selects items in each.
        setPresetFilters(presetFilters)
    }

    private fun setPresetFilters(presetFilters: CatalogFilters?) {
        presetFilters?.let { presetFilters ->
            sortOptionsFilterModel.select(sortOptionsFilterModel.items.indexOf(SortOption(presetFilters.sortOption)))

            // A null or unlisted preset category gives -1, which is skipped and leaves the default
            // selection.
            categoriesFilterModel
                .items
                .indexOf(presetFilters.category).takeIf { index -> index != -1 }
                ?.let { index -> categoriesFilterModel.select(index) }

            // Every preset color found in the list is selected; an empty selectedColors leaves the
            // default selection untouched.
            colorsFilterModel
                .items
                .asSequence()
                .forEachIndexed { index, color ->
                    if (presetFilters.selectedColors.contains(color)) {
                        colorsFilterModel.select(index)
                    }
                }
        }
    }

    /**
     * Enabled as soon as any filter differs from its default: sort not first, category not All,
     * All color not selected, range moved, or sales checked.
     */
    private fun updateResetFiltersButtonState() = viewState.setEnabledResetButton(
        sortOptionsFilterModel.selectedIndex != 0 ||
                categoriesFilterModel.selectedIndex != 0 ||
                !colorsFilterModel.selectedIndices.contains(0) ||
                (min != MIN_POINTS || max != MAX_POINTS) || salesChecked
    )

    private fun requestColorsForCategory() {
        // Index 0 (All) asks for the colors of the whole parent category.
        val categoryId = when (categoriesFilterModel.selectedIndex) {
            0 -> category
            else -> categoriesFilterModel.selectedItem.id
        }

        // Cancels the previous request so an earlier, slower response cannot overwrite the colors
        // of the latest category.
        with(colorsDisposable) {
            this?.dispose()
        }

        colorsDisposable = productModel.getCategoryColors(categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onCategoryColorsResponse, this::onCategoryColorsError)
    }

    /**
     * Building a fresh model drops any earlier color selection; the title comes from the new
     * model's default selection.
     */
    private fun onCategoryColorsResponse(colors: List<ColorFilterUIModel>) {
        val colorsValues = listOf(ColorFilterUIModel(resourcesModel.getString(R.string.all))) + colors
        colorsFilterModel = MultiSelectionFilter(colorsValues, ColorsMultiSelection(0, colorsValues.size))

        with(viewState) {
            setColorsFilters(colorsFilterModel)
            bindSelectedColorTitle(title = colorsFilterModel.selectedItems.joinToString { it.name })
        }
    }

    /**
     * Falls back to the All category so the category shown matches the colors still held; the
     * colors model is left as it was.
     */
    private fun onCategoryColorsError(error: Throwable) {
        categoriesFilterModel.select(0)
        updateResetFiltersButtonState()

        with(viewState) {
            notifyCategoriesFiltersChanged()
            bindSelectedCategoriesTitle(title = categoriesFilterModel.selectedItem.name)
            showCategoriesLoadingError()
        }
    }

    fun onSortOptionSelected(position: Int) {
        sortOptionsFilterModel.select(position)
        updateResetFiltersButtonState()

        with(viewState) {
            notifySortFiltersChanged()
            bindSortOptionTitle(title = sortOptionsFilterModel.selectedItem.name)
        }
    }

    fun onCategorySelected(position: Int) {
        categoriesFilterModel.select(position)
        updateResetFiltersButtonState()
        // Runs after select so categoryId reads the new selection.
        requestColorsForCategory()

        with(viewState) {
            notifyCategoriesFiltersChanged()
            bindSelectedCategoriesTitle(title = categoriesFilterModel.selectedItem.name)
        }
    }

    fun onColorSelected(position: Int) {
        colorsFilterModel.select(position)
        updateResetFiltersButtonState()

        with(viewState) {
            notifyColorsFiltersChanged()
            bindSelectedColorTitle(title = colorsFilterModel.selectedItems.joinToString { it.name })
        }
    }

    fun applyFilter() {

        // For example, All category, All color and range 0..50000 give category null,
        // selectedColors empty and min and max null; range 100..50000 gives min 100 and max 50000.
        val filters = CatalogFilters(
            sortOption = sortOptionsFilterModel.selectedItem.option,
            category = if (categoriesFilterModel.selectedIndex == 0)
                null
            else
                categoriesFilterModel.selectedItem,
            colorsSet = colorsFilterModel.filters.drop(1),
            selectedColors = if (colorsFilterModel.selectedIndices.contains(0))
                emptyList()
            else
                colorsFilterModel.selectedItems,
            min = if (min == MIN_POINTS && max == MAX_POINTS) null else min,
            max = if (min == MIN_POINTS && max == MAX_POINTS) null else max,
            salesChecked = salesChecked
        )

        viewState.applyFilter(filters)
    }

    /**
     * Goes through the public handlers so the view titles refresh; onCategorySelected(0) also
     * reloads colors for the parent category.
     */
    fun resetOptions() {
        minPoints = MIN_POINTS
        maxPoints = MIN_POINTS

        min = MIN_POINTS
        max = MAX_POINTS

        onSortOptionSelected(0)
        onCategorySelected(0)
        onColorSelected(0)

        updateResetFiltersButtonState()
    }

    fun setMinAndMaxPoints(min: Long, max: Long) {
        this.min = min
        this.max = max

        updateResetFiltersButtonState()
    }

    fun setSalesCheck(checked: Boolean){
        salesChecked = checked
        updateResetFiltersButtonState()
    }

    /**
     * An empty field falls back to its default bound, so ("", "300") gives min 0 and max 300.
     */
    fun setMinAndMaxPoints(min: String, max: String) {
        this.min = if (min.isNotEmpty())
            min.toLongOrNull()!!
        else
            MIN_POINTS

        this.max = if (max.isNotEmpty())
            max.toLongOrNull()!!
        else
            MAX_POINTS

        updateResetFiltersButtonState()
    }

    /**
     * Hands all three models and their titles to the view on first attach; setSalesCheck
     * re-applies the flag and refreshes the reset button.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateResetFiltersButtonState()

        with(viewState) {
            setTimeFilters(sortOptionsFilterModel)
            setCategoriesFilters(categoriesFilterModel)
            setColorsFilters(colorsFilterModel)
            bindSortOptionTitle(sortOptionsFilterModel.selectedItem.name)
            bindSelectedCategoriesTitle(categoriesFilterModel.selectedItem.name)
            bindSelectedColorTitle(colorsFilterModel.selectedItems.joinToString { it.name })
        }
        setSalesCheck(salesChecked)
    }

    /**
     * Disposing the pending request keeps its callback from reaching the view after the presenter
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(colorsDisposable) {
            this?.dispose()
        }
    }
}
