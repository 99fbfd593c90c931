/*
 * Shows one event and handles seat choice and purchase. The presenter pushes event data, seats,
 * the points balance and basket size through EventDetailsView, and user actions go back to it.
 * Seat filtering happens locally. Ticket count, section, row and sort choices live partly in
 * companion fields, which every instance shares, and partly in instance fields. Each change runs
 * refreshSeats, which filters eventSeatsData, sorts it, keeps the selected seat only if it
 * survived, and redraws the list. selectSeat alone decides whether buying is enabled. Facebook
 * results return through onActivityResult.
 */
package com.galroza.rewardsapp.ui.eventdetail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.databinding.ActivityEventDetailBinding
import com.galroza.rewardsapp.databinding.DialogFilterBinding
import com.galroza.rewardsapp.databinding.DialogVenueMapBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.eventdetail.adapter.EventSeatAdapter
import com.galroza.rewardsapp.ui.eventdetail.adapter.EventTimeAdapter
import com.galroza.rewardsapp.ui.eventdetail.adapter.FiltersSpinnerAdapter
import com.galroza.rewardsapp.ui.eventdetail.adapter.SeatsAdapter
import com.galroza.rewardsapp.ui.eventdetail.adapter.TicketsSpinnerAdapter
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.eventdetail.EventsDetailUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

import java.util.ArrayList

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * One event: its date and venue, the seats on sale with ticket count, sort and section/row filters,
 * the venue map, buying tickets (basket, then the site's checkout page) and sharing.
 */
class EventDetailsActivity : ViewStateToolbarActivity(), EventDetailsView {

    companion object {
        private const val KEY_EVENT_ID = "event_id"
        private const val KEY_SOURCE = "source"
        private const val KEY_IMAGE = "image"
        private const val KEY_TICKET_TYPE = "ticket_type"

        /**
         * Sort spinner rows. refreshSeats maps positions 1 to 4 to comparators and any other
         * position to server order.
         */
        val SORT_OPTIONS = listOf("Points: Low to High", "Points: High to Low", "Tickets: Low to High", "Tickets: High to Low")

        /** Spinner positions of the current choices; 0 is each spinner's prompt row. */
        var sectionSelectedPosition = 0
        var rowSelectedPosition = 0
        var sortSelectedPosition = 0
        /**
         * Chosen ticket count. It equals the tickets spinner position, since row n of that spinner
         * reads n.
         */
        var ticketSelection: Int = 1
        /**
         * Text of the chosen tickets row, or null before any choice is made.
         */
        var ticketSelectionItem: String? = null

        /**
         * The ticket type extra is put only when non-null, so providePresenter can use hasExtra to
         * tell it apart from 0.
         */
        fun intent(context: Context, eventId: String, source: String, image: String?, ticketType: Int?): Intent =
            Intent(context, EventDetailsActivity::class.java).apply {
                putExtra(KEY_EVENT_ID, eventId)
                putExtra(KEY_SOURCE, source)
                putExtra(KEY_IMAGE, image)
                ticketType?.let { putExtra(KEY_TICKET_TYPE, it) }
                BaseToolbarActivity.putScreen(this, SonyScreen.CATALOG)
            }
    }

    @InjectPresenter
    lateinit var presenter: EventDetailsPresenter

    @Inject
    lateinit var accountPreferences: AccountPreferences

    /**
     * Runs when Moxy needs a new presenter. A missing event id becomes an empty string, and an
     * absent ticket type becomes null.
     */
    @ProvidePresenter
    fun providePresenter(): EventDetailsPresenter = EventDetailsPresenter(
        intent.getStringExtra(KEY_EVENT_ID) ?: "",
        if (intent.hasExtra(KEY_TICKET_TYPE)) intent.getIntExtra(KEY_TICKET_TYPE, 0) else null,
        accountPreferences.webViewHost
    )

    override val sonyScreen = SonyScreen.EVENT_DETAILS

    override val layoutId = R.layout.activity_event_detail

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.contentRoot

    private lateinit var binding: ActivityEventDetailBinding

    /**
     * Built on first access by the FacebookCallbackManagerProvider initializer.
     */
    private val facebookCallbackManager: CallbackManager by lazy(FacebookCallbackManagerProvider)

    /** Every seat of the event, as the server sent them. */
    var eventSeatsData: List<SeatData> = listOf()

    /** "Section" then the event's sections, in the order of the section spinner. */
    var sectionList: ArrayList<String>? = null
    /**
     * Section filter; empty means any section.
     */
    var sectionSelected: String = ""
    /**
     * Items of the row spinner in the filter dialog; rowSelectedPosition indexes into this list.
     */
    var rowsFilteredList: ArrayList<String?> = ArrayList()
    /**
     * Applied row filter; empty means any row.
     */
    private var rowSelected: String = ""

    /**
     * Seat the buy button acts on; null when none is chosen.
     */
    private var selectedSeat: SeatData? = null
    /**
     * Points balance from setPoints. It stays 0 until then, so no seat with a price above 0 can be
     * bought.
     */
    private var points: Double = 0.0
    private var eventDetail: EventsDetailUIModel? = null

    private val eventTimeAdapter = EventTimeAdapter().apply { itemClickListener = EventTimeClickRef(this@EventDetailsActivity) }
    private val eventSeatAdapter = EventSeatAdapter().apply { itemClickListener = EventSeatClickRef(this@EventDetailsActivity) }

    /**
     * The companion choices are static, so they are reset here on every creation, recreation
     * included. This keeps one screen's filters from carrying over into the next.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, where the presenter may be built through
        // providePresenter and needs accountPreferences.
        App.appComponent.inject(this)
        sectionSelectedPosition = 0
        rowSelectedPosition = 0
        sortSelectedPosition = 0
        ticketSelection = 1
        ticketSelectionItem = null
        super.onCreate(savedInstanceState)
        binding = ActivityEventDetailBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen, ToolbarParamsInitializer)
            addBackButton()
            setupBreadCrumbs()
        }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestEventDetails() }
        binding.eventsTimeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.eventsTimeRecycler.adapter = eventTimeAdapter
        binding.eventSeatRecycler.layoutManager = LinearLayoutManager(this)
        binding.eventSeatRecycler.adapter = eventSeatAdapter
        // Stays off until selectSeat picks a seat the balance covers.
        binding.buyProductButton.isEnabled = false
        binding.buyProductButton.setOnClickListener {
            selectedSeat?.let { presenter.buyTickets(it, ticketSelection) }
        }
        binding.filterButton.setOnClickListener { showFilterDialog() }
        binding.viewVenueMapLabel.setOnClickListener { presenter.onVenueMapClick() }
        binding.facebookButton.setOnClickListener { presenter.shareToFacebook() }
        binding.twitterButton.setOnClickListener { presenter.shareWithTwitter() }
        binding.mailButton.setOnClickListener { presenter.shareViaEmail() }
        // An image passed in the intent loads at once; showData loads the feature image only when
        // none was passed.
        intent.getStringExtra(KEY_IMAGE)?.let { Glide.with(this).load(it).into(binding.imageViewEvent) }
        setupSortSpinner()
    }

    /**
     * Forwards every result to the Facebook callback manager so that the login and share callbacks
     * registered with it fire.
     */
    @Deprecated("The Facebook SDK 8 login and share results arrive here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupSortSpinner() {
        binding.sortSpinner.adapter = SeatsAdapter<String>(this, SORT_OPTIONS)
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is ignored. The list is reordered only when the presenter calls
                // sortTickets back.
                if (position > 0) presenter.onSortSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Rows run from "1" up to maxTickets after the "Tickets" prompt at 0, so position n means n
     * tickets. For example, maxTickets 4 gives positions 1 to 4, and 0 gives only the prompt.
     */
    private fun setupTicketsSpinner(maxTickets: Int) {
        val adapter = TicketsSpinnerAdapter<String>(this, R.layout.layout_promt_spinner_item_event).apply {
            promt = "Tickets"
            textViewId = R.id.spinnerText
            setItems((1..maxTickets).map { it.toString() })
        }
        binding.ticketsSpinner.adapter = adapter
        binding.ticketsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The prompt row changes nothing.
                if (position > 0) {
                    ticketSelection = position
                    ticketSelectionItem = adapter.getItem(position).toString()
                    refreshSeats()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Seats with enough tickets for the chosen count, in the chosen section and row, in the chosen
     * order.
     */
    private fun refreshSeats() {
        // Sort positions 1 to 4 pick a comparator; 0 or any other position keeps the server order.
        val comparator: Comparator<SeatData>? = when (sortSelectedPosition) {
            1 -> PointsAscendingComparator()
            2 -> PointsDescendingComparator()
            3 -> TicketsAscendingComparator()
            4 -> TicketsDescendingComparator()
            else -> null
        }
        // Filters first, then sorts the seats that remain.
        val seats = filterSeats(eventSeatsData, ticketSelection, sectionSelected, rowSelected)
            .let { if (comparator != null) it.sortedWith(comparator) else it }
        // Keeps the current seat only if it is still listed; otherwise it clears the selection and
        // disables buying. For example, raising the ticket count above a seat's ticketAvailable
        // drops that seat and its selection.
        selectSeat(selectedSeat?.takeIf { it in seats })
        eventSeatAdapter.items = seats
        eventSeatAdapter.notifyDataSetChanged()
        // Uses the singular label only for exactly one seat: 1 result, 0 results, 3 results.
        binding.totaResultsText.text = "${seats.size} ${getString(if (seats.size == 1) R.string.result else R.string.results)}"
        binding.emptyCatalog.visibleGone(seats.isEmpty())
    }

    /**
     * Clears isSelected on every seat, not only the shown ones, marks the given seat with the
     * string "true", and recomputes the buy button and the not-enough-points text. A null seat
     * turns both off.
     */
    private fun selectSeat(seat: SeatData?) {
        eventSeatsData.forEach { it.isSelected = null }
        seat?.isSelected = "true"
        selectedSeat = seat
        binding.buyProductButton.isEnabled = seat != null && hasEnoughPoints(seat)
        binding.notEnoughPoints.visibleGone(seat != null && !hasEnoughPoints(seat))
    }

    /**
     * The total price is points per ticket times ticket count, with null points counting as 0. For
     * example, 250 points for 3 tickets needs a balance of at least 750.
     */
    private fun hasEnoughPoints(seat: SeatData) = (seat.points ?: 0) * ticketSelection <= points

    fun onEventClick(holder: RecyclerView.ViewHolder, position: Int) {
        // Scrolls the page so the seats label is at the top.
        binding.buyProductNestedScrollView.smoothScrollTo(0, binding.selectSeatsLabel.top)
    }

    fun onEventSeatClick(holder: RecyclerView.ViewHolder, position: Int) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
        if (position < 0) return
        selectSeat(eventSeatAdapter.items[position])
        // Redraws all rows so both the old and the new selection marks update.
        eventSeatAdapter.notifyDataSetChanged()
    }

    fun setUpRowSpinnerAdapter(rowSpinner: Spinner) {
        rowSpinner.adapter = FiltersSpinnerAdapter<String?>(this, R.layout.layout_promt_spinner_item_event, false).apply {
            textViewId = R.id.spinnerText
            setItems(rowsFilteredList)
        }
        // Falls back to position 0 when the stored row position is past the end of the list, for
        // example position 5 with only 3 rows.
        rowSpinner.setSelection(if (rowSelectedPosition < rowsFilteredList.size) rowSelectedPosition else 0)
    }

    /**
     * Back presses and outside taps cannot cancel this dialog; only its three buttons close it.
     * Spinner changes only update positions, and seats are refiltered only on Apply or Reset.
     * Closing with dismissDialog does not refilter, but rowSelectedPosition keeps whatever the row
     * spinner last reported.
     */
    private fun showFilterDialog() {
        val dialog = Dialog(this)
        val filterBinding = DialogFilterBinding.inflate(layoutInflater)
        dialog.setContentView(filterBinding.root)
        dialog.setCancelable(false)
        filterBinding.sectionSpinner.adapter = FiltersSpinnerAdapter<String>(this, R.layout.layout_promt_spinner_item_event, true).apply {
            textViewId = R.id.spinnerText
            setItems(sectionList)
        }
        filterBinding.sectionSpinner.setSelection(sectionSelectedPosition)
        filterBinding.sectionSpinner.onItemSelectedListener = SectionSpinnerListener(filterBinding.rowSpinner, this)
        // Rows can be picked only after a section other than the prompt is chosen.
        filterBinding.rowSpinner.isEnabled = sectionSelectedPosition > 0
        setUpRowSpinnerAdapter(filterBinding.rowSpinner)
        filterBinding.rowSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                rowSelectedPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        filterBinding.applyFilter.setOnClickListener {
            // The prompt row, or a position past the end of the list, means any row.
            rowSelected = if (rowSelectedPosition > 0) rowsFilteredList.getOrNull(rowSelectedPosition) ?: "" else ""
            refreshSeats()
            dialog.dismiss()
        }
        // Reset clears the section and row choices and the row list; the ticket count and sort
        // order stay as they are.
        filterBinding.resetFiltersButton.setOnClickListener {
            sectionSelectedPosition = 0
            rowSelectedPosition = 0
            sectionSelected = ""
            rowSelected = ""
            rowsFilteredList = ArrayList()
            refreshSeats()
            dialog.dismiss()
        }
        filterBinding.dismissDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun showData(eventDetail: EventsDetailUIModel) {
        this.eventDetail = eventDetail
        with(eventDetail.data) {
            binding.titleEventText.text = name
            binding.titleEventTextTitle.text = name
            binding.regularCategoryText.text = category.name
            binding.eventDate.text = event_display_date
            binding.eventDateVenue.text = "$event_display_date | ${venue.name}"
            binding.eventVenueTitle.text = venue.name
            // Empty parts are skipped: A, B, an empty state and C join as "A, B, C".
            binding.eventVenue.text = listOf(venue.street1, venue.city, venue.state, venue.zipcode).filter { it.isNotEmpty() }.joinToString(", ")
            binding.eventDesc.text = description
            // Loads the feature image only when the intent carried no image.
            if (!intent.hasExtra(KEY_IMAGE) || intent.getStringExtra(KEY_IMAGE) == null) {
                Glide.with(this@EventDetailsActivity).load(feature_image_url).into(binding.imageViewEvent)
            }
            // Replaces the T with a space and drops everything from the last colon, so
            // dateT19:30:00 becomes "date 19:30". A value without seconds would lose its minutes
            // instead.
            eventTimeAdapter.items = listOf(datetime.replace('T', ' ').substringBeforeLast(':'))
        }
        eventTimeAdapter.notifyDataSetChanged()
    }

    override fun showSeatsData(data: ArrayList<SeatData>) {
        eventSeatsData = data
        // The prompt "Section" comes first, then each non-null section once, in order of first
        // appearance.
        sectionList = ArrayList<String>().apply {
            add("Section")
            addAll(data.mapNotNull { it.section }.distinct())
        }
        // The ticket spinner goes up to the largest MaxTicketsSelector value among the seats, or 0
        // when there are no seats.
        setupTicketsSpinner(data.maxOfOrNull(MaxTicketsSelector) ?: 0)
        refreshSeats()
    }

    override fun sortTickets(position: Int) {
        // Stores the sort position chosen through the presenter, then reapplies the filters and
        // order.
        sortSelectedPosition = position
        refreshSeats()
    }

    override fun showVenueMapDialog() {
        val dialog = Dialog(this)
        val mapBinding = DialogVenueMapBinding.inflate(layoutInflater)
        dialog.setContentView(mapBinding.root)
        eventDetail?.let { Glide.with(this).load(it.data.venue.venue_map_url).into(mapBinding.venueImage) }
        mapBinding.dismissDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun setPoints(points: Double) {
        this.points = points
        // Re-runs selectSeat so the buy button reflects the new balance.
        selectSeat(selectedSeat)
    }

    override fun setBasketSize(itemsNumber: Int, basketId: String) {
        binding.toolbar.setBasketSize(itemsNumber)
    }

    override fun openCheckoutPage() {
        startActivity(SonyWebViewActivity.intent(this, sonyScreen, WebViewScreen.CART))
    }

    override fun openCheckoutWebView(url: String) {
        startActivity(SonyWebViewActivity.intent(this, sonyScreen, url))
    }

    override fun showToast(res: Int) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showOverlayLoading() {
        binding.loadingView.visible()
        // Buying is blocked while the overlay shows.
        binding.buyProductButton.isEnabled = false
    }

    override fun hideOverlayLoading() {
        binding.loadingView.gone()
        // Restores the buy button from the current seat and balance rather than simply enabling
        // it.
        selectSeat(selectedSeat)
    }

    /**
     * Unlike hideOverlayLoading, this leaves the buy button as it is.
     */
    override fun hideLoading() {
        binding.loadingView.gone()
    }

    override fun makeVisibleView() {
        binding.productDetailsGroup.visible()
        binding.socialButtons.visible()
    }

    override fun openLoginScreen() {
        startActivity(LoginWebViewActivity.intent(this))
    }

    override fun shareViaEmail(url: String) {
        // A mailto: with no address lets the user pick the recipient; the subject is the event
        // name and the body is the link.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, eventDetail?.data?.name)
            .putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(mail, null))
    }

    override fun showFacebookShareDialog(shareContent: ShareLinkContent) {
        ShareDialog(this).show(shareContent)
    }

    override fun showFacebookLogin() {
        // Asks only for public_profile; the result arrives through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
    }

    override fun showTwitterDialog(link: String) {
        // Opens the tweet web intent with the link URL-encoded as its url parameter.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?url=" + Uri.encode(link))))
    }

    override fun showTwitterLogin() {
        // The lambda given to the callback calls shareWithTwitter again.
        TwitterAuthClientProvider().authorize(this, TwitterLoginCallback { presenter.shareWithTwitter() })
    }
}

/**
 * Seats with at least the wanted number of tickets, in the given section and row when those are
 * set (empty means any).
 */
fun filterSeats(seats: List<SeatData>, tickets: Int, section: String, row: String): List<SeatData> =
    seats.filter { seat ->
        (seat.ticketAvailable ?: 0) >= tickets &&
            (section.isEmpty() || seat.section == section) &&
            (row.isEmpty() || seat.row == row)
    }
