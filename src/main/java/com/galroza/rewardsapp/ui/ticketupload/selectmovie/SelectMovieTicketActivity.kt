/*
 * Lists movies in a recycler and switches between the loading, error, content and empty views. The
 * adapter is built once from presenter.getTickets(), and notifyTicketsInited later only redraws
 * it. A tap turns the adapter position back into a list index and opens SelectTicketCountActivity
 * with the chosen movie.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityTicketUploadBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.ticketupload.selectmovie.adapters.TicketsAdapter
import com.galroza.rewardsapp.ui.ticketupload.selectticketscount.SelectTicketCountActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import moxy.presenter.InjectPresenter

/**
 * Lists the movies open for ticket upload; a tap on one goes on to choosing how many tickets.
 */
class SelectMovieTicketActivity : ViewStateToolbarActivity(), TicketUploadView {

    companion object {
        fun intent(context: Context, parentSonyScreen: SonyScreen) =
            Intent(context, SelectMovieTicketActivity::class.java).apply {
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    @InjectPresenter
    lateinit var presenter: TicketUploadPresenter

    override val sonyScreen = SonyScreen.SELECT_TICKET

    override val layoutId = R.layout.activity_ticket_upload

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.ticketsRecycler

    private lateinit var binding: ActivityTicketUploadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketUploadBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.ticketsRecycler.apply {
            layoutManager = LinearLayoutManager(this@SelectMovieTicketActivity)
            // The adapter is made once, here, and reads presenter, so the presenter must already
            // be set when onCreate reaches this line. Later data comes in through
            // notifyDataSetChanged, not through a new adapter.
            adapter = TicketsAdapter(presenter.getTickets()).apply { clickListener = ::onTicketClick }
        }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestTickets() }
        // View other ways just closes this screen and returns to the one that opened it.
        binding.viewOtherWaysText.setOnClickListener { finish() }
    }

    /**
     * Position 0 is the header and maps to index -1, which getOrNull turns into null, so nothing
     * opens. Position 1 opens the first movie, and a position past the end also opens nothing.
     */
    private fun onTicketClick(holder: RecyclerView.ViewHolder, position: Int) {
        // Adapter positions count the header row.
        presenter.getTickets().getOrNull(position - 1)?.let {
            startActivity(SelectTicketCountActivity.intent(this, it))
        }
    }

    override fun notifyTicketsInited() {
        // Hides the empty view in case an earlier load showed it.
        binding.emptyViewGroup.gone()
        binding.ticketsRecycler.adapter?.notifyDataSetChanged()
    }

    override fun showEmptyView(onTitleCopy: String) {
        // Every other state view is hidden so only the empty group shows. animateLayoutChanges is
        // called before the switch.
        animateLayoutChanges()
        binding.loadingView.gone()
        binding.errorView.root.gone()
        binding.ticketsRecycler.gone()
        binding.emptyViewGroup.visible()
    }
}
