/*
 * Shows one movie with a plus and minus counter. Each button tap goes to the presenter, which
 * answers through updateTicketsNum and the two button-state methods. bindTicket fills in the
 * movie's title, points and image along with the maximum and current counts. Next leads, at the
 * presenter's choice, to either the photo screen or the camera roll, with the movie and the count.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectticketscount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivitySelectTicketCountBinding
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollActivity
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TakeTicketPhotoActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Chooses how many tickets of the movie to upload, then goes on to the ticket photos.
 */
class SelectTicketCountActivity : BaseToolbarActivity(), SelectTicketCountView {

    companion object {
        private const val KEY_MOVIE = "movie"

        fun intent(context: Context, movie: MovieTicketUIModel) =
            Intent(context, SelectTicketCountActivity::class.java).apply {
                putExtra(KEY_MOVIE, movie)
                // The parent screen is always SELECT_TICKET, whichever screen calls intent.
                BaseToolbarActivity.putScreen(this, SonyScreen.SELECT_TICKET)
            }
    }

    @InjectPresenter
    lateinit var presenter: SelectTicketCountPresenter

    @ProvidePresenter
    fun providePresenter() = SelectTicketCountPresenter(intent.getParcelableExtra<MovieTicketUIModel>(KEY_MOVIE)!!)

    override val sonyScreen = SonyScreen.SELECT_TICKET_COUNT

    override val layoutId = R.layout.activity_select_ticket_count

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    /**
     * Set in onCreate; toolbar and every view method read it, so they must not run before that.
     */
    private lateinit var binding: ActivitySelectTicketCountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectTicketCountBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.plusButton.setOnClickListener { presenter.onPlusClick() }
        binding.minusButton.setOnClickListener { presenter.onMinusClick() }
        binding.nextButton.setOnClickListener { presenter.onNextClick() }
    }

    override fun updateTicketsNum(quantity: Int) {
        binding.ticketsNumText.text = quantity.toString()
    }

    override fun setPlusButtonState(isClickable: Boolean) {
        // isEnabled both greys the button and blocks its clicks, so a disabled side sends no taps
        // to the presenter.
        binding.plusButton.isEnabled = isClickable
    }

    override fun setMinusButtonState(isClickable: Boolean) {
        binding.minusButton.isEnabled = isClickable
    }

    override fun bindTicket(movie: MovieTicketUIModel, maxQuantity: Int, currentQuantity: Int) {
        binding.movieNameText.text = movie.title
        // The points line formats movie.points through ticket_upload_points_per_ticket. The
        // maximum and current counts are shown as plain numbers, for example 4 and 1.
        binding.textViewTicketValue.text = getString(R.string.ticket_upload_points_per_ticket, movie.points.toString())
        binding.maxQuantityText.text = maxQuantity.toString()
        binding.ticketsNumText.text = currentQuantity.toString()
        // Glide is tied to this activity, so the image load is dropped if the activity is
        // destroyed.
        Glide.with(this).loadCrossFade(movie.imageLarge).into(binding.movieImageView)
    }

    override fun startTicketUploadActivity(movie: MovieTicketUIModel, quantity: Int) {
        // This screen is not finished, so back from the photo screen returns to the counter.
        startActivity(TakeTicketPhotoActivity.intent(this, movie, quantity))
    }

    override fun startCameraRollActivity(movie: MovieTicketUIModel, quantity: Int) {
        startActivity(CameraRollActivity.intentTickets(this, movie, quantity))
    }
}
