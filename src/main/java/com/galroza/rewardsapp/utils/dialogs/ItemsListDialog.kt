/*
 * Shows a titled list of strings in a DialogFragment and reports the index of the tapped row to
 * the hosting activity. The Builder gathers the title and items, and create copies them into the
 * fragment arguments. onCreateDialog then reads them back into an AlertDialog, so the arguments
 * alone carry the content when the fragment is re-created.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galroza.rewardsapp.extensions.android.getStringArray

class ItemsListDialog : DialogFragment() {

    companion object {

        private const val KEY_ITEMS = "items"
        private const val KEY_TITLE = "title"

        fun create(builder: Builder): ItemsListDialog {
            val args = Bundle().apply {
                putString(KEY_TITLE, builder.title)
                putStringArray(KEY_ITEMS, builder.items)
            }

            return ItemsListDialog().apply {
                arguments = args
            }
        }

        /**
         * Applies the block to a new Builder and passes the result to the Bundle-based create.
         * Being inline, it creates no lambda object.
         */
        inline fun create(context: Context, block: Builder.() -> Unit): ItemsListDialog {
            return Builder(context).apply(block).run { create(this) }
        }
    }

    class Builder(private val context: Context) {

        var title: String? = null
            private set

        var items: Array<String>? = null
            private set

        fun items(items: Array<String>) {
            this.items = items
        }

        fun title(title: String) {
            this.title = title
        }

        fun items(@ArrayRes res: Int) {
            this.items = context.getStringArray(res)
        }

        fun title(@StringRes res: Int) {
            this.title = context.getString(res)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Only an activity that implements OnItemSelectedListener is told about the tap, and a parent
     * fragment is never asked. For any other activity the tap is dropped.
     */
    private fun onItemClick(position: Int) {
        val host = activity as? OnItemSelectedListener
        host?.onItemSelected(position)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached context no AlertDialog can be built, so the default DialogFragment
        // dialog is returned instead.
        return context?.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(arguments?.getString(KEY_TITLE))
            builder.setItems(arguments?.getStringArray(KEY_ITEMS))  { dialog, which ->
                onItemClick(which)
            }

            builder.create()
        } ?: super.onCreateDialog(savedInstanceState)
    }
}
