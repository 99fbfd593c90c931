/*
 * Shows the uploaded movie's title and the points it earns, computed as the movie's points times
 * the ticket count from the intent. Callers build the launching intent with intent(), which also
 * records TAKE_TICKET_PHOTO as the previous screen through BaseToolbarActivity.putScreen. The
 * keep-earning button goes back to MainActivity, clearing the activities above it, and finishes
 * this one.
 */
package com.galroza.rewardsapp.ui.ticketupload.ticketuploaded

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityTicketUploadedBinding
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel

/**
 * Confirms the uploaded tickets of a movie and the points they are worth once processed.
 */
class TicketUploadedActivity : BaseToolbarActivity() {

    companion object {
        private const val KEY_MOVIE = "movie"
        private const val KEY_QUANTITY = "quantity"

        fun intent(context: Context, movie: MovieTicketUIModel, quantity: Int) =
            Intent(context, TicketUploadedActivity::class.java).apply {
                putExtra(KEY_MOVIE, movie)
                putExtra(KEY_QUANTITY, quantity)
                BaseToolbarActivity.putScreen(this, SonyScreen.TAKE_TICKET_PHOTO)
            }
    }

    override val sonyScreen = SonyScreen.TICKET_UPLOADED

    override val layoutId = R.layout.activity_ticket_uploaded

    /**
     * The getter reads binding, so the toolbar must not be requested before onCreate assigns it.
     */
    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityTicketUploadedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketUploadedBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            setupBreadCrumbs()
        }
        // The `!!` throws if the movie extra is missing, so this activity must be started with the
        // intent built by intent().
        val movie = intent.getParcelableExtra<MovieTicketUIModel>(KEY_MOVIE)!!
        // When the quantity extra is missing, the count falls back to one ticket.
        val quantity = intent.getIntExtra(KEY_QUANTITY, 1)
        binding.ticketUploadedLabel.text = movie.title
        // For example, a movie worth 50 points with quantity 3 shows 150, formatted as a string
        // into points_value_d.
        binding.successLabel.text = getString(R.string.points_value_d, (movie.points * quantity).toString())
        binding.keepEarningButton.setOnClickListener {
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and removes the activities
            // above it, so this flow does not stay on the back stack.
            startActivity(MainActivity.intent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
    }
}
