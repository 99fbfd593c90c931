/*
 * Shows the linked payment card section of the profile. It chooses which of two buttons to show
 * based on the card passed in its arguments, and wires the manage button to the presenter
 * according to the card's brand. The card travels as a Parcelable argument from newInstance into
 * providePresenter, so the presenter holds it and setupUI reads it back through presenter.card.
 * Presenter callbacks arrive through the SonyCardView methods, which open a browser, an activity,
 * a login screen, a toast, or a loading dialog tracked by a fixed tag.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.FragmentSonyCardBinding
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.uimodels.profile.CardBrand
import com.galroza.rewardsapp.uimodels.profile.CardUIModel
import com.galroza.rewardsapp.utils.resourceIdToString
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SonyCardFragment : ProfileBaseFragment(), SonyCardView {

    companion object {
        private const val CARD = "card"
        /**
         * A null card is stored as given. setupUI then skips both visibility updates, and no
         * manage-card listener is attached.
         */
        fun newInstance(card: CardUIModel?): SonyCardFragment {
            val fragment = SonyCardFragment()
            fragment.arguments = Bundle().apply { putParcelable(CARD, card) }
            return fragment
        }
    }

    override val layoutId: Int = R.layout.fragment_sony_card

    @InjectPresenter
    lateinit var presenter: SonyCardPresenter

    private lateinit var binding: FragmentSonyCardBinding

    /**
     * Reading toolbar before onCreateView has assigned binding throws, because binding is
     * lateinit.
     */
    override val toolbar get() = binding.toolbar

    /**
     * Looks up the dialog by the same tag that showLoadingOverlay uses. The nullable cast makes
     * this a no-op when no overlay is showing.
     */
    override fun hideOverlayLoading() {
        (childFragmentManager.findFragmentByTag("overlay_loading_dialog_fragment") as OverlayLoadingDialogFragment?)?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSonyCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI uses binding, which onCreateView has assigned by this point.
        setupUI()
        binding.linkCreditCardsButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.LINK_CREDIT_CARD)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON,
                resourceIdToString(R.string.analytics_link_credit_card_app_link)))
        }
    }

    private fun setupUI() {
        presenter.card?.let {
            // A card with isPresent false shows the link button and hides the manage layout. A
            // present card does the reverse, so exactly one of the two is visible.
            binding.linkCreditCardsButton.visibleGone(!it.isPresent)
            binding.manageCardAccountButton.logoutLayout.visibleGone(it.isPresent)
        }

        // Brands are matched by their apiName string. A null card, a null brand, or an apiName
        // equal to neither constant leaves the manage button without a click listener or subtitle.
        when (presenter.card?.cardBrand?.apiName) {
            CardBrand.PLAYSTATION_CARD.apiName -> {
                setupManageCardAccountButton(WebViewScreen.PLAYSTATION_CARD)
            }
            CardBrand.SONY_CARD.apiName -> {
                setupManageCardAccountButton(WebViewScreen.SONY_CARD)
            }
        }
    }

    private fun setupManageCardAccountButton(cardType: WebViewScreen) {
        binding.manageCardAccountButton.logoutLayout.setOnClickListener {
            presenter.onManageCardAccountButtonClick(cardType)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON,
                resourceIdToString(R.string.analytics_manage_card_app_link)))
        }
        // In this file, this is the only call that fills the manage button's title and email, so
        // it happens only for the two matched brands.
        setManageCardButtonSubtitle(presenter.manageCardUrl)
    }

    override fun openBrowser(url: Uri) {
        // ACTION_VIEW with the URI as data lets the system choose an app that handles the link.
        // startActivity throws if no app can handle it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url
        startActivity(intent)
    }

    override fun openPcrScreen() {
        startActivity(Intent(context, BonusPointsHomeActivity::class.java))
    }

    @ProvidePresenter
    fun providePresenter(): SonyCardPresenter =
        SonyCardPresenter(arguments?.getParcelable<CardUIModel>(CARD))

    override fun redirectToLogin() {
        LoginWebViewActivity.start(context)
    }

    override fun setManageCardButtonSubtitle(host: String) {
        binding.manageCardAccountButton.titleHeaderText.text =
            getString(R.string.account_screen_manage_card_account)

        binding.manageCardAccountButton.emailText.visibility = View.VISIBLE
        // Makes the email line visible and fills it from presenter.accountPreferences.
        binding.manageCardAccountButton.emailText.text = presenter.accountPreferences.customerEmail
    }

    override fun showLoadingOverlay() {
        OverlayLoadingDialogFragment().show(childFragmentManager, "overlay_loading_dialog_fragment")
    }

    override fun showToast(@StringRes messageResId: Int) {
        showLongToast(messageResId)
    }
}
