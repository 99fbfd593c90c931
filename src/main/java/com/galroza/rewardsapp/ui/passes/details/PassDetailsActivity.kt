/*
 * Shows a single pass for PassesDetailPresenter. The presenter is built from the pass in the
 * intent and then pushes the header, the step list or the external steps, the bottom link and any
 * navigation back through the PassDetailsView methods. Step taps, retry, opt-in results, Back and
 * each return to the screen go to the presenter. One RecyclerView switches between two adapters,
 * so the list on screen depends on the last bind call.
 */
package com.galroza.rewardsapp.ui.passes.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.databinding.ActivityPassesDetailsBinding
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.main.adapters.cards.CardsAdapter
import com.galroza.rewardsapp.ui.passes.details.adapters.ExternalPassStepFactory
import com.galroza.rewardsapp.ui.passes.details.adapters.PassStepsAdapter
import com.galroza.rewardsapp.ui.passes.details.optindialog.OptInDialogFragment
import com.galroza.rewardsapp.ui.passes.details.providers.ServerPassDetailsProvider
import com.galroza.rewardsapp.ui.passes.details.providers.SimplePassDetailsProvider
import com.galroza.rewardsapp.ui.passes.reward.PassRewardActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.InternalLinksHandler
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * One pass: its steps, the nested steps behind a step link, the opt-in prompt and the reward.
 */
class PassDetailsActivity : ViewStateToolbarActivity(), PassDetailsView, OptInDialogFragment.Listener {

    companion object {
        private const val KEY_PASS = "pass"

        /**
         * The intent is the only way the pass reaches providePresenter, so callers must start this
         * screen through this method. parentSonyScreen defaults to PASSES.
         */
        fun intent(context: Context, pass: PassUIModel, parentSonyScreen: SonyScreen = SonyScreen.PASSES): Intent =
            Intent(context, PassDetailsActivity::class.java).apply {
                putExtra(KEY_PASS, pass)
                // Records the parent screen in the intent for BaseToolbarActivity.
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    @InjectPresenter
    lateinit var presenter: PassesDetailPresenter

    /**
     * Details already in hand are shown as they are; a plain pass is loaded by its id.
     */
    @ProvidePresenter
    fun providePresenter(): PassesDetailPresenter {
        // The !! throws if the intent carries no pass, for example when the screen was started
        // without intent().
        val pass = intent.getParcelableExtra<PassUIModel>(KEY_PASS)!!
        val provider = if (pass is PassDetailsUIModel) SimplePassDetailsProvider(pass) else ServerPassDetailsProvider(pass.id)
        return PassesDetailPresenter(pass, provider)
    }

    override val sonyScreen = SonyScreen.PASS_DETAILS

    override val layoutId = R.layout.activity_passes_details

    override val toolbar: SonyToolbar
        get() = binding.passesToolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.stepsRecyclerView

    private lateinit var binding: ActivityPassesDetailsBinding
    /**
     * Stays false until the first onResume, so only later resumes refresh the pass; a recreated
     * activity starts with false again.
     */
    private var returning = false

    private val stepsAdapter = PassStepsAdapter().apply {
        // RecyclerView reports -1 for a holder that is no longer in the adapter, so such clicks
        // are ignored.
        clickListener = { _, position -> if (position >= 0) presenter.onPassStepClick(position) }
    }
    /**
     * A second adapter for the external steps; setExternalPassSteps swaps it into the same
     * RecyclerView.
     */
    private val externalStepsAdapter = CardsAdapter(ExternalPassStepFactory()).apply {
        clickListener = { _, position -> if (position >= 0) presenter.onExternalStepClick(position) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPassesDetailsBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.onRetryButtonClick() }
        binding.stepsRecyclerView.layoutManager = LinearLayoutManager(this)
        // The steps adapter is attached first, and it is what the list shows until details are
        // bound.
        binding.stepsRecyclerView.adapter = stepsAdapter
        binding.passesToolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
    }

    /**
     * Steps done elsewhere (a deep link, the browser) show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        // For example, open the screen, leave for the browser and come back: the first resume only
        // sets the flag, and the second one calls refreshPass.
        if (returning) presenter.refreshPass()
        returning = true
    }

    override fun onBackPressed() {
        // The presenter gets Back first; the activity closes only when the presenter returns
        // false.
        if (!presenter.onBackPressed()) super.onBackPressed()
    }

    override fun bindPassBaseInfo(pass: PassUIModel) {
        Glide.with(this).load(pass.passImageUrl).into(binding.passImage)
        binding.passTitle.text = pass.name
        binding.passShortDescriptionText.text = pass.description
        // max is the number of challenges and progress is the number completed; for example, 5 and
        // 2 fill two fifths of the bar.
        binding.progressBar.max = pass.challengesCount
        binding.progressBar.progress = pass.completedChallengesCount
    }

    override fun bindPassSteps(details: PassDetailsUIModel, animate: Boolean) {
        stepsAdapter.details = details
        if (animate) animateLayoutChanges()
        // The adapter is set again because setExternalPassSteps may have replaced it.
        binding.stepsRecyclerView.adapter = stepsAdapter
        // Every row is redrawn because the whole details object was replaced.
        stepsAdapter.notifyDataSetChanged()
    }

    override fun setExternalPassSteps(pass: PassUIModel, steps: List<CardUIModel>, animate: Boolean) {
        if (animate) animateLayoutChanges()
        binding.stepsRecyclerView.adapter = externalStepsAdapter
        // The external adapter takes the new cards and notifies the list in a single call.
        externalStepsAdapter.setItemsAndNotify(steps)
    }

    /**
     * setShowTerms and setShowPassRewardButton share bottomText, so the later call decides its
     * text and where a tap leads.
     */
    override fun setShowTerms() {
        binding.bottomText.visible()
        binding.bottomText.setText(R.string.account_screen_terms_and_conditions)
        binding.bottomText.setOnClickListener {
            startActivity(SonyWebViewActivity.intent(this, sonyScreen, WebViewScreen.TERMS_CONDITIONS))
        }
    }

    override fun setShowPassRewardButton(passDetails: PassDetailsUIModel) {
        binding.bottomText.visible()
        binding.bottomText.setText(R.string.pass_reward)
        binding.bottomText.setOnClickListener {
            startActivity(PassRewardActivity.intent(this, passDetails, sonyScreen))
        }
    }

    override fun showOptIn(pass: PassUIModel) {
        // The dialog is shown under its class name as the tag, and its result comes back through
        // onCancel or onOptInComplete.
        OptInDialogFragment.create(pass).show(supportFragmentManager, OptInDialogFragment::class.java.name)
    }

    /**
     * Hands the card to InternalLinksHandler with this screen as the parent screen.
     */
    override fun openExternalSteps(card: CardUIModel) = InternalLinksHandler(this, sonyScreen).openCardScreen(card)

    override fun openExternalLink(link: String) {
        // The link goes to whichever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun showPassInternalSteps(link: String) {
        // The step link is parsed into a deep link with PASS_DETAILS as the parent screen and
        // started from this activity.
        PassStepDeepLinkFactory(this).create(Uri.parse(link), SonyScreen.PASS_DETAILS).start(this)
    }

    override fun onCancel() {
        // Cancelling the opt-in dialog closes the pass screen as well.
        finish()
    }

    override fun onOptInComplete() {
        // Passes the completed opt-in on to the presenter.
        presenter.onOptIn()
    }
}
