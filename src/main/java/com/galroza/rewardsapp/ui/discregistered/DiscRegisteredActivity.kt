/*
 * Result screen shown after a disc code is registered. Everything it shows comes from the
 * DiscRegisteredUIModel in the intent, so it must be started through intent(). onCreate fills in
 * the title and points, and bindPass shows or hides the pass progress. Both links open another
 * screen with CLEAR_TOP and close this one.
 */
package com.galroza.rewardsapp.ui.discregistered

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityDiscRegisteredBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.choosemovie.ChooseMovieActivity
import com.galroza.rewardsapp.ui.passes.details.PassDetailsActivity
import com.galroza.rewardsapp.ui.scanmoviecode.ScanMovieCodeActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.discregistration.DiscRegisteredUIModel

/**
 * Shows the registered disc, the points it earned and the progress of the pass it counts toward.
 */
class DiscRegisteredActivity : BaseToolbarActivity() {

    companion object {
        private const val KEY_MODEL = "disc_registered"

        fun intent(context: Context, model: DiscRegisteredUIModel) =
            Intent(context, DiscRegisteredActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                // Stores ENTER_MOVIE_CODE as the screen this one came from, whoever starts it.
                BaseToolbarActivity.putScreen(this, SonyScreen.ENTER_MOVIE_CODE)
            }
    }

    override val sonyScreen = SonyScreen.DISC_REGISTERED

    override val layoutId = R.layout.activity_disc_registered

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityDiscRegisteredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscRegisteredBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            setupBreadCrumbs()
        }
        // Throws NullPointerException when the extra is missing.
        val model = intent.getParcelableExtra<DiscRegisteredUIModel>(KEY_MODEL)!!
        binding.discRegisteredText.text = model.movie.title
        // toLong drops any fraction before formatting, so 12.7 points show as 12.
        binding.earnPointsText.text = getString(R.string.points_value_d, model.points.toLong().toString())
        bindPass(model)
        binding.regAnotherDisc.setOnClickListener {
            // CLEAR_TOP removes any activities above an existing ScanMovieCodeActivity in the
            // task, and finish also drops this screen from the back stack.
            startActivity(Intent(this, ScanMovieCodeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        binding.browseListText.setOnClickListener {
            startActivity(Intent(this, ChooseMovieActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }

    /**
     * With no pass, the name, progress bar and link are hidden. Otherwise the bar has one star per
     * challenge, with a step of 1 so only whole stars fill, and as many stars filled as challenges
     * completed. For example, 5 challenges with 3 done show 3 of 5 stars.
     */
    private fun bindPass(model: DiscRegisteredUIModel) {
        val pass = model.pass
        if (pass == null) {
            binding.passCompletionText.gone()
            binding.passProgressBar.gone()
            binding.viewPassText.gone()
            return
        }
        binding.passCompletionText.text = pass.name
        binding.passProgressBar.numStars = pass.challengesCount
        binding.passProgressBar.stepSize = 1f
        binding.passProgressBar.rating = pass.completedChallengesCount.toFloat()
        binding.viewPassText.setOnClickListener {
            startActivity(PassDetailsActivity.intent(this, pass, sonyScreen))
        }
    }
}
