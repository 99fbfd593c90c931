/*
 * Shows an informational dialog built entirely from an arguments Bundle: title, optional message,
 * an image from a URL or a resource, list rows, a title bottom margin and up to two buttons. new
 * attaches the Bundle. onCreateView lets CloseableDialog build the view, binds its content and
 * runs bindViews, which reads each key and then fills, adds or hides views. Button clicks dismiss
 * and then tell a ClickListeners host, passing the fragment tag. Every dismissal also reaches a
 * DismissListener host, so one button click can trigger both callbacks.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.DialogInfoBinding
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible

class InfoDialog : CloseableDialog() {

    private lateinit var binding: DialogInfoBinding

    /**
     * CloseableDialog inflates this layout; it must be dialog_info because onCreateView binds the
     * content with DialogInfoBinding.
     */
    override val contentLayoutId = R.layout.dialog_info

    /**
     * The fragment tag is passed so one activity can tell several info dialogs apart; default
     * empty bodies make each callback optional.
     */
    interface ClickListeners {

        fun onNegativeClick(dialogTag: String?) {}
        fun onPositiveClick(dialogTag: String?) {}
    }

    interface DismissListener {
        fun onDismiss(dialogTag: String?) {}
    }

    /**
     * Runs on every dismissal, including those caused by the button handlers below.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DismissListener)?.onDismiss(tag)
    }
    
    private fun addImage(args: Bundle) {
        if (args.containsKey(KEY_IMAGE)) {
            // Glide loads asynchronously and is tied to this fragment's lifecycle; the view is
            // shown at once, before the image arrives.
            Glide.with(this)
                .load(args.getString(KEY_IMAGE))
                .into(binding.image)

            binding.image.visible()
        }
    }

    private fun addImageResource(args: Bundle) {
        if (args.containsKey(KEY_IMAGE_RESOURCE)) {
            binding.image.setImageResource(args.getInt(KEY_IMAGE_RESOURCE))

            binding.image.visible()
        }
    }

    private fun addListItems(args: Bundle) {
        // A missing key yields no rows; each string inflates one row and appends it in list order.
        val listItems = args.getStringArrayList(KEY_LIST_ITEMS) ?: emptyList()
        for (text in listItems) {
            val itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.info_dialog_list_item, binding.listItemsLayout, false)

            itemView.findViewById<TextView>(R.id.itemTextView).text = text
            binding.listItemsLayout.addView(itemView)
        }
    }

    /**
     * Buttons are appended in call order, so the negative text comes before the positive button in
     * buttonsLayout.
     */
    private fun addNegativeButton(bundle: Bundle) {
        bundle.getString(KEY_NEGATIVE_BUTTON)?.let { text ->
            binding.buttonsLayout.addView(createNegativeText(text))
        }
    }

    private fun addPositiveButton(bundle: Bundle) {
        bundle.getString(KEY_POSITIVE_BUTTON)?.let { text ->
            binding.buttonsLayout.addView(createPositiveButton(text))
        }
    }

    private fun createNegativeText(text: String): View {
        val textView = TextView(context)
        // Equal padding on all four sides enlarges the touch area of the plain text link.
        val padding = getDimensionPixelOffset(R.dimen.spacing_normal)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        textView.text = text
        textView.layoutParams = params
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextColor(textView.getColor(R.color.primary_clickable_text_color))
        textView.setOnClickListener { onNegativeClick() }

        return textView
    }

    private fun createPositiveButton(text: String): View {
        val style = R.style.SR_PrimaryButton
        // Wrapping the context in the style and passing it as defStyleRes applies the primary
        // button look to a button built in code.
        val wrappedContext = ContextThemeWrapper(context, style)
        val button = AppCompatButton(wrappedContext, null, style)
        // MATCH_PARENT stretches the button across the width of buttonsLayout.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        button.text = text
        button.layoutParams = params
        button.setOnClickListener { onPositiveClick() }

        return button
    }

    private fun onNegativeClick() {
        dismiss()
        (activity as? ClickListeners)?.onNegativeClick(tag)
    }

    private fun onPositiveClick() {
        dismiss()
        (activity as? ClickListeners)?.onPositiveClick(tag)
    }

    private fun setMessageText(args: Bundle) {
        // The view is hidden only when the key is absent; a key mapped to null leaves an empty but
        // visible view.
        if (args.containsKey(KEY_MESSAGE)) {
            binding.messageText.text = args.getString(KEY_MESSAGE)
        } else {
            binding.messageText.gone()
        }
    }

    private fun setTitleMargin(args: Bundle) {
        // The value is used as pixels and applied only when the title's parent gives margin
        // params; requestLayout makes the new margin take effect.
        if (args.containsKey(KEY_TITLE_BOTTOM_MARGIN)) {
            val bottomMargin = args.getInt(KEY_TITLE_BOTTOM_MARGIN)

            (binding.titleText.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                this.bottomMargin = bottomMargin
                binding.titleText.requestLayout()
            }
        }
    }

    private fun bindViews() {
        // With no arguments nothing is bound and the layout stays as inflated.
        arguments?.apply {
            binding.titleText.text = getString(KEY_TITLE)

            setMessageText(this)
            addImage(this)
            addImageResource(this)
            setTitleMargin(this)
            addListItems(this)
            addNegativeButton(this)
            addPositiveButton(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the copy of the layout that CloseableDialog placed in its frame, the one on screen,
        // before onViewCreated.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding = DialogInfoBinding.bind(contentView)
            bindViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        const val KEY_TITLE = "eyebrow"
        const val KEY_MESSAGE = "message"
        const val KEY_IMAGE = "image"
        const val KEY_IMAGE_RESOURCE = "image_resource"
        const val KEY_LIST_ITEMS = "list_items"
        const val KEY_TITLE_BOTTOM_MARGIN = "title_bottom_margin"
        const val KEY_POSITIVE_BUTTON = "positive_button"
        const val KEY_NEGATIVE_BUTTON = "negative_button"

        /**
         * Callers fill the Bundle with the public KEY_ constants, for example
         * putStringArrayList(KEY_LIST_ITEMS, rows). Storing it as arguments lets the values
         * survive fragment recreation.
         */
        fun new(args: Bundle) =  InfoDialog().apply {
            arguments = args
        }
    }
}
