/*
 * Takes a disc code from the keyboard or from the intent and hands it to the presenter's
 * registerMovie; the presenter answers through the EnterCodeManuallyView calls. Error and help
 * texts start hidden and are shown on demand, and a tagged dialog fragment covers submission. A
 * successful registration replaces this screen with DiscRegisteredActivity.
 */
package com.galroza.rewardsapp.ui.entercodemanually

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityEnterCodeManuallyBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.discregistered.DiscRegisteredActivity
import com.galroza.rewardsapp.ui.help.HelpActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.discregistration.DiscRegisteredUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.MaskWatcher
import moxy.presenter.InjectPresenter

/**
 * Four groups of four placeholders, each followed by a space. This mask is given to MaskWatcher
 * together with the field and its hint view.
 */
private const val CODE_MASK = "#### #### #### #### "
/**
 * Fragment tag used to find the submitting dialog again.
 */
private const val SUBMITTING_TAG = "submitting"

/**
 * Registers a disc by its 16-character code, typed in groups of four or handed over by the
 * scanner.
 */
class EnterCodeManuallyActivity : BaseToolbarActivity(), EnterCodeManuallyView {

    companion object {
        private const val KEY_CODE = "code"

        /**
         * With code null, the stored extra is null, so onCreate registers nothing by itself.
         */
        fun intent(context: Context, code: String? = null) =
            Intent(context, EnterCodeManuallyActivity::class.java).apply {
                putExtra(KEY_CODE, code)
                BaseToolbarActivity.putScreen(this, SonyScreen.SCAN_MOVIE_CODE)
            }
    }

    @InjectPresenter
    lateinit var presenter: EnterCodeManuallyPresenter

    override val sonyScreen = SonyScreen.ENTER_MOVIE_CODE

    override val layoutId = R.layout.activity_enter_code_manually

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityEnterCodeManuallyBinding

    /**
     * The code as typed, with all spaces removed: "1234 5678 " becomes "12345678".
     */
    private val code: String
        get() = binding.codeEdit.text.toString().replace(" ", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterCodeManuallyBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.codeEdit.addTextChangedListener(MaskWatcher(CODE_MASK, binding.codeEdit, binding.codeEditHint))
        // Returns true, consuming the action, only for Done, which also submits the code. Other
        // actions fall through to default handling.
        binding.codeEdit.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) presenter.registerMovie(code) }
        }
        binding.scanAnotherCodeButton.setOnClickListener { finish() }
        binding.codeRegistrationErrorText.gone()
        binding.correctManuallyText.gone()
        val scannedCode = intent.getStringExtra(KEY_CODE)
        // savedInstanceState is null only on first creation, so a recreated screen does not
        // register the scanned code a second time.
        if (savedInstanceState == null && scannedCode != null) {
            binding.codeEdit.setText(scannedCode)
            // The scanned string is sent as given, not read back through code.
            presenter.registerMovie(scannedCode)
        }
    }

    override fun showCodeError(errorRes: Int) {
        showCodeError(getString(errorRes))
    }

    override fun showCodeError(errorMsg: String) {
        binding.codeRegistrationErrorText.text = errorMsg
        binding.codeRegistrationErrorText.visible()
    }

    override fun hideCodeFormatError() {
        binding.codeRegistrationErrorText.gone()
    }

    /**
     * showGetHelp and showCorrectCodeManually share one text view; each call sets its text and
     * replaces its click action.
     */
    override fun showGetHelp() {
        binding.correctManuallyText.setText(R.string.help_and_faq)
        binding.correctManuallyText.visible()
        binding.correctManuallyText.setOnClickListener { startActivity(HelpActivity.intent(this, sonyScreen)) }
    }

    override fun showCorrectCodeManually() {
        binding.correctManuallyText.setText(R.string.enter_code)
        binding.correctManuallyText.visible()
        binding.correctManuallyText.setOnClickListener {
            binding.codeEdit.requestFocus()
            // Places the cursor at the end of the typed code.
            binding.codeEdit.setSelection(binding.codeEdit.length())
        }
    }

    override fun onCodeRegistered(model: DiscRegisteredUIModel, pass: PassUIModel?) {
        startActivity(DiscRegisteredActivity.intent(this, model))
        // Finishing keeps back navigation from returning to the entry screen.
        finish()
    }

    override fun showLoadingDialog() {
        // Looks up the tag first, so repeated calls, or a dialog restored after recreation, do not
        // stack a second dialog.
        if (supportFragmentManager.findFragmentByTag(SUBMITTING_TAG) == null) {
            SubmittingDialogFragment().show(supportFragmentManager, SUBMITTING_TAG)
        }
    }

    /**
     * as? gives null when no dialog is shown, so the call does nothing. dismissAllowingStateLoss
     * also works after the activity state has been saved.
     */
    override fun hideLoadingDialog() {
        (supportFragmentManager.findFragmentByTag(SUBMITTING_TAG) as? SubmittingDialogFragment)?.dismissAllowingStateLoss()
    }
}
