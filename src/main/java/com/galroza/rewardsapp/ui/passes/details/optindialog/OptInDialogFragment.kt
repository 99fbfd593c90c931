/*
 * Shows an opt-in popup for a pass, built by create() with the pass stored in its arguments, from
 * which the Moxy presenter is built. The presenter calls the OptInView methods (bindOptInDialog,
 * showLoading, onOptIn, showOptInError, redirectToLogin) to fill in and update the view. The
 * primary and secondary buttons change behaviour depending on psIdRequired. A host activity that
 * implements Listener is told of success or cancellation.
 */
package com.galroza.rewardsapp.ui.passes.details.optindialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.bundleOf
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.DialogFragmentOptInBinding
import com.galroza.rewardsapp.extensions.android.append
import com.galroza.rewardsapp.extensions.android.disable
import com.galroza.rewardsapp.extensions.android.enable
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.dialogs.CloseableDialog
import com.galroza.rewardsapp.utils.spannable.SimpleClickSpan
import com.galroza.rewardsapp.utils.spannable.TypefaceLinkMovementMethod
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class OptInDialogFragment : CloseableDialog(), OptInView {

    override val contentLayoutId = R.layout.dialog_fragment_opt_in
    private lateinit var binding: DialogFragmentOptInBinding

    @InjectPresenter
    lateinit var presenter: OptInPresenter

    @ProvidePresenter
    fun providerPresenter(): OptInPresenter {
        (arguments?.getParcelable(KEY_PASS) as PassUIModel?)?.let { pass ->
            return OptInPresenter(pass)
        }
        // Reached when the arguments hold no pass under KEY_PASS, so the fragment must be made
        // through create().
        throw RuntimeException("No pass provided")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so it closes only through
        // dismiss() on success or from the cancel button.
        isCancelable = false
    }

    /**
     * Binds the copy of the layout that CloseableDialog placed in its frame, the one on screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogFragmentOptInBinding.bind(contentView)
        // The binding is assigned before the super call, so it is already set up for anything that
        // runs during that call.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible again, so this request can be
        // repeated.
        presenter.checkOptInStatusIfNeed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The as? cast skips the callback when the host activity does not implement Listener.
        if (!presenter.optInSuccesful) {
            (activity as? Listener)?.onCancel()
        }
    }

    override fun bindOptInDialog(pass: PassUIModel) {
        pass.popup.apply {
            binding.titleText.setText(title)
            binding.messageText.setText(message)
            binding.primaryButton.setText(buttonText)
        }

        bindPrimaryButtonClick(pass)
        bindAdditionalAction(pass)
    }

    override fun showLoading() {
        binding.primaryButton.showLoading()
        // The secondary button stays disabled until onOptIn or showOptInError re-enables it.
        binding.additionalButton.disable()
    }

    override fun redirectToLogin() = LoginWebViewActivity.start(context)

    override fun onOptIn() {
        binding.primaryButton.hideLoading()
        binding.additionalButton.enable()
        (activity as? Listener)?.onOptInComplete()
        // dismiss() leads to onDismiss, which checks presenter.optInSuccesful before reporting a
        // cancel.
        dismiss()
    }

    override fun showOptInError() {
        binding.primaryButton.hideLoading()
        binding.additionalButton.enable()
        showLongToast(R.string.error_message_try_again)
    }

    private fun bindAdditionalAction(pass: PassUIModel) {
        // When a PS ID is required, the secondary button becomes link-style text with a dialable
        // number. Otherwise it is a plain cancel button.
        if (pass.psIdRequired) {
            bindAdditionalButtonText()
        } else {
            binding.additionalButton.setOnClickListener { onCancelButtonClick() }
        }
    }

    private fun bindAdditionalButtonText() {
        with(binding.additionalButton) {
            // Lets taps on the SimpleClickSpan inside the text reach that span's clickListener.
            movementMethod = TypefaceLinkMovementMethod(SimpleClickSpan::class.java)
            background = null
            text = generateCreateAccountMessage()
            typeface = getFont(R.font.sst_light)
            setTextColor(getColor(R.color.black))
        }
    }

    private fun bindPrimaryButtonClick(pass: PassUIModel) {
        // The target is picked once, when the dialog is bound. If a PS ID is required, the primary
        // button opens the website instead of opting in.
        val clickMethod = if (pass.psIdRequired) {
            ::showCreatePSAccountSite
        } else {
            presenter::optIn
        }

        binding.primaryButton.setOnClickListener { clickMethod() }
    }

    private fun generateCreateAccountMessage(): CharSequence {
        val messageSpannable = SpannableStringBuilder(getString(R.string.opt_in_create_account_message_base))
        // This one string is both the text that is displayed and the source of the number that is
        // dialled.
        val phoneKey = getString(R.string.opt_in_create_account_service_phone)
        val span = SimpleClickSpan(
            typeface = getFont(R.font.sst_bold),
            defaultColor = getColor(R.color.sony_blue),
            selectColor = getColor(R.color.sony_blue_active)
        ).apply {
            clickListener = {
                startCallActivity(phoneKey)
            }
        }

        // Gives the text the form base message + styled phone text + ".".
        messageSpannable.append(phoneKey, span)
        messageSpannable.append(".")
        return messageSpannable
    }

    private fun onCancelButtonClick() {
        // onDismiss tells the host of the cancel, since optInSuccesful is false on this path.
        dismiss()
    }

    private fun showCreatePSAccountSite() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.playstation.com/en-us/")))
    }

    private fun startCallActivity(phone: String) {
        // Removes every non-digit, so "(12) 345-67" becomes "1234567".
        val fixedPhone = phone.replace(Regex("\\D+"), "")
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.fromParts("tel", fixedPhone, null)
        context?.let { ctx ->
            if (intent.resolveActivity(ctx.packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    interface Listener {
        fun onCancel()
        fun onOptInComplete()
    }

    companion object {
        /**
         * The pass is stored in the bundle under this key by create() and read back under it by
         * providerPresenter.
         */
        private const val KEY_PASS = "pass_name"

        fun create(pass: PassUIModel) = OptInDialogFragment().apply {
            arguments = bundleOf(
                KEY_PASS to pass
            )
        }
    }
}
