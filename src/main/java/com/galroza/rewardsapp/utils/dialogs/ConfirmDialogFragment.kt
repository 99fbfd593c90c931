/*
 * Builds a confirmation alert whose title, message and button labels travel in the fragment
 * arguments, so the dialog can be rebuilt from the Bundle when it is recreated. Callers fill a
 * Builder, usually through show with a lambda. create copies only the non-null fields into the
 * Bundle, and onCreateDialog reads them back. A button appears only if its label was set. Clicking
 * it notifies the activity when the activity implements Listener, then dismisses the dialog.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ConfirmDialogFragment : DialogFragment() {
    
    class Builder() {

        var message: String? = null
        var title: String? = null
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        
        fun message(message: String) = this.apply { this.message = message }
        fun title(title: String) = this.apply { this.title = title }
        fun positiveButton(text: String) = this.apply { positiveButtonText = text }
        fun negativeButton(text: String) = this.apply { negativeButtonText = text }
        
        /**
         * Same as calling create with this builder.
         */
        fun build() = create(this)
    }
    
    interface Listener {
        /**
         * Both callbacks default to no-ops, so a host may override just one.
         */
        fun onPositiveButtonClick() {}
        fun onNegativeButtonClick() {}
    }
    
    companion object {
        
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE_BUTTON = "positive_button"
        private const val KEY_NEGATIVE_BUTTON = "negative_button"

        fun create(builder: Builder): ConfirmDialogFragment {
            val bundle = Bundle().apply {
                builder.message?.let { putString(KEY_MESSAGE, it) }
                builder.title?.let { putString(KEY_TITLE, it) }
                builder.positiveButtonText?.let { putString(KEY_POSITIVE_BUTTON, it) }
                builder.negativeButtonText?.let { putString(KEY_NEGATIVE_BUTTON, it) }
            }
            return ConfirmDialogFragment().apply { arguments = bundle }
        }
        
        fun show(fragmentManager: FragmentManager, block: Builder.() -> Unit) =
                show(fragmentManager, null, block)

        /**
         * Applies block to a new Builder, then shows the result under tag, which may be null.
         */
        fun show(fragmentManager: FragmentManager, tag: String?, block: Builder.() -> Unit) {
            create(Builder().apply(block)).show(fragmentManager, tag)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let {
            // Theme ID 0 lets AlertDialog use the alert theme taken from the context.
            val builder = AlertDialog.Builder(it, 0)
            arguments?.let { args ->
                builder.setTitle(args.getString(KEY_TITLE))
                // getString returns null for a missing key, so an unset title or message is passed
                // on as null.
                builder.setMessage(args.getString(KEY_MESSAGE))
                setupPositiveButton(builder, args)
                setupNegativeButton(builder, args)
            }
            builder.create()
        }
        // With no attached context, falls back to the plain Dialog from DialogFragment.
        return dialog ?: super.onCreateDialog(savedInstanceState)
    }
    
    private fun setupNegativeButton(builder: AlertDialog.Builder, args: Bundle) {
        // Checks for the key rather than the value, since create stores a key only for a non-null
        // label.
        if(args.containsKey(KEY_NEGATIVE_BUTTON)) {
            builder.setNegativeButton(args.getString(KEY_NEGATIVE_BUTTON)) { _, _ ->
                (activity as? Listener)?.onNegativeButtonClick()
                dismiss()
            }
        }
    }

    private fun setupPositiveButton(builder: AlertDialog.Builder, args: Bundle) {
        if(args.containsKey(KEY_POSITIVE_BUTTON)) {
            builder.setPositiveButton(args.getString(KEY_POSITIVE_BUTTON)) { _, _ ->
                (activity as? Listener)?.onPositiveButtonClick()
                dismiss()
            }
        }
    }
}
