/*
 * A full-width dialog collects a product review (title, text, nickname, location, star rating and
 * terms acceptance) and hands it to SubmitReviewPresenter. The create factory stores the product
 * in the arguments, and providePresenter reads it back to build the presenter. Every field change
 * runs validateForm, which asks the presenter whether the form is valid and enables or disables
 * the post button. The presenter drives the SubmitReviewView callbacks, such as bindProduct,
 * autofillForm, showLoading and the success and error methods, to update this UI. Analytics events
 * are sent when the dialog opens, when a field changes or loses focus, and when it closes.
 */
package com.galroza.rewardsapp.ui.productdetails.submitreview

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.trackPage
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.analytics.events.FormEvent
import com.galroza.rewardsapp.databinding.DialogFragmentSubmitReviewBinding
import com.galroza.rewardsapp.extensions.android.addAfterTextChangedListener
import com.galroza.rewardsapp.extensions.android.append
import com.galroza.rewardsapp.extensions.android.disable
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarForm
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.utils.dialogs.FullWidthDialog
import com.galroza.rewardsapp.utils.dialogs.showInfoDialog
import com.galroza.rewardsapp.utils.resourceIdToString
import com.galroza.rewardsapp.utils.spannable.SimpleClickSpan
import com.galroza.rewardsapp.utils.spannable.TypefaceLinkMovementMethod
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SubmitReviewDialogFragment : FullWidthDialog(), SubmitReviewView {

    private var screen: SonyScreen = SonyScreen.MAIN

    /**
     * Moxy fills this through the presenter binder, which calls providePresenter; because it is
     * lateinit, reading it before binding throws.
     */
    @InjectPresenter
    lateinit var presenter: SubmitReviewPresenter

    /**
     * Set in onCreateView, and every listener and view callback below reads it, so they work only
     * while the view exists.
     */
    private lateinit var binding: DialogFragmentSubmitReviewBinding

    /**
     * The same label goes on every form analytics event, so the opened, field and closed events
     * for this dialog can be matched.
     */
    private val formName = "Write a review"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentSubmitReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Tracker.trackPage(getString(SonyScreen.BAZAAR_REVIEW.nameResId))
        Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.OPENED, formName, "n/a"))
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.POPUP, formName))

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.postReviewButton.setOnClickListener {
            postReview()
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.buy_product_dialog_post_review.resourceIdToString()))
        }
        // The button starts disabled, and only validateForm can enable it, after a field, the
        // rating or the checkbox changes.
        binding.postReviewButton.disable()

        // These run after the binding exists, because each one attaches listeners to bound views.
        setupReviewEditText()
        setupTextWatchers()
        setupTermsAndConditionsText()
    }

    private fun setupTermsAndConditionsText() {
        val typeface = getFont(R.font.sst_bold)
        val color = getColor(R.color.sony_blue)
        val colorActive = getColor(R.color.sony_blue_active)
        // The clickable span opens the terms-and-conditions web page, using the review screen as
        // its source.
        val termsAndConditionsSpan = SimpleClickSpan(typeface, color, colorActive).apply {
            clickListener = {
                startActivity(SonyWebViewActivity.intent(requireContext(), SonyScreen.BAZAAR_REVIEW, WebViewScreen.TERMS_CONDITIONS))
            }
        }

        with(binding.termsAndConditionsText) {
            // Without a link movement method the span would not receive taps; this one is limited
            // to SimpleClickSpan.
            movementMethod = TypefaceLinkMovementMethod(SimpleClickSpan::class.java)
            val agreeString = getString(R.string.post_review_dialog_agree)
            val termsAndConditionString = getString(R.string.post_review_terms_and_conditions)
            // The result is the agree text, then a space, then the terms text, with the span
            // covering only the terms part.
            SpannableStringBuilder(agreeString).apply {
                append(" ")
                append(termsAndConditionString, termsAndConditionsSpan)
            }.also {
                text = it
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): SubmitReviewPresenter {
        // This fails fast when the fragment was not built through create, because then there is no
        // product to give the presenter.
        return arguments?.getParcelable<ProductPreviewUIModel>(KEY_PRODUCT)?.let {
            SubmitReviewPresenter(it)
        } ?: throw IllegalArgumentException("Product model not found")
    }

    private fun postReview() {
        val title = binding.titleEditText.text.toString()
        val review = binding.reviewEditText.text.toString()
        val nickname = binding.nickEditText.text.toString()
        val location = binding.locationEditText.text.toString()
        // The float rating is truncated, so 4.5 stars is sent as 4.
        val rating = binding.ratingBar.rating.toInt()
        presenter.submitReview(title, review, nickname, location, rating, context as AppCompatActivity)
    }

    override fun showLoading() {
        // The post button shows its own loading state, and every result callback below clears it
        // again.
        binding.postReviewButton.showLoading()
    }

    /**
     * This overload takes a string resource id, and the next one takes a ready message; both stop
     * loading before showing the toast.
     */
    override fun onReviewSubmitError(res: Int) {
        binding.postReviewButton.hideLoading()
        showLongToast(res)
    }

    override fun onReviewSubmitError(errorMessage: String) {
        binding.postReviewButton.hideLoading()
        showLongToast(errorMessage)
    }

    override fun showReviewError() {
        binding.postReviewButton.hideLoading()
        showLongToast(R.string.review_error)
    }

    override fun onReviewSubmitted() {
        binding.postReviewButton.hideLoading()
        activity?.let {
            // The success dialog appears only when the host is an AppCompatActivity, but the
            // fragment is dismissed either way.
            if (it is AppCompatActivity) it.showInfoDialog {
                title(R.string.success)
                message(R.string.review_submitted)
            }
        }
        dismiss()
    }

    private fun setupReviewEditText() {
        // When the review field has reached its line limit, the outer scroll view is told not to
        // take the touch, so the drag scrolls the field's own text.
        binding.reviewEditText.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    if (binding.reviewEditText.lineCount >= binding.reviewEditText.maxLines) {
                        binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // Returning false lets the EditText handle the touch as usual, such as cursor
            // placement and focus.
            false
        }
    }

    private fun setupTextWatchers() {
        listOf(
            binding.titleEditText,
            binding.reviewEditText,
            binding.nickEditText,
            binding.locationEditText,
            binding.emailEdit
        ).forEach {
            // Each text change re-runs validation, including changes made by setText in
            // autofillForm.
            it.addAfterTextChangedListener {
                validateForm()
            }
        }
        binding.ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            validateForm()
            Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.FIELD, formName, "Overall rating"))
        }
        binding.termsAndConditionsCheckbox.setOnCheckedChangeListener { _, _ ->
            validateForm()
            Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.FIELD, formName, "Terms & conditions"))
        }
        // A field event is sent when focus leaves each field, which records that the user finished
        // that field.
        binding.titleEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.FIELD, formName, "Review title"))
        }
        binding.reviewEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.FIELD, formName, "Review"))
        }
        binding.nickEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.FIELD, formName, "Nickname"))
        }
        binding.locationEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.FIELD, formName, "Location"))
        }
    }

    /**
     * The current widget values are read again on each call, so the presenter decides from the
     * latest state; unticking the terms checkbox sends termsAccepted as false.
     */
    private fun validateForm() {
        val title = binding.titleEditText.text.toString()
        val review = binding.reviewEditText.text.toString()
        val nickname = binding.nickEditText.text.toString()
        val location = binding.locationEditText.text.toString()
        val termsAccepted = binding.termsAndConditionsCheckbox.isChecked
        val rating = binding.ratingBar.rating.toInt()
        binding.postReviewButton.isEnabled = presenter.isFormValid(title, review, nickname, location, termsAccepted, rating)
    }

    override fun autofillForm(form: BazaarForm) {
        binding.emailEdit.setText(form.email)
        binding.locationEditText.setText(form.location)
        binding.nickEditText.setText(form.nickName)
        // The terms box is pre-ticked only when both saved values are non-empty; with location ""
        // and any nickname it stays unticked, and the checkbox listener re-runs validation.
        binding.termsAndConditionsCheckbox.isChecked = form.location.isNotEmpty() && form.nickName.isNotEmpty()
    }


    override fun bindProduct(product: ProductPreviewUIModel) {
        // Tying Glide to the fragment links the image request to the fragment's lifecycle.
        Glide.with(this)
            .loadCrossFade(product.image)
            .into(binding.productImageView)

        // The product name is filled into the formatted title string.
        binding.productNameText.text = getString(R.string.submit_review_title, product.name)
        binding.productModelText.text = product.subname
    }

    override fun onDestroyView() {
        // The closed event is sent before the view is torn down, matching the opened event from
        // onViewCreated.
        Tracker.trackAdobeEvent(FormEvent(FormEvent.EventNames.CLOSED, formName, "n/a"))
        super.onDestroyView()
    }

    companion object {

        /**
         * This key holds the whole parcelable product model, and providePresenter reads it back.
         */
        private const val KEY_PRODUCT = "product_id"

        /**
         * Use this factory so that the arguments contain the product, which providePresenter
         * needs.
         */
        fun create(product: ProductPreviewUIModel): SubmitReviewDialogFragment {
            return SubmitReviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PRODUCT, product)
                }
            }
        }
    }
}
