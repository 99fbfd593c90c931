/*
 * Shows a paged, filterable list of events and hands every filter change to a Moxy presenter,
 * which answers through the EventsView callbacks (bindEvents, populateChildCategoiresSpinner,
 * openCalendarDialog, onDateFilter and the loading, error and empty states). The filters are a
 * parent category spinner, a genre spinner, a date spinner with a calendar dialog, a sort spinner,
 * text search and a location search. A location comes either from typed text geocoded through
 * PermissionHelper or from a single device fix, and ends in presenter.applyLocation. After that
 * the sort spinner is rebuilt with a "Distance" option and the "See … in <location>" HTML line is
 * rewritten. Companion fields set by newInstance (deep link, category name, sort position, filter
 * flag) are shared by all instances and read during onViewCreated, so newInstance must run before
 * the view is created.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionSet

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.TicketManagerEvent
import com.galroza.rewardsapp.databinding.FragmentRecommendedEventsBinding
import com.galroza.rewardsapp.extensions.android.clearText
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.hideKeyboard
import com.galroza.rewardsapp.extensions.android.onScrolledToThreshold
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.mvp.ViewStateFragment
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.catalog.filter.adapters.CustomConcertsSpinnerAdapter
import com.galroza.rewardsapp.ui.catalog.filter.adapters.CustomPromtSpinnerAdapter
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.AllGenresAdapter
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.EventsAdapter
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.ImagesViewPagerAdapter
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.SortAdapter
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsActivity
import com.galroza.rewardsapp.uimodels.eventdetail.GenresSelectedItem
import com.galroza.rewardsapp.uimodels.events.Data
import com.galroza.rewardsapp.uimodels.events.EventsHeroImagesUIModel
import com.galroza.rewardsapp.utils.getWeekDays
import com.galroza.rewardsapp.utils.PermissionHelper
import com.galroza.rewardsapp.utils.fragments.FragmentAnalyticsVisibilityCallback
import com.galroza.rewardsapp.utils.fragments.FragmentVisibilityCallback

import java.text.DecimalFormat
import java.time.LocalDate
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.json.JSONArray

import unnamed.GenresItems

/**
 * Registers itself as the LocationListener, so device fixes arrive in onLocationChanged. The
 * PermissionHelper listener callbacks further down do nothing; permission results are handled in
 * onRequestPermissionsResult instead.
 */
class EventsFragment : ViewStateFragment(), EventsView, PermissionHelper.IGetPermissionListener,
    LocationListener {

    /**
     * Filled by the init block at construction, so it is already usable in onAttach.
     */
    @Inject
    lateinit var accountPreferences: AccountPreferences

    /**
     * Moxy builds this presenter through provideRecommendedProductsPresenter.
     */
    @InjectPresenter
    lateinit var presenter: EventsPresenter

    internal lateinit var binding: FragmentRecommendedEventsBinding
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * The temp dates hold the last applied calendar range. openCalendarDialog copies them into
     * startDate and endDate, and the apply button writes them back.
     */
    private var tempStartDate: LocalDate? = null
    private var tempEndDate: LocalDate? = null
    private var datesSpinner: Spinner? = null
    private var dateTextView: TextView? = null
    /**
     * Chooses between the four-option and five-option sort list in setupSortSpinner, so it must be
     * set before that method is called.
     */
    private var isLocApplied: Boolean = false
    private lateinit var childCategoriesArray: JSONArray
    private var genresSpinner: Spinner? = null
    private var progressBar: ProgressBar? = null
    /**
     * Holds the last HTML font fragment built for the location part of the header line.
     */
    private var location: String? = null
    private var locationManager: LocationManager? = null
    /**
     * Passed unchanged to every getAddress call in this class.
     */
    private var isZipCode = false
    private lateinit var heroImg:ArrayList<String>
    /**
     * Mirrors the last setUserVisibleHint value so onAttach can decide whether to show the
     * first-visit dialog.
     */
    private var isvisible: Boolean = false
    var isCurrentLocUsed = false
    /**
     * Coordinates from the last device fix. While latitude is non-null, the current-location
     * button reuses them instead of requesting a new fix.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * Coordinates geocoded from typed postal-code text. They are cleared when the device location
     * is chosen.
     */
    var latitudeLocationName: Double? = null
    var longitudeLocationName: Double? = null

    private var permissionHelper: PermissionHelper? = null
    private var locationName: String = ""

    /**
     * Mileage as text, sent as "$radius miles" (for example "25 miles"). Every location apply and
     * reset sets it back to "25".
     */
    var radius = "25"
    private var categorySelected = ""
    private val genres = ArrayList<String>()
    private var adapter: CustomPromtSpinnerAdapter<String>? = null
    /**
     * Index 0 is the row the spinner shows as selected, and the item listener overwrites it with
     * the chosen label. Index 1 repeats "All Dates" so there is a real option for it. Positions 1
     * to 4 go to presenter.selectDate.
     */
    val dateItems: ArrayList<String> =
        arrayListOf(
            "All Dates",
            "All Dates",
            "This Weekend",
            "This Month",
            "Select Dates"
        )
    override val layoutId = R.layout.fragment_recommended_events
    var city = ""
    var searchEventText: String = ""
    var generesItemsId = ArrayList<GenresSelectedItem>()
    /**
     * Children of the events list are excluded, so switching between loading, content and error
     * does not animate every row.
     */
    override val viewStateTransition = AutoTransition().apply {
        ordering = TransitionSet.ORDERING_TOGETHER
        excludeChildren(R.id.eventsRecycler, true)
    }

    private var visibilityCallback: FragmentVisibilityCallback? = null

    var locationCategoryName = ""

    /**
     * Runs before any lifecycle callback, so the injected preferences exist when onAttach reads
     * them.
     */
    init {
        App.appComponent.inject(this)
    }

    /**
     * Builds the analytics visibility callback from two screen names. If the fragment was already
     * marked visible, it also runs the first-visit check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val screenName = getString(SonyScreen.REDEEM.nameResId)
        val movementPoint = getString(SonyScreen.CATALOG.nameResId)
        visibilityCallback = FragmentAnalyticsVisibilityCallback(screenName, movementPoint)
        if (isvisible)
            checkEventsOpened()
    }

    /**
     * The flag is saved before the dialog is shown, so the dialog appears at most once per stored
     * preference, even if the fragment is torn down while it is open.
     */
    private fun checkEventsOpened() {
        if (!accountPreferences.eventPageOpen) {
            accountPreferences.saveEventPageOpen()
            openInformationDialog()
        }
    }

    /**
     * The dialog cannot be cancelled, so the okText image is the only way to close it.
     */
    private fun openInformationDialog() {
        val ticketManagerDialog = Dialog(requireContext(), R.style.Theme_Dialog)
        ticketManagerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ticketManagerDialog.setCancelable(false)
        ticketManagerDialog.setContentView(R.layout.info_dialog_events)
        val okText = ticketManagerDialog.findViewById<ImageView>(R.id.okText)
        okText.setOnClickListener {
            ticketManagerDialog.dismiss()
        }
        ticketManagerDialog.show()
    }

    /**
     * Builds genre rows from id/title pairs. A row is preselected when its id appears in the deep
     * link's child_category_id value split on "|"; for example "12|34" selects the rows with ids
     * 12 and 34. If no id matches, or there is no link, the first row is selected. An empty list
     * makes first() throw NoSuchElementException.
     */
    private fun setupGenresSpinnerId(genresDataId: ArrayList<GenresSelectedItem>, view: View?) {
        val context = context
        if (context != null) {
            genresSpinner = view?.findViewById(R.id.spinnerGenres)
            val list = ArrayList<GenresItems>()
            val max = genresDataId.size
            var contains = false
            for (i in 0 until max) {
                val model = GenresItems()
                model.setTitle((genresDataId)[i].title)
                model.setSelected(false)
                // This is read again for every row. Once checkFilterFlag has cleared URL_LINK, the
                // expression is null and only the first-row default applies.
                val filterString = URL_LINK?.getQueryParameter("child_category_id")
                val filter = filterString?.split("|")
                if (filter != null) {
                    if (filter.contains((genresDataId)[i].id)) {
                        model.setSelected(true)
                        contains = true
                    }
                }
                list.add(model)
            }
            if (!contains)
                list.first().setSelected(true)
            val adapter = AllGenresAdapter(requireContext(), list, this)
            genresSpinner?.adapter = adapter
        }
    }

    private fun setupGenresSpinner(genresData: ArrayList<String>, view: View?) {
        val context = context
        if (context != null) {
            genresSpinner = view?.findViewById(R.id.spinnerGenres)
            val list = ArrayList<GenresItems>()
            val max = genresData.size
            for (i in 0 until max) {
                val model = GenresItems()
                model.setTitle(genresData[i])
                model.setSelected(false)
                list.add(model)
            }
            list.first().setSelected(true)
            val adapter = AllGenresAdapter(requireContext(), list, this)
            genresSpinner?.adapter = adapter
        }
    }

    @SuppressLint("NewApi")
    override fun genresItemSelected(position: Int, selected: Boolean) {
        presenter.selectChildCategory(position)
    }

    @ProvidePresenter
    fun provideRecommendedProductsPresenter(): EventsPresenter {
        return EventsPresenter()
    }

    /**
     * The three views that the ViewStateFragment base class switches between for content, error
     * and loading.
     */
    override val contentView: View
        get() = binding.eventsRecycler

    override val errorView: View
        get() = binding.errorView.errorView

    override val loadingView: View
        get() = binding.loadingView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reads binding, so it must be assigned here before onViewCreated runs.
        binding = FragmentRecommendedEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes the footer row that the adapter shows while more pages load or after a paging error.
     */
    override fun hideAdditionalItemsLoading() {
        val eventsAdapter = binding.eventsRecycler.adapter as? EventsAdapter
        eventsAdapter?.hideLoadingErrorItem()
    }

    /**
     * Announces only the appended range, so rows already on screen are not rebound.
     */
    override fun notifyAdditionalEvents(oldSize: Int, newProductsSize: Int) {
        val eventsAdapter = binding.eventsRecycler.adapter as? EventsAdapter
        eventsAdapter?.notifyItemRangeInserted(oldSize, newProductsSize)
    }

    /**
     * Order matters. The location filter is cleared first, then API_NAME is capitalised, then the
     * deep link is passed to presenter.filterMethod. Only after that is the category spinner
     * built, because its initial setSelection fires the listener that reads the link and
     * filterFlag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.clearLocationFilter()
        presenter.getHeroImages()
        // Retry from the full-screen error view reloads the whole list.
        binding.errorView.tryAgainButton.setOnClickListener { presenter.getEvents() }
        binding.resetFilter.setOnClickListener {
            resetAllFilter()
        }

        binding.downArraow.setOnClickListener {
            genresSpinner?.performClick()
        }

        // Same effect as the keyboard search action set up in setupSearchEditTextActionListener.
        binding.imgSearchEvent.setOnClickListener {
             searchEventText = binding.searchEditText.text.toString()
             context?.hideKeyboard(binding.imgSearchLocation.windowToken)
             presenter.onSearchQuery(searchEventText)
        }

        // Clears the location by sending four empty strings and restores the "all locations"
        // header. isLocApplied is set to false before setupSortSpinner so that "Distance" is
        // dropped from the rebuilt sort list.
        binding.resetFiltersButton.setOnClickListener {
            presenter.applyLocation("","","","")
            val sourceArtist = getColoredSpanned(
                getString(R.string.see) + " " + locationCategoryName + " "+getString(R.string.location_in),
                getColor(R.color.black).toString()
            )
            locationName = ""
            radius = "25"
            val allLocation = getColoredSpanned(
                getString(R.string.all_location),
                getColor(R.color.ticket_manager_blue).toString()
            )
            val lastLine = "$sourceArtist <b>$allLocation</b>"
            binding.allConcerts.text = HtmlCompat.fromHtml(lastLine, HtmlCompat.FROM_HTML_MODE_LEGACY)
            this.isLocApplied = false
            binding.searchCityEditText?.setText("")
            setupSortSpinner()
        }

        // Only non-empty text made of letters, digits and spaces starts a location search.
        // Anything else is silently ignored after the keyboard is hidden.
        binding.imgSearchLocation.setOnClickListener {
            val searchText = binding.searchCityEditText.text.toString()
            context?.hideKeyboard(binding.imgSearchLocation.windowToken)
            if (!isSpecialCharacterEntered(searchText) && searchText.isNotEmpty()) {
                binding.searchCityEditText.clearFocus()
                callSearchLocation()
            }
        }

        permissionHelper = PermissionHelper(this)
        val arrayList =
            presenter.getCategoriesFromJson(requireContext())

        // Upper-cases the first character, so "concerts" becomes "Concerts". The companion value
        // itself is overwritten, so the change lasts for later instances until newInstance sets a
        // new name.
        if(API_NAME.isNotEmpty()){
            val heroTitle = API_NAME.substring(0,1).uppercase()+API_NAME.substring(1,API_NAME.length)
            API_NAME = heroTitle
        }

        // Gives the deep link to the presenter before any spinner is set up.
        URL_LINK?.let { presenter.filterMethod(it) }
        setupConcertsSpinner(arrayList, API_NAME)
        initEventsRecycler()
        setupSearchEditTextActionListener()
        setupSearchLocationEditTextActionListener()
        setupDatesSpinner(view)
        setupSortSpinner()
        // Above Android Q this needs coarse location, and on Q and below it needs fine location.
        // Without a stored fix it requests one and the rest happens in onLocationChanged. With a
        // stored fix it reverse-geocodes it into "locality, adminArea". If either part is null,
        // the text contains "null" and no filter is applied.
        binding.currentLocationText.setOnClickListener {
            isCurrentLocUsed = true
            latitudeLocationName = null
            if (latitude == null) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (isLocationPermissionGranted())
                        getLocation()
                } else {
                    if (isLocationPermissionGrantedQversion())
                        getLocation()
                }
            } else {
                val address =
                    permissionHelper?.getAddress(
                        requireContext(),
                        "",
                        latitude!!,
                        longitude!!,
                        isZipCode
                    )
                city = "${address?.locality}, ${address?.adminArea}"
                if (!city.contains("null"))
                    filterMethodCalled()
            }
        }
    }

    /**
     * Both branches send the same request with code 1. It returns false while the request is
     * pending, and the answer arrives in onRequestPermissionsResult.
     */
    private fun isLocationPermissionGranted(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    1
                )
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    1
                )
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Same flow as isLocationPermissionGranted, but for fine location. It is used on Android Q and
     * below.
     */
    private fun isLocationPermissionGrantedQversion(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            }
            return false
        } else {
            return true
        }
    }

    /**
     * For request code 1, a granted first result together with coarse permission held calls
     * getLocation. The same grant with fine permission held calls it again from the second check.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    getLocation()
                }

                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    getLocation()
                }
            }
        }
    }

    /**
     * Spaces are stripped first, then any character outside a–z and 0–9, in either case, counts.
     * "New York" returns false, and "St. Louis" returns true because of the dot.
     */
    private fun isSpecialCharacterEntered(search: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val toSearch = search.replace(" ", "")
        val regex = "[^a-z0-9 ]"
        pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        matcher = pattern.matcher(toSearch)
        return matcher.find()
    }

    /**
     * If location services are on, it registers this fragment with both the GPS and network
     * providers, using a 6000 ms interval and a 10 m minimum distance. A SecurityException from a
     * missing permission is only printed. If location services are off, or there is no helper, the
     * presenter shows its enable-location dialog instead.
     */
    private fun getLocation() {
        permissionHelper?.let {
            if (it.isLocationEnabled(requireContext())) {
                progressBar?.visibility = View.VISIBLE
                try {
                    locationManager =
                        requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    locationManager?.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, (6 * 1000).toLong(),
                        10f, this
                    )
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, (6 * 1000).toLong(),
                        10f, this
                    )
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
                return
            }
        }
        presenter.showEnableLocationDialog(requireContext())
    }


    @SuppressLint("SetTextI18n")
    override fun onLocationChanged(location: Location) {
        locationManager?.removeUpdates(this)
        progressBar?.visibility = View.GONE
        latitude = location.latitude
        longitude = location.longitude
        val address =
            permissionHelper?.getAddress(requireContext(), "", latitude!!, longitude!!, isZipCode)
        binding.searchCityEditText?.setText("")
        city = "${address?.locality}, ${address?.adminArea}"
        if (!city.contains("null"))
            filterMethodCalled()
    }

    @SuppressLint("SetTextI18n")
    private fun filterMethodCalled() {
        radius = "25"
        if (!isCurrentLocUsed) {
            val isNumeric = presenter.isNumeric(binding.searchCityEditText?.text.toString())
            val address = getAddressFromZip()
            latitudeLocationName = address?.latitude
            longitudeLocationName = address?.longitude
            // A location counts as applied only when the typed text geocoded to a latitude.
            isLocApplied = latitudeLocationName != null
            if (isNumeric) {
                if (address != null) {
                    setupSortSpinner()

                    if (!address.locality.isNullOrEmpty() && !address.adminArea.isNullOrEmpty()){
                        binding.searchCityEditText?.setText("${address.locality}, ${address.adminArea}")

                        setAllLocationText()
                        showLoading()
                        callLocationApi(radius)
                    } else {
                        if (address.hasLatitude()) {
                            showLoading()
                            presenter.applyLocation(
                                "$latitudeLocationName",
                                "$longitudeLocationName",
                                "",
                                "$radius miles"
                            )
                            setAllLocationText()
                        } else {
                            showLongToast(getString(R.string.valid_zip_msg))
                        }
                    }
                } else {
                    showLongToast(getString(R.string.valid_zip_msg))
                }
            } else {
                setupSortSpinner()
                showLoading()
                val sourceArtist = getColoredSpanned(
                    getString(R.string.see) + " " + locationCategoryName + " "+getString(R.string.location_in),
                    getColor(R.color.black).toString()
                )
                locationName = binding.searchCityEditText?.text.toString()
                location = getColoredSpanned(
                    binding.searchCityEditText?.text.toString(),
                    getColor(R.color.ticket_manager_blue).toString()
                )
                val lastLine = sourceArtist + " " + "<b>${location}</b>"
                binding.allConcerts.text = HtmlCompat.fromHtml(lastLine, HtmlCompat.FROM_HTML_MODE_LEGACY)
                callLocationApi(radius)
            }
        } else {
            // Set before setupSortSpinner so that the rebuilt sort list starts with "Distance".
            isLocApplied = latitude != null
            showLoading()
            setupSortSpinner()
            presenter.applyLocation(
                "$latitude",
                "$longitude",
                binding.searchCityEditText?.text.toString(),
                "$radius miles"
            )
            val sourceArtist = getColoredSpanned(
                getString(R.string.see) + " " + locationCategoryName + " "+getString(R.string.location_in),
                getColor(R.color.black).toString()
            )
            locationName = city
            location = getColoredSpanned(
                city,
                getColor(R.color.ticket_manager_blue).toString()
            )
            val lastLine = sourceArtist + " " + "<b>${location}</b>"
            binding.allConcerts.text = HtmlCompat.fromHtml(lastLine, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }


    /**
     * Sends a text-only location with empty coordinates, for example "Denver, CO" with "25 miles".
     */
    private fun callLocationApi(radius: String) {
        presenter.applyLocation(
            "", "", "${binding.searchCityEditText?.text}",
            "$radius miles"
        )
    }


    /**
     * Forward-geocodes the typed text, using zero coordinates as placeholders. As a side effect it
     * rewrites the header when an address is found. location is reassigned either way, so a null
     * address leaves it holding the text "null null".
     */
    private fun getAddressFromZip(): Address? {
        val address = permissionHelper?.getAddress(
            requireContext(),
            "${binding.searchCityEditText?.text}",
            0.0f.toDouble(), 0.0f.toDouble(), isZipCode
        )

        val sourceArtist = getColoredSpanned(
            getString(R.string.see) + " " + locationCategoryName + " "+getString(R.string.location_in),
            getColor(R.color.black).toString()
        )
        location = getColoredSpanned(
            "${address?.locality} ${address?.adminArea}",
            getColor(R.color.ticket_manager_blue).toString()
        )

        if (address != null) {
            val lastLine = sourceArtist + " " + "<b>${location}</b>"
            binding.allConcerts.text = HtmlCompat.fromHtml(lastLine, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        return address
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    /**
     * No-op hooks required by PermissionHelper.IGetPermissionListener.
     */
    override fun permissionGiven(requestCode: Int) {
    }

    override fun permissionDenied(messageCode: Int) {
    }

    /**
     * Restores the header, then clears the location filter, then resets search, sort, genre and
     * date. It rebuilds the genre rows from the stored ids before calling
     * presenter.clearAllFilter. isLocApplied is cleared before setupSortSpinner so that "Distance"
     * disappears from the sort list.
     */
    private fun resetAllFilter() {
        searchEventText = ""
        val sourceArtist = getColoredSpanned(
            getString(R.string.see) + " " + locationCategoryName + " "+getString(R.string.location_in),
            getColor(R.color.black).toString()
        )
        radius = "25"
        locationName = ""
        location = getColoredSpanned(
            getString(R.string.all_location),
            getColor(R.color.ticket_manager_blue).toString()
        )
        val lastLine = "$sourceArtist <b>$location</b>"
        binding.allConcerts.text = HtmlCompat.fromHtml(lastLine, HtmlCompat.FROM_HTML_MODE_LEGACY)
        presenter.clearLocationFilter()
        datesSpinner?.setSelection(0)
        binding.searchEditText.setText("")
        binding.sortSpinner?.setSelection(0)
        genresSpinner?.setSelection(0)
        setupGenresSpinnerId(generesItemsId, view)
        presenter.clearAllFilter()
        isLocApplied = false
        setupSortSpinner()
        binding.searchCityEditText?.setText("")
        // Puts the two date labels the listener may have overwritten back to their defaults, then
        // redraws the spinner.
        dateItems.set(4, "Select Dates")
        dateItems.set(0, "All Dates")
        datesSpinner?.setSelection(0)
        adapter?.notifyDataSetChanged()
    }

    override fun openEventDetails(eventData: String, eventImage: String?, ticketType: Int?) {
        // Uses "Events" as the source label. Nothing happens once the fragment is detached and
        // context is null.
        context?.let { startActivity(EventDetailsActivity.intent(it, eventData, "Events",eventImage,ticketType)) }
    }

    /**
     * The value is stored so that onAttach can run the first-visit check if the hint arrives
     * before attachment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityCallback?.onUserVisibleHint(isVisibleToUser)
        isvisible = isVisibleToUser
    }

    override fun onResume() {
        super.onResume()
        // Selecting position 0 on every resume fires the date listener only if the selection
        // actually changes.
        visibilityCallback?.onResume(userVisibleHint)
        datesSpinner?.setSelection(0)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Stops location delivery together with the view, because onLocationChanged writes to the
        // binding.
        locationManager?.removeUpdates(this)
        super.onDestroyView()
    }

    /**
     * Replaces the stored id/title pairs with category_id and category_name from each JSON object,
     * then rebuilds the genre spinner. A missing key makes getString throw JSONException.
     */
    override fun populateChildCategoiresSpinner(jsonSubCategoriesArray: JSONArray) {
        childCategoriesArray = jsonSubCategoriesArray
        genres.clear()

        generesItemsId.clear()
        for (i in 0 until jsonSubCategoriesArray
            .length()) {
            val jsonObject = jsonSubCategoriesArray
                .getJSONObject(i)
            val generssItem = GenresSelectedItem()

            generssItem.title = jsonObject.getString("category_name")
            generssItem.id = jsonObject.getString("category_id")
            generesItemsId.add(generssItem)
        }

        setupGenresSpinnerId(generesItemsId, view)
    }

    /**
     * Position 0 is a header row that repeats a name, and positions 1 to n map to
     * parentCategories[position - 1]. With categories [Concerts, Sports, Theater/Arts], the list
     * is [Concerts, Concerts, Sports, Theater/Arts]. "Concerts" first matches index 0 and is
     * raised to 1, and an unknown name gives -1, which is also raised to 1. An empty array makes
     * getJSONObject(0) throw.
     */
    private fun setupConcertsSpinner(parentCategories: JSONArray, catOption: String) {
        val context =
            context ?: return
        val concertsItem = ArrayList<String>()
        concertsItem.add(parentCategories.getJSONObject(0).getString("category_name"))
        for (i in 0 until parentCategories.length()) {
            val jsonObject = parentCategories.getJSONObject(i)
            concertsItem.add(jsonObject.getString("category_name"))
        }

        val theater = if (catOption == "Theatre") "Theater/Arts" else catOption
        var selectedPosition = concertsItem.indexOfFirst { it == theater }

        val adapter = CustomConcertsSpinnerAdapter<String>(context, concertsItem)
        binding.spinnerConcerts.adapter = adapter
        if (selectedPosition < 1)
            selectedPosition = 1

        binding.spinnerConcerts.setSelection(selectedPosition)
        binding.spinnerConcerts.onItemSelectedListener = object : OnItemSelectedListener {
            // The header row is ignored. A real choice is copied into the header so the closed
            // spinner shows it. checkFilterFlag runs while filterFlag may still be true, so the
            // first selection after newInstance keeps the deep link's search text. filterFlag is
            // then cleared, so every later selection wipes the search and the link.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                concertsSelectedPosition = position
                if (position != 0) {
                    categorySelected = concertsItem[position]
                    concertsItem[0] = concertsItem[position]

                    adapter.notifyDataSetChanged()
                    checkFilterFlag()
                    presenter.selectParentCategory(parentCategories.getJSONObject(position - 1).getString("category_id"),
                        URL_LINK
                    )
                    presenter.getSubCategoriesFromJson(position - 1)
                    filterFlag = false
                    setupAllLocationText(position)
                    setupSearchEditTextHint(position)
                    Tracker.trackAdobeEvent(TicketManagerEvent(categorySelected, "tab"))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupAllLocationText(position: Int) {
        val catName = when (position) {
            1 -> {
                "Concerts"
            }
            2 -> {
                "Sports"
            }
            else -> {
                "Theater"
            }
        }
        locationCategoryName = catName
        val sourceArtist = getColoredSpanned(
            "See $catName ${getString(R.string.location_in)}",
            getColor(R.color.black).toString()
        )
        location =
            getColoredSpanned(
                getString(R.string.all_location),
                getColor(R.color.ticket_manager_blue).toString()
            )
        if(locationName.isNotEmpty())
            location = getColoredSpanned(
                locationName,
                getColor(R.color.ticket_manager_blue).toString()
            )
        val lastLine = "$sourceArtist <b>$location</b>"
        binding.allConcerts.text = HtmlCompat.fromHtml(lastLine, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Starts on position 1, the real "All Dates" option. The listener copies the chosen label into
     * index 0 and passes the raw position to presenter.selectDate. When position 0 is chosen, the
     * shown text is forced to "All Dates".
     */
    private fun setupDatesSpinner(addressLayout: View) {

        val context = context ?: return
        datesSpinner = addressLayout.findViewById(R.id.spinnerDates)
        adapter = CustomPromtSpinnerAdapter(context, dateItems)
        datesSpinner?.adapter = adapter
        datesSpinner?.setSelection(1)
        adapter?.notifyDataSetChanged()
        dateSelectedPosition = 1
        datesSpinner?.onItemSelectedListener = object : OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (view != null) {
                    dateTextView = view.findViewById(R.id.spinnerText) as TextView
                    if (position == 0) {
                        dateTextView?.text = "All Dates"
                    }
                }
                dateItems[0] = dateItems[position]
                dateSelectedPosition = position
                adapter?.notifyDataSetChanged()
                presenter.selectDate(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Vertical list. Scrolling within the threshold of 10 given to onScrolledToThreshold asks the
     * presenter for the next page.
     */
    private fun initEventsRecycler() {
        val adapter = createEventsAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.eventsRecycler.adapter = adapter
        binding.eventsRecycler.layoutManager = layoutManager
        binding.eventsRecycler.onScrolledToThreshold(10) {
            presenter.loadAdditionalEvents()
        }

    }

    /**
     * A row tap goes to the presenter by position. The footer's retry button loads the next page
     * again rather than reloading the whole list.
     */
    private fun createEventsAdapter(): EventsAdapter {
        val eventsAdapter = EventsAdapter()
        eventsAdapter.itemClickListener = ::onEventClick
        eventsAdapter.tryAgainButtonListener = { _, _ ->
            presenter.loadAdditionalEvents()
        }
        return eventsAdapter
    }

    internal fun onEventClick(holder: RecyclerView.ViewHolder, position: Int) {
        presenter.onEventClick(position)
    }

    override fun bindEvents(events: List<Data>, total: Int?) {
        // Values other than 1 use the plural label with grouping, for example 12345 becomes
        // "12,345 results"; a missing total counts the events shown.
        if (total != 1) {
            binding.totaResultsText.text = DecimalFormat("#,###").format(total ?: events.size) + " " + getString(
                        R.string.results
                    )
        } else {
            binding.totaResultsText.text = "$total ${getString(R.string.result)}"
        }

        // The whole list is replaced, so the view scrolls back to the top before the full redraw.
        val eventsAdapter: EventsAdapter? = binding.eventsRecycler.adapter as? EventsAdapter
        if (eventsAdapter != null) {
            eventsAdapter.items = events
            binding.eventsRecycler.scrollToPosition(0)
            eventsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Collects the non-null media URLs of the hero items. The pager is set up only when at least
     * one URL is found.
     */
    override fun bindHeroImages(heroImages: EventsHeroImagesUIModel) {
        heroImg =  arrayListOf()
        val items = heroImages.hero?.items
        for (i in 0 until items?.size!!) {
            items!![i].mediaUrl?.let { heroImg.add(it) }
        }
        if(heroImg.size>0)
        setupViewPager()
    }

    /**
     * Each state switch also hides the empty-catalog message and the reset button, which only
     * showEmptyView shows.
     */
    override fun showContent() {
        super.showContent()
        binding.emptyCatalog.gone()
        binding.resetFilter.gone()
    }

    override fun showLoading() {
        super.showLoading()
        binding.emptyCatalog.gone()
        binding.resetFilter.gone()
    }

    /**
     * Does not call the base class; it hides the loading, error and list views itself and shows
     * the "0 results" text.
     */
    override fun showEmptyView() {
        binding.totaResultsText.text = getString(R.string.results_0)
        binding.emptyCatalog.visible()
        binding.resetFilter.visible()
        binding.loadingView.gone()
        binding.errorView.errorView.gone()
        binding.eventsRecycler.gone()
    }

    override fun showError() {
        super.showError()
        binding.emptyCatalog.gone()
        binding.resetFilter.gone()
    }

    override val rootViewGroup: ViewGroup
        get() = binding.rootView

    /**
     * Loading and error rows for paging appear at the end of the list and leave the loaded rows in
     * place.
     */
    override fun showAdditionalItemsLoading() {
        val eventsAdapter: EventsAdapter? = binding.eventsRecycler.adapter as? EventsAdapter
        eventsAdapter?.showLoadingItem()
    }

    override fun showAdditionalItemsError() {
        val eventsAdapter: EventsAdapter? = binding.eventsRecycler.adapter as? EventsAdapter
        eventsAdapter?.showErrorItem()
    }

    @SuppressLint("SetTextI18n")
    override fun openCalendarDialog() {
        var calendarDialog = Dialog(requireContext(), R.style.Theme_Dialog)
        calendarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        calendarDialog.setCancelable(false)
        calendarDialog.setContentView(R.layout.dialog_calendar)
        val dismiss = calendarDialog.findViewById<ImageView>(R.id.dismissDialog)
        val resetFiltersButton = calendarDialog.findViewById<TextView>(R.id.resetFiltersButton)
        val applyDateFilter = calendarDialog.findViewById<Button>(R.id.applyDateFilter)
        getWeekDays()
        startDate = tempStartDate
        endDate = tempEndDate

        applyDateFilter.setOnClickListener {
            if (startDate == null && endDate == null) {
                tempEndDate = null
                tempStartDate = null
                presenter.selectedDateRange("", "")
                dateItems.set(4, "Select Dates")
                dateItems.set(0, "All Dates")
                datesSpinner?.setSelection(0)
                adapter?.notifyDataSetChanged()
                calendarDialog.dismiss()
            } else if (startDate != null) {
                if (endDate == null)
                    endDate = startDate
                tempEndDate = endDate
                tempStartDate = startDate
                presenter.selectedDateRange("$tempStartDate", "$tempEndDate")
                adapter?.notifyDataSetChanged()
                calendarDialog.dismiss()
            } else {
                showLongToast("Please select date range")
            }
        }

        calendarDialog.show()
    }

    /**
     * Lets the presenter move the date spinner, which fires its item listener again.
     */
    override fun onDateFilter(postion: Int) {
        datesSpinner?.setSelection(postion)
    }

    override fun searchEditText(searchText: String) {
        binding.searchEditText.setText(searchText)
    }

    /**
     * Only the keyboard search action is consumed; every other action returns false and is left to
     * the system.
     */
    private fun setupSearchEditTextActionListener() {
        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    context?.hideKeyboard(v.windowToken)
                    v.clearFocus()
                    searchEventText = binding.searchEditText.text.toString()
                    presenter.onSearchQuery(searchEventText)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    /**
     * The search action is consumed even when the text is rejected, so rejected input produces no
     * system default action.
     */
    private fun setupSearchLocationEditTextActionListener() {

        binding.searchCityEditText.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val searchText = v.text.toString()
                    if (!isSpecialCharacterEntered(searchText) && searchText.isNotEmpty()) {
                        context?.hideKeyboard(v.windowToken)
                        v.clearFocus()
                        callSearchLocation()
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    /**
     * The hint follows the same position mapping as setupAllLocationText: 1 is artists, 2 is
     * sports, and anything else is shows.
     */
    private fun setupSearchEditTextHint(position: Int) {
        val catName = when (position) {
            1 -> {
                "Artist or Venue"
            }
            2 -> {
                "Team or Sport"
            }
            else -> {
                "Show or Venue"
            }
        }
        binding.searchEditText.hint = getString(R.string.event_screen_search_the_catalog, catName)
    }

    /**
     * Marks a location as applied before any sort rebuild. Numeric text is treated as a postal
     * code: with both locality and adminArea it rewrites the field to "locality, adminArea" and
     * searches by that text; with only coordinates it searches by coordinates; otherwise it shows
     * a toast. Other text is sent as typed.
     */
    private fun callSearchLocation() {
        this.isLocApplied = true
        val isNumeric = presenter.isNumeric(binding.searchCityEditText?.text.toString())
        val address = getAddressFromZip()
        if (isNumeric) {
            if (address != null) {
                setupSortSpinner()
                if (!address.locality.isNullOrEmpty() && !address.adminArea.isNullOrEmpty()){
                    binding.searchCityEditText?.setText("${address.locality}, ${address.adminArea}")

                    setAllLocationText()
                    showLoading()
                    callLocationApi(radius)
                } else
                if (address.hasLatitude()) {
                    latitudeLocationName = address.latitude
                    longitudeLocationName = address.longitude
                    showLoading()
                    presenter.applyLocation(
                        "$latitudeLocationName",
                        "$longitudeLocationName",
                        "",
                        "$radius miles"
                    )
                    setAllLocationText()
                } else {
                    showLongToast(getString(R.string.valid_zip_msg))
                }
            } else {
                showLongToast(getString(R.string.valid_zip_msg))
            }
        } else {
            setupSortSpinner()
            showLoading()
            val sourceArtist = getColoredSpanned(
                getString(R.string.see) + " " + locationCategoryName + " "+getString(R.string.location_in),
                getColor(R.color.black).toString()
            )
            locationName = binding.searchCityEditText?.text.toString()
            location = getColoredSpanned(
                binding.searchCityEditText?.text.toString(),
                getColor(R.color.ticket_manager_blue).toString()
            )
            val lastLine = sourceArtist + " " + "<b>${location}</b>"
            binding.allConcerts.text = HtmlCompat.fromHtml(lastLine, HtmlCompat.FROM_HTML_MODE_LEGACY)
            callLocationApi(radius)
        }
    }

    /**
     * Reads the city field, so callers update the field first and then call this method.
     */
    private fun setAllLocationText() {
        val sourceArtist = getColoredSpanned(
            getString(R.string.see) + " " + locationCategoryName + " "+getString(R.string.location_in),
            getColor(R.color.black).toString()
        )
        locationName = binding.searchCityEditText?.text.toString()
        location = getColoredSpanned(
            binding.searchCityEditText?.text.toString(),
            getColor(R.color.ticket_manager_blue).toString()
        )
        val lastLine = sourceArtist + " " + "<b>${location}</b>"
        binding.allConcerts.text = HtmlCompat.fromHtml(lastLine, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun setupSortSpinner() {
        context ?: return
        // With a location applied, "Distance" is prepended, so every other option shifts down by
        // one index; sortPosition indexes the list without "Distance" and is shifted up by one
        // for the list with it (position 0 is the spinner's header row).
        val sortOptions: ArrayList<String> = if(!isLocApplied)
            arrayListOf("High to Low", "Low to High","Name: A-Z","Name: Z-A")
        else
            arrayListOf("Distance","High to Low", "Low to High","Name: A-Z","Name: Z-A")

        val adapter = SortAdapter<String>(
            requireContext(),
            sortOptions
        )

        binding.sortSpinner.adapter = adapter
        // Example: sortPosition 2 with a location applied selects index 3, the same option after
        // "Distance" is prepended. Position 0 stays at 0.
        binding.sortSpinner.setSelection(if (isLocApplied && sortPosition > 0) sortPosition + 1 else sortPosition)
        binding.sortSpinner.onItemSelectedListener = EventsFragmentSortSpinnerListener(sortOptions, this)
    }

    private fun setupViewPager() {
        val adapter =
            ImagesViewPagerAdapter(binding.viewPagerImages.context, heroImg)
        binding.viewPagerImages.adapter = adapter
        // The dot indicator is linked only when there is more than one image to page through.
        if(heroImg.size>1)
            binding.tabLayoutIndicator.setupWithViewPager(binding.viewPagerImages, true)
    }

    /**
     * While filterFlag is set, it copies the link's "q" value into the search box. Once the flag
     * is cleared, it empties the search box, drops the deep link for all instances and resets the
     * sort selection.
     */
    private fun checkFilterFlag() {
        val search_text = URL_LINK?.getQueryParameter("q")
        if (!search_text.isNullOrEmpty() && filterFlag) {
            binding.searchEditText.setText(URL_LINK?.getQueryParameter("q"))
        } else if (!filterFlag) {
            binding.searchEditText.clearText()
            URL_LINK = null
            binding.sortSpinner?.setSelection(0)
        }
    }

    /**
     * Wraps the text in a font tag for HtmlCompat.fromHtml. The text is inserted without escaping.
     */
    private fun getColoredSpanned(text: String, color: String): String {
        return "<font color=$color>$text</font>"
    }

    private fun getCustomerID(): String {
        return accountPreferences.customerId
    }

    /**
     * These values are static, so they are shared by every instance and outlive any single
     * fragment.
     */
    companion object {
        private var URL_LINK: Uri? = null
        private var filterFlag = false
        private var sortPosition = 0
        var dateSelectedPosition = -1
        var concertsSelectedPosition = -1
        var sortSelectedPosition = -1
        private var API_NAME = "apiName"

        /**
         * Resets the shared state and then applies the link. A price sort maps "desc" to 1 and any
         * other direction to 2. An event_name sort maps "asc" to 3 and any other direction to 4.
         * Any other sort_col leaves 0. Links also set filterFlag, so the first category selection
         * keeps their search text.
         */
        fun newInstance(apiName: String?, filterLink: Uri?): EventsFragment {
            val eventsFragment = EventsFragment()
            URL_LINK = null
            sortPosition = 0
            filterFlag = false
            if (apiName != null)
                API_NAME = apiName
            if (filterLink != null) {
                URL_LINK = filterLink
                filterFlag = true
                // for sorting from filter
                val sort = filterLink.getQueryParameter("sort_col") ?: ""
                val sort_order = filterLink.getQueryParameter("sort_dir") ?: ""
                if (sort == "price") {
                    sortPosition = if (sort_order == "desc") {
                        1
                    } else {
                        2
                    }
                } else if (sort == "event_name") {
                    sortPosition = if (sort_order == "asc") {
                        3
                    } else {
                        4
                    }
                }
            }
            return eventsFragment
        }


    }

}
