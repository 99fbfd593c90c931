/*
 * Drives the passes carousel screen for PassesPresenter. The presenter pushes both pass lists
 * through bindPasses and the selected pass through bindPass and bindPassBackground. The views send
 * back taps, the centered position after each scroll, retry, the details tap and the mode switch.
 * switchPassesSets chooses between the available and completed carousels, and updatePassesMode
 * chooses between the list and details layouts. The activity tracks which gradient image is in
 * front in gradientIndex, while the selection itself lives in the presenter.
 */
package com.galroza.rewardsapp.ui.passes.list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.databinding.ActivityPassesBinding
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.passes.details.PassDetailsActivity
import com.galroza.rewardsapp.ui.passes.list.adapters.OrbitLayoutManager
import com.galroza.rewardsapp.ui.passes.list.adapters.PassesAdapter
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import moxy.presenter.InjectPresenter

/**
 * Available and completed passes on an orbit carousel. The centered pass is the selected one; a tap
 * on it shows its details here, a second tap opens the details screen.
 */
class PassesActivity : ViewStateToolbarActivity(), PassesView {

    companion object {
        /**
         * Extra that holds the available pass to select first.
         */
        private const val KEY_POSITION = "position"

        /**
         * position defaults to 0, the first available pass.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen, position: Int = 0): Intent =
            Intent(context, PassesActivity::class.java).apply {
                putExtra(KEY_POSITION, position)
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    @InjectPresenter
    lateinit var presenter: PassesPresenter

    override val sonyScreen = SonyScreen.PASSES

    override val layoutId = R.layout.activity_passes

    override val toolbar: SonyToolbar
        get() = binding.passesToolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.contentGroup

    private lateinit var binding: ActivityPassesBinding

    /**
     * Each carousel has its own adapter and click handler, so the presenter knows which set a
     * tapped position belongs to.
     */
    private val availablePassesAdapter = PassesAdapter().apply {
        clickListener = { _, position -> presenter.onAvailablePassClick(position) }
    }
    private val completedPassesAdapter = PassesAdapter().apply {
        clickListener = { _, position -> presenter.onCompletedPassClick(position) }
    }
    /**
     * Either 0 or 1, naming which gradient image fades in next; bindPassBackground flips it on
     * each call.
     */
    private var gradientIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPassesBinding.inflate(layoutInflater).apply { setContentView(root) }
        // savedInstanceState is null only on a fresh start, so a recreated activity keeps the
        // selection the presenter already holds instead of resetting it to the intent's position.
        if (savedInstanceState == null) {
            presenter.selectedAvailablePass = intent.getIntExtra(KEY_POSITION, 0)
        }
        binding.passesToolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        // passName and passReward are TextSwitchers too, so every one of these views gets its
        // TextView factory here.
        listOf(binding.passName, binding.passNameTextSwitcher, binding.passDescriptionTextSwitcher,
                binding.passInstructionsTextSwitcher, binding.passReward, binding.passesTitle,
                binding.changesPassesModeText).forEach(::initTextSwitcher)
        // Each image gets CENTER_CROP so that a new pass image fills the switcher.
        binding.passMainImageView.setFactory { ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP } }

        // Both carousels report the centered pass to the presenter when scrolling stops.
        setupPassesRecycler(binding.availablePassesRecycler, availablePassesAdapter, presenter::onAvailablePassesSelectionChanged)
        setupPassesRecycler(binding.completedPassesRecycler, completedPassesAdapter, presenter::onCompletedPassesSelectionChanged)

        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestPasses() }
        binding.showPassDetailsButton.setOnClickListener { presenter.onShowPassClick() }
        binding.changesPassesModeText.setOnClickListener { presenter.switchPasses() }
        binding.termsAndConditionsText.setOnClickListener {
            startActivity(SonyWebViewActivity.intent(this, sonyScreen, WebViewScreen.TERMS_CONDITIONS))
        }
        // The screen starts on the available set in list mode.
        switchPassesSets(false)
        updatePassesMode(false)
    }

    /**
     * onRestart runs only when the activity comes back from being stopped, so the first launch
     * does not trigger a refresh.
     */
    override fun onRestart() {
        super.onRestart()
        // A pass may have moved on while its details screen was open.
        presenter.refreshPasses()
    }

    /**
     * Back is left to the presenter, which closes the screen through goBack when it chooses to.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    private fun initTextSwitcher(switcher: TextSwitcher) {
        // A switcher whose children come from the layout keeps them, because setFactory adds two
        // views and a ViewSwitcher holds at most two children.
        if (switcher.childCount == 0) switcher.setFactory { TextView(this) }
    }

    /**
     * The pass that settles in the center after a scroll becomes the selected one.
     */
    private fun setupPassesRecycler(recycler: RecyclerView, passesAdapter: PassesAdapter, onSelectionChanged: (Int) -> Unit) {
        val orbitLayoutManager = OrbitLayoutManager()
        recycler.layoutManager = orbitLayoutManager
        recycler.adapter = passesAdapter
        // The snap helper settles the carousel on a single item, so the idle position read below
        // is always a whole pass.
        LinearSnapHelper().attachToRecyclerView(recycler)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val position = orbitLayoutManager.centeredViewPosition
                // Only the idle state reports, so a fling calls back once, when it stops. A
                // negative position means no view is centered and is ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= 0) onSelectionChanged(position)
            }
        })
    }

    override fun bindPass(pass: PassUIModel) {
        binding.passName.setText(pass.name)
        binding.passNameTextSwitcher.setText(pass.name)
        binding.passDescriptionTextSwitcher.setText(pass.description)
        binding.passInstructionsTextSwitcher.setText(pass.instructions)
        // The counts are passed to the string as text, completed first; for example, 2 and 5.
        binding.passReward.setText(getString(R.string.pass_external_steps_counter,
                pass.completedChallengesCount.toString(), pass.challengesCount.toString()))
        // One star per challenge, and the rating fills the completed ones; for example, 5 stars
        // with 2 filled.
        binding.passProgressBar.numStars = pass.challengesCount
        binding.passProgressBar.max = pass.challengesCount
        binding.passProgressBar.rating = pass.completedChallengesCount.toFloat()
    }

    /**
     * Cross-fades the two gradient images so the background follows the selected pass.
     */
    override fun bindPassBackground(pass: PassUIModel) {
        // The image is loaded into the switcher's hidden child before showNext brings that child
        // forward.
        Glide.with(this).load(pass.passImageUrl).into(binding.passMainImageView.nextView as ImageView)
        binding.passMainImageView.showNext()
        // With gradientIndex 0, gradientImage1 fades in and gradientImage0 fades out, and the
        // index becomes 1; the next call reverses the two.
        val (shown, hidden) = if (gradientIndex == 0)
            binding.gradientImage1 to binding.gradientImage0
        else
            binding.gradientImage0 to binding.gradientImage1
        gradientIndex = 1 - gradientIndex
        // A pass with no gradientColor falls back to its card background color.
        val color = pass.gradientColor ?: pass.cardBackgroundColor
        // The gradient runs from the color at the top down to 0, which is fully transparent.
        shown.setImageDrawable(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, 0)))
        shown.animate().alpha(1f)
        hidden.animate().alpha(0f)
    }

    override fun bindPasses(availablePasses: List<PassUIModel>, completedPasses: List<PassUIModel>) {
        availablePassesAdapter.passes = availablePasses
        availablePassesAdapter.notifyDataSetChanged()
        completedPassesAdapter.passes = completedPasses
        completedPassesAdapter.notifyDataSetChanged()
        // Only the available carousel is scrolled to the stored selection, and a negative
        // selection leaves it where it is.
        if (presenter.selectedAvailablePass >= 0) {
            binding.availablePassesRecycler.scrollToPosition(presenter.selectedAvailablePass)
        }
    }

    override fun goBack() = finish()

    override fun resetPassBackground() {
        // Clears the current image and fades both gradients out, without changing gradientIndex.
        binding.passMainImageView.setImageDrawable(null)
        binding.gradientImage0.animate().alpha(0f)
        binding.gradientImage1.animate().alpha(0f)
    }

    override fun resetPassViews() {
        listOf(binding.passName, binding.passNameTextSwitcher, binding.passDescriptionTextSwitcher,
                binding.passInstructionsTextSwitcher, binding.passReward).forEach { it.setText("") }
        // The stars are emptied, but numStars keeps the last pass's count.
        binding.passProgressBar.rating = 0f
    }

    override fun showPassDetailsScreen(pass: PassUIModel) {
        startActivity(PassDetailsActivity.intent(this, pass, sonyScreen))
        // Replaces the default activity transition with this screen's own enter and exit
        // animations.
        overridePendingTransition(R.anim.passes_translate_in, R.anim.passes_translate_out)
    }

    override fun switchPassesSets(showingCompletedPasses: Boolean) {
        binding.availablePassesRecycler.visibleGone(!showingCompletedPasses)
        binding.completedPassesRecycler.visibleGone(showingCompletedPasses)
        // The switcher's child 1 goes with the completed set and child 0 with the available set.
        binding.passesViewSwitcher.displayedChild = if (showingCompletedPasses) 1 else 0
        binding.passesTitle.setText(getString(
                if (showingCompletedPasses) R.string.passes_screen_completed_passes else R.string.passes_screen_available_passes))
        // The mode label names the other set; for example, while completed passes are shown, it
        // reads as the available passes string.
        binding.changesPassesModeText.setText(getString(
                if (showingCompletedPasses) R.string.passes_screen_available_passes else R.string.passes_screen_completed_passes))
    }

    override fun updatePassesMode(detailsMode: Boolean) {
        // All three switchers show child 1 in details mode and child 0 in list mode, and the
        // details button and instructions appear only in details mode.
        binding.passDetailsViewSwitcher.displayedChild = if (detailsMode) 1 else 0
        binding.bottomButtonViewSwitcher.displayedChild = if (detailsMode) 1 else 0
        binding.titleViewSwitcher.displayedChild = if (detailsMode) 1 else 0
        binding.showPassDetailsButton.visibleGone(detailsMode)
        binding.passInstructionsTextSwitcher.visibleGone(detailsMode)
    }

    /**
     * The login screen opens in a new, cleared task.
     */
    override fun redirectToLogin() = LoginWebViewActivity.start(this)
}
