/*
 * Holds the filter state for the events catalog screen and turns filter changes into paged events
 * requests through ProductsModel. Methods such as applySotFilter, selectChildCategory, selectDate
 * and the throttled search stream update fields and then call requestEventsWithSubcategories. That
 * call resets paging to page one, defaults fromDate to today, packs every field into an
 * EventsInputModel and replaces any pending request. Responses arrive on the main thread:
 * saveEvents replaces the event list, and loadAdditionalEvents appends the next page, with
 * canRequestAdditionalEvents acting as the gate. Category lists come from a bundled JSON asset,
 * and getSubCategoriesFromJson needs getCategoriesFromJson to have filled jsonArray first.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.login.LoginModel
import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.uimodels.events.Data
import com.galroza.rewardsapp.uimodels.events.EventsHeroImagesUIModel
import com.galroza.rewardsapp.uimodels.events.EventsInputModel
import com.galroza.rewardsapp.uimodels.events.EventsUIModel
import com.galroza.rewardsapp.utils.getCurrentDate
import com.galroza.rewardsapp.utils.getLastDateOfMonth
import com.galroza.rewardsapp.utils.nextDayOfWeek

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@InjectViewState
class EventsPresenter : MvpPresenter<EventsView>() {
    /**
     * Tracks the pending first-page or next-page request. It is disposed before each new request
     * and in onDestroy, so a late response for older filters is dropped.
     */
    private var eventsRequestDisposable: Disposable? = null
    /**
     * Assigned only in saveEvents. A first-page response must arrive before onEventClick or an
     * appended page touches it.
     */
    private lateinit var events: MutableList<Data>
    /**
     * Closed while a request is pending and after a short page. It opens only when a page returned
     * exactly EVENTS_PER_PAGE items, or after a next-page error.
     */
    private var canRequestAdditionalEvents: Boolean = true
    private var eventsInput: EventsInputModel? = null
    /**
     * The page to ask for next. It is reset to 1 for each new query and incremented after each
     * successful response.
     */
    private var currentPage: Int = 1
    private var parentCategory: String? = null
    private var childCategory: String? = null
    private var query: String? = null
    private var fromDate: String? = null
    public var isZipCode: Boolean = false
    private var toDate: String? = null
    private var sortValue: String? = null
    private var sortDir: String? = null
    private var lat: String? = null
    private var lng: String? = null
    /**
     * Sent as the last field of every EventsInputModel. No code in this class changes it.
     */
    private var ticketType: String = "company"
    private var city: String? = null
    private var radius: String? = null
    private var context: Context? = null
    private var filters: CatalogFilters? = null
    /**
     * The child category list given to the spinner. Index 0 is the added "All Types" entry, so
     * spinner positions index this array directly.
     */
    private var jsonSubCategoriesArray: JSONArray = JSONArray()
    private val searchQuerySubj: PublishSubject<String> = PublishSubject.create()
    /**
     * The top-level categories read from the asset by getCategoriesFromJson.
     * getSubCategoriesFromJson indexes into it.
     */
    private var jsonArray: JSONArray = JSONArray()
    /**
     * The selected child category ids. childCategory is always rebuilt as their comma-joined form.
     */
    private val childIds: ArrayList<String> = arrayListOf()
    /**
     * throttleWithTimeout emits a query only after 500 ms pass with no newer one, so typing "jazz"
     * quickly sends a single request. It runs on a background scheduler, so observeOn moves
     * delivery to the main thread before viewState is touched.
     */
    private val searchQueryDisposable: Disposable =
        searchQuerySubj.throttleWithTimeout(THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()).subscribe(::makeSearchQueryRequest)

    @Inject
    lateinit var loginModel: LoginModel

    @Inject
    lateinit var productModel: ProductsModel

    private fun Context.getDrawableCompat(@DrawableRes drawable: Int) = ContextCompat.getDrawable(this, drawable)

    private val startBackground by lazy {
        context?.getDrawableCompat(R.drawable.selected_date_back_left) as GradientDrawable
    }

    private val endBackground by lazy {
        context?.getDrawableCompat(R.drawable.selected_date_back_right) as GradientDrawable
    }

    private val middleBackground by lazy {
        context?.getDrawableCompat(R.drawable.example_4_single_selected_bg) as GradientDrawable
    }

    init {
        // Fills loginModel and productModel during construction, before any request method can
        // run.
        App.modelsComponent.inject(this)
    }

    /**
     * The query parameter names that filterMethod recognises in a deep link.
     */
    enum class FilterKeys(val filterName: String) {
        SEARCH("q"),
        CATEGORYID("child_category_id"),
        FROMDATE("from_date"),
        TODATE("to_date"),
        SORTCOL("sort_col"),
        SORTDIR("sort_dir")
    }

    /**
     * isZipCode is set only when a city is passed: "90210" gives true and "Boston" gives false.
     * Each branch of the when sets the sort. An unknown label leaves the sort unchanged but still
     * triggers a request.
     */
    fun applySotFilter(selectedItem: String, distanceRadius: String, latitude: Double?, longitude: Double?, citySearched: String?, locFilterApplied: Boolean) {
        citySearched?.let { isZipCode = isNumeric(it) }

        // Without a location filter, coordinates and sortDir are blanked and city changes only for
        // a non-empty value other than the text "null". With one, city is cleared first and then
        // replaced under the same test.
        if (!locFilterApplied) {
            lat = ""
            lng = ""
            sortDir = ""
            if (!citySearched.isNullOrEmpty() && citySearched != "null") city = citySearched
        } else {
            city = ""
            if (!citySearched.isNullOrEmpty() && citySearched != "null") city = citySearched
        }

        when (selectedItem) {
            "Dates" -> {
                sortValue = "date"
                sortDir = ""
            }
            "Low to High" -> {
                sortValue = "price"
                sortDir = "asc"
            }
            "High to Low" -> {
                sortValue = "price"
                sortDir = "desc"
            }
            "Distance" -> {
                sortValue = "distance"
                sortDir = ""
                // A distanceRadius of "25" becomes "25 miles". A null latitude or longitude
                // becomes the text "null" through toString.
                radius = "$distanceRadius miles"
                lat = latitude.toString()
                lng = longitude.toString()
                city = ""
            }
            "Name: A-Z" -> {
                sortValue = "event_name"
                sortDir = "asc"
            }
            "Name: Z-A" -> {
                sortValue = "event_name"
                sortDir = "desc"
            }
        }
        requestEventsWithSubcategories()
    }

    /**
     * Resets the sort to date but leaves sortDir as it was, then reloads from page one.
     */
    fun applyLocation(latitude: String?, longitude: String?, city: String, rad: String) {
        lat = latitude
        lng = longitude
        this.city = city
        radius = rad
        sortValue = "date"

        viewState.showLoading()
        requestEventsWithSubcategories()

    }

    /**
     * Only stores the filters; no request is made.
     */
    fun applyFilter(filter: CatalogFilters) {
        filters = filter
    }

    /**
     * Blanks the location and date fields without requesting. The next request defaults fromDate
     * back to today.
     */
    fun clearLocationFilter() {
        lat = ""
        lng = ""
        city = ""
        radius = ""
        fromDate = ""
        toDate = ""
    }

    fun isNumeric(toCheck: String): Boolean {
        // Accepts an optional minus sign, digits and an optional fraction: "12.5" and "-3" match,
        // while "1e5" and ".5" do not.
        return toCheck.matches("-?[0-9]+(\\.[0-9]+)?".toRegex())
    }

    /**
     * parentCategory and sortDir are kept, so the reload stays inside the current parent category.
     */
    fun clearAllFilter() {
        clearLocationFilter()
        childCategory = ""
        childIds.clear()
        fromDate = ""
        toDate = ""
        sortValue = ""
        query = ""
        requestEventsWithSubcategories()
    }

    /**
     * Parameters are handled in the order the link lists them. Repeated child_category_id values
     * accumulate, so "?child_category_id=3&child_category_id=7" gives "3,7". Search goes through
     * the throttled subject, and no other key requests events here.
     */
    fun filterMethod(urlLink: Uri?) {
        if (urlLink != null) {
            urlLink.queryParameterNames?.forEach {
                when (it) {
                    FilterKeys.SEARCH.filterName -> onSearchQuery(urlLink.getQueryParameter(FilterKeys.SEARCH.filterName).toString())
                    FilterKeys.CATEGORYID.filterName -> {
                        childIds.addAll(urlLink.getQueryParameters(FilterKeys.CATEGORYID.filterName))
                        childCategory = childIds.joinToString(separator = ",")
                    }
                    FilterKeys.FROMDATE.filterName -> fromDate = urlLink.getQueryParameter(FilterKeys.FROMDATE.filterName)
                    FilterKeys.TODATE.filterName -> {
                        toDate = urlLink.getQueryParameter(FilterKeys.TODATE.filterName)
                        // onDateFilter compares against fromDate, so a from_date that follows
                        // to_date in the link is not yet set when the match runs.
                        onDateFilter()
                    }
                    FilterKeys.SORTCOL.filterName -> sortValue = urlLink.getQueryParameter(FilterKeys.SORTCOL.filterName)
                    FilterKeys.SORTDIR.filterName -> sortDir = urlLink.getQueryParameter(FilterKeys.SORTDIR.filterName)
                }
            }
        }
    }

    /**
     * Resets the three distance labels to normal weight and the medium grey colour.
     */
    public fun unBoldAllTexts(within10MilesTExt: TextView, within25MilesTExt: TextView, within50MilesTExt: TextView, requireActivity: FragmentActivity) {
        within10MilesTExt.setTypeface(null, Typeface.NORMAL)
        within25MilesTExt.setTypeface(null, Typeface.NORMAL)
        within50MilesTExt.setTypeface(null, Typeface.NORMAL)

        within10MilesTExt.setTextColor(requireActivity.resources.getColor(R.color.medium_grey_2))
        within25MilesTExt.setTextColor(requireActivity.resources.getColor(R.color.medium_grey_2))
        within50MilesTExt.setTextColor(requireActivity.resources.getColor(R.color.medium_grey_2))
    }

    /**
     * Settings opens the system location settings screen, and Cancel just dismisses the dialog.
     */
    public fun showEnableLocationDialog(requireContext: Context) {
        val builder = AlertDialog.Builder(requireContext)
        builder.setTitle("GPS settings")
        builder.setMessage("GPS is not enabled. Do you want to go to settings menu?")
        builder.setPositiveButton("Settings") { dialog, which ->
            requireContext.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    @SuppressLint("NewApi")
    fun selectChildCategory(position: Int) {
        if (position != 0) {
            val selectedId = jsonSubCategoriesArray.getJSONObject(position).getString("category_id")

            if (childIds.contains(selectedId)) {
                childIds.remove(selectedId)
            } else {
                childIds.add(selectedId)
            }
            childCategory = childIds.joinToString(separator = ",")
        } else {
            childCategory = ""
            childIds.clear()
        }

        requestEventsWithSubcategories()
    }

    /**
     * Position 1 clears the range, so the request falls back to today. Position 2 uses
     * nextDayOfWeek(7) to nextDayOfWeek(1), and position 3 runs from today to month end. Position
     * 4 opens the calendar and still reloads with the current range; selectedDateRange applies the
     * pick later.
     */
    fun selectDate(position: Int) {
        when (position) {
            1 -> {
                fromDate = ""
                toDate = ""
            }
            2 -> {
                fromDate = nextDayOfWeek(7)
                toDate = nextDayOfWeek(1)
            }
            3 -> {
                fromDate = getCurrentDate()
                toDate = getLastDateOfMonth()
            }
            4 -> viewState.openCalendarDialog()
        }
        requestEventsWithSubcategories()
    }

    fun selectParentCategory(parentCatId: String, urlLink: Uri?) {
        this.parentCategory = parentCatId
        // Changing the parent category drops the child filter string and the stored child ids;
        // the first selection after a link keeps the link's ids for later spinner toggles.
        childCategory = ""
        if (urlLink == null) childIds.clear()

        requestEventsWithSubcategories()
    }

    fun selectedDateRange(startDate: String, endDate: String) {
        fromDate = startDate
        toDate = endDate

        requestEventsWithSubcategories()
    }

    @Throws(JSONException::class)
    public fun getSubCategoriesFromJson(position: Int) {
        val jsonArrayCategories = jsonArray.getJSONObject(position).getJSONArray("child_categories")

        jsonSubCategoriesArray = JSONArray()
        jsonSubCategoriesArray.put(JSONObject().apply {
            put("category_name", "All Types")
            put("category_id", "")
        })
        val length = jsonArrayCategories.length()
        for (i in 0 until length) {
            val jsonObject = jsonArrayCategories.getJSONObject(i)
            jsonSubCategoriesArray.put(jsonObject)
        }
        viewState.populateChildCategoiresSpinner(jsonSubCategoriesArray)
    }

    // Maps the current date range to the matching date filter option of the view
    private fun onDateFilter() {
        // An empty toDate gives 1. A range that matches neither preset, or a null toDate, also
        // gives 1.
        var type: Int = 1
        if (toDate != "") {
            type = if (fromDate == nextDayOfWeek(7) && toDate == nextDayOfWeek(1)) 2
            else if (fromDate == getCurrentDate() && toDate == getLastDateOfMonth()) 3 else 1
        }

        viewState.onDateFilter(type)
    }

    /**
     * Reads the asset on the calling thread and keeps its "data" array in jsonArray for later
     * subcategory lookups. It returns a new array holding the same category objects. Read or parse
     * failures propagate as exceptions.
     */
    fun getCategoriesFromJson(context: Context): JSONArray {
        val inputStream = context.assets.open("TM_categories_modified.json")
        val jsonText = inputStream.bufferedReader().use { it.readText() }
        val jsonObject = JSONObject(jsonText)

        val categories = JSONArray()
        jsonArray = jsonObject.getJSONArray("data")
        val length = jsonArray.length()
        for (i in 0 until length) {
            val jsonObject = jsonArray.getJSONObject(i)

            categories.put(jsonObject)
        }
        return categories
    }

    @SuppressLint("CheckResult")
    fun getHeroImages() {
        productModel.getEventsHeroImages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onEventsHeroImagesReceived,
                ::onEventsHeroImagesFailed
            )
    }

    @SuppressLint("CheckResult")
    fun getEvents() {
        productModel.getEvents(eventsInput)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onEventsReceived,
                ::onEventsFailed
            )
    }

    /**
     * The gate closes at once so that repeated scroll callbacks cannot queue duplicate pages.
     * prepareInput picks up the page number already advanced by the last response; after the first
     * page this is 2.
     */
    fun loadAdditionalEvents() {
        if (canRequestAdditionalEvents) {
            canRequestAdditionalEvents = false
            viewState.showAdditionalItemsLoading()
            eventsRequestDisposable?.dispose()
            prepareInput()
            eventsRequestDisposable = productModel.getEvents(eventsInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onAdditionalEventsResponse,
                    ::onAdditionalEventsRequestError
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The search subscription and any pending events request are released with the presenter.
        searchQueryDisposable.dispose()
        eventsRequestDisposable?.dispose()
    }

    /**
     * position indexes events as last bound. Events without an id are ignored, and the ticket type
     * comes from the first ticket group, or null when there is none.
     */
    fun onEventClick(position: Int) {
        events[position].eventId?.let {
            val thumbnailUrl = events[position].thumbnailImageUrl
            viewState.openEventDetails(it, thumbnailUrl, events[position].ticketGroup.firstOrNull()?.ticketType)
        }
    }

    /**
     * The first attach loads page one with the default filters.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestEventsWithSubcategories()
    }

    /**
     * The request happens later in makeSearchQueryRequest, once the throttle lets the query
     * through.
     */
    fun onSearchQuery(query: String) {
        searchQuerySubj.onNext(query)
    }

    fun searchEditText(searchText: String) {
        viewState.searchEditText(searchText)
    }

    internal fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

    private fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))

    private fun View.makeVisible() {
        visibility = View.VISIBLE
    }

    /**
     * A page of 50 items leaves more pages available, while a page of 37 closes paging.
     * currentPage moves from 1 to 2 either way.
     */
    private fun saveEvents(categoryEvents: EventsUIModel) {
        events = categoryEvents.data.toMutableList()
        canRequestAdditionalEvents = categoryEvents.data.size == EVENTS_PER_PAGE
        currentPage = currentPage.inc()
        if (events.isNotEmpty()) {
            viewState.showContent()
            // meta.total is passed along with the list so the view can show the overall count.
            viewState.bindEvents(events, categoryEvents.meta.total)
        } else {
            viewState.showEmptyView()
        }
    }

    /**
     * Reopening the gate allows a retry. currentPage is unchanged, so the retry asks for the same
     * page.
     */
    private fun onAdditionalEventsRequestError(t: Throwable) {
        canRequestAdditionalEvents = true
        viewState.showAdditionalItemsError()
    }

    /**
     * previousEventsCount is where the new items start: 50 existing items plus 50 new ones give
     * notifyAdditionalEvents(50, 50).
     */
    private fun onAdditionalEventsResponse(additionalEvents: EventsUIModel) {
        val previousEventsCount = events.size
        events.addAll(additionalEvents.data)
        canRequestAdditionalEvents = additionalEvents.data.size == EVENTS_PER_PAGE
        currentPage = currentPage.inc()
        viewState.hideAdditionalItemsLoading()
        viewState.notifyAdditionalEvents(previousEventsCount, additionalEvents.data.size)
    }

    /**
     * The gate stays closed from requestEventsWithSubcategories, so no next page is requested
     * after a failed first page.
     */
    private fun onEventsFailed(e: Throwable) {
        e.printStackTrace()
        viewState.showError()
    }

    private fun onEventsHeroImagesFailed(e: Throwable) {
        viewState.showError()
    }

    private fun onEventsHeroImagesReceived(heroImages: EventsHeroImagesUIModel) {
        viewState.bindHeroImages(heroImages)
    }

    private fun onEventsReceived(eventsResponse: EventsUIModel) {
        saveEvents(eventsResponse)
    }

    private fun makeSearchQueryRequest(query: String) {
        this.query = query
        requestEventsWithSubcategories()
    }

    private fun prepareInput() {
        eventsInput = EventsInputModel(
            currentPage, EVENTS_PER_PAGE,
            query, parentCategory,
            childCategory, fromDate,
            toDate, sortValue,
            lat, lng, city, radius, sortDir, ticketType
        )
    }

    private fun requestEventsApi() {
        eventsRequestDisposable?.dispose()
        eventsRequestDisposable = productModel.getEvents(eventsInput)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onEventsReceived,
                ::onEventsFailed
            )
    }

    /**
     * fromDate is defaulted before prepareInput so that the default is included in the input. The
     * gate stays closed until the first page answers.
     */
    private fun requestEventsWithSubcategories() {
        viewState.showLoading()
        if (fromDate.isNullOrEmpty()) {
            fromDate = getCurrentDate()
        }
        currentPage = 1
        canRequestAdditionalEvents = false
        prepareInput()
        requestEventsApi()
    }

    companion object {
        /**
         * Both the page size sent to the server and the full-page test that decides whether more
         * pages exist.
         */
        private const val EVENTS_PER_PAGE = 50
        /**
         * The search debounce delay, in milliseconds.
         */
        private const val THROTTLE_TIMEOUT = 500L
    }
}
