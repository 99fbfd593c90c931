/*
 * Builds and shows a confirmation dialog that cannot be cancelled, whose title, message and
 * positive label travel in the fragment's arguments Bundle. The Builder collects optional strings,
 * create packs them under the companion keys, and show runs a caller's configuration block, builds
 * the dialog and shows it in one call. After inflation, onViewCreated reads the arguments back
 * into the binding and wires three buttons. Each button notifies the host activity if it
 * implements Listener, then dismisses.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.galroza.rewardsapp.databinding.DialogFragmentMovieAnywhereBinding

class ConfirmMoviesAnywhere : FullWidthDialog() {

    /**
     * Default empty bodies let a host override only the callbacks it needs; the dialog finds the
     * host by casting activity, so a host without this interface gets no callbacks but the buttons
     * still dismiss.
     */
    interface Listener {
        fun onPositiveButtonClick() {}
        fun onNegativeButtonClick() {}
        fun onCloseIconClicked() {}
    }

    class Builder {

        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        var message: String? = null
        var title: String? = null


        fun positiveButton(text: String) = apply { this.positiveButtonText = text }
        fun negativeButton(text: String) = apply { this.negativeButtonText = text }
        fun message(message: String) = apply { this.message = message }
        fun title(title: String) = apply { this.title = title }

        fun build() = ConfirmMoviesAnywhere.create(this)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentMovieAnywhereBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentMovieAnywhereBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupNegativeButton replaces this listener below, so the cancel button ends up notifying
        // the listener before dismissing.
        binding.cancelButton.setOnClickListener { dismiss() }
        // With isCancelable false, back presses and outside touches do nothing; only the three
        // buttons close the dialog.
        isCancelable = false

        // An absent key gives null, which the TextView shows as empty text.
        binding.descriptionText.text = arguments?.getString(KEY_MESSAGE)
        binding.title.text = arguments?.getString(KEY_TITLE)
        binding.submitButton.text = arguments?.getString(KEY_POSITIVE_BUTTON)

        setupPositiveButton(binding.submitButton)
        setupNegativeButton(binding.cancelButton)
        setupCloseButton(binding.closeButton)
    }

    private fun setupPositiveButton(positiveButton: View) {
        positiveButton.setOnClickListener {
            (activity as? Listener)?.onPositiveButtonClick()
            dismiss()
        }
    }

    private fun setupNegativeButton(negativebutton: View) {
        negativebutton.setOnClickListener {
            (activity as? Listener)?.onNegativeButtonClick()
            dismiss()
        }
    }

    private fun setupCloseButton(closeButton: View){
        closeButton.setOnClickListener {
            (activity as? Listener)?.onCloseIconClicked()
            dismiss()
        }
    }


    companion object {
        private const val KEY_POSITIVE_BUTTON = "positive_button"
        private const val KEY_NEGATIVE_BUTTON = "negative_button"
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE = "title"

        @JvmOverloads
        fun show(fragmentManager: FragmentManager, tag: String? = null, block: Builder.() -> Unit) {
            Builder().apply(block).build().show(fragmentManager, tag)
        }

        /**
         * Only non-null fields are put, so an unset field leaves its key absent; keeping values in
         * arguments lets them survive fragment recreation.
         */
        fun create(builder: Builder): ConfirmMoviesAnywhere = with(builder) {
            val args = Bundle().apply {
                message?.let {putString(KEY_MESSAGE, this@with.message) }
                title?.let  { putString(KEY_TITLE, this@with.title) }
                positiveButtonText?.let { putString(KEY_POSITIVE_BUTTON, this@with.positiveButtonText) }
                negativeButtonText ?.let{putString(KEY_NEGATIVE_BUTTON, this@with.negativeButtonText) }
            }
            ConfirmMoviesAnywhere().apply { arguments = args }
        }
    }
}
