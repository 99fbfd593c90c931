/*
 * Shows the reward a member got for a pass. The pass travels in the intent built by intent(), and
 * providePresenter reads it back to construct PassRewardPresenter. The presenter then drives the
 * screen through bindPass, bindPassBackground and openExternalLink. The loading, error and content
 * views reach ViewStateToolbarActivity through the view overrides. The retry button asks the
 * presenter to request the reward info again.
 */
package com.galroza.rewardsapp.ui.passes.reward

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityPassRewardBinding
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.passes.list.PassesActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassRewardType
import com.galroza.rewardsapp.uimodels.passes.PassRewardUIModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The reward of a completed pass: a coupon code to copy, or the points earned.
 */
class PassRewardActivity : ViewStateToolbarActivity(), PassRewardView {

    companion object {
        private const val KEY_PASS = "pass"

        /**
         * Stores the pass as a parcelable extra under KEY_PASS, where providePresenter reads it.
         * It also records the screen this one was opened from via putScreen.
         */
        fun intent(context: Context, pass: PassDetailsUIModel, parentSonyScreen: SonyScreen): Intent =
            Intent(context, PassRewardActivity::class.java).apply {
                putExtra(KEY_PASS, pass)
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    @InjectPresenter
    lateinit var presenter: PassRewardPresenter

    /**
     * The !! throws if the intent has no pass extra, so this activity must be started with an
     * intent from intent().
     */
    @ProvidePresenter
    fun providePresenter() = PassRewardPresenter(intent.getParcelableExtra<PassDetailsUIModel>(KEY_PASS)!!)

    override val sonyScreen = SonyScreen.PASS_REWARD

    override val layoutId = R.layout.activity_pass_reward

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.contentGroup

    private lateinit var binding: ActivityPassRewardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before the toolbar setup and before any view override is read,
        // because they all go through it.
        binding = ActivityPassRewardBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestPassRewardInfo() }
        // Finishing after opening the passes list means back does not return to this reward.
        binding.viewAvailablePassesButton.setOnClickListener {
            startActivity(PassesActivity.intent(this, sonyScreen))
            finish()
        }
    }

    override fun bindPass(pass: PassDetailsUIModel, passReward: PassRewardUIModel) {
        Glide.with(this).load(passReward.imageUrl).into(binding.passImage)
        binding.passNameText.text = passReward.title
        binding.passDescriptionText.text = passReward.description
        binding.passInstructionsText.text = passReward.instructions
        binding.passMessageText.text = passReward.posInstructions

        // A code is shown only for a non-POINTS reward with a non-blank code. Otherwise the points
        // value goes into the same text view and the copy button and divider are hidden. For
        // example, a POINTS reward that also carries a code still shows its points.
        val hasCode = passReward.type != PassRewardType.POINTS && !passReward.code.isNullOrBlank()
        binding.codeText.text = if (hasCode) passReward.code else passReward.points.format()
        binding.copyCodeButton.visibleGone(hasCode)
        binding.dividerText.visibleGone(hasCode)
        // The listener is set even when the button is hidden. The button is visible only when the
        // code is non-blank, so orEmpty matters only for a click that cannot happen.
        binding.copyCodeButton.setOnClickListener { copyCode(passReward.code.orEmpty()) }

        // The first step with a satisfaction link gives the button its text and link.
        val satisfied = pass.challenges.firstOrNull { it.satisfiedUrl.isNotBlank() }
        binding.satisfactionButton.visibleGone(satisfied != null)
        satisfied?.let { step ->
            binding.satisfactionButton.text = step.satisfiedText
            // The URL goes to the presenter rather than being opened here. It is opened only if
            // the presenter calls openExternalLink.
            binding.satisfactionButton.setOnClickListener { presenter.onSatisfactionLinkClick(step.satisfiedUrl) }
        }
    }

    override fun bindPassBackground(color: Int?) {
        // A null colour leaves the background as the layout set it.
        color?.let { binding.passBackgroundImageView.setBackgroundColor(it) }
    }

    override fun openExternalLink(link: String) {
        // ACTION_VIEW lets the system pick the app. startActivity throws ActivityNotFoundException
        // if no app can handle the URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun copyCode(code: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The pass_reward string is only the clip label; the copied text is just the code.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.pass_reward), code))
    }
}
