/*
 * Collects the parts of an info dialog through setter calls and packs them into a Bundle that
 * build passes to InfoDialog.new. Each setter replaces the earlier value, except that list items
 * build up over calls. Overloads that take resource ids resolve them through the held context when
 * they are called. Only fields that are not null reach the bundle, but the list is always written,
 * even when empty.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.content.Context
import android.os.Bundle
import androidx.annotation.ArrayRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.getStringArray

class InfoDialogBuilder(private val context: Context) {

    var title: String? = null
        private set

    var titleBottomMargin: Int? = null
        private set

    var message: String? = null
        private set

    var imageUrl: String? = null
        private set

    var imageRes: Int? = null
        private set

    var positiveButtonText: String? = null
        private set

    var negativeButtonText: String? = null
        private set

    /**
     * This list is public and mutable, so callers can add to it directly. Adding the same string
     * twice keeps both copies.
     */
    val listItems: ArrayList<String> by lazy { arrayListOf<String>() }

    fun title(text: String?) {
        title = text
    }

    fun title(@StringRes res: Int) {
        title = context.getString(res)
    }

    fun titleBottomMargin(marginBottom: Int) {
        titleBottomMargin = marginBottom
    }

    /**
     * Resolves the dimension to pixels now, replacing any value set earlier through
     * titleBottomMargin.
     */
    fun titleBottomMarginRes(@DimenRes res: Int) {
        titleBottomMargin = context.getDimensionPixelOffset(res)
    }

    fun message(text: String?) {
        message = text
    }

    fun message(@StringRes res: Int) {
        message = context.getString(res)
    }

    fun addImage(url: String?) {
        imageUrl = url
    }

    fun addImageResource(imageRes: Int) {
        this.imageRes = imageRes
    }

    fun negativeButton(text: String) {
        negativeButtonText = text
    }

    fun negativeButton(@StringRes res: Int) {
        negativeButtonText = context.getString(res)
    }

    fun positiveButton(text: String?) {
        positiveButtonText = text
    }

    fun positiveButton(@StringRes res: Int) {
        positiveButtonText = context.getString(res)
    }

    fun addListItems(@ArrayRes res: Int) {
        listItems.addAll(context.getStringArray(res))
    }

    fun addListItems(items: Array<String>) {
        listItems.addAll(items)
    }

    fun addListItem(item: String) {
        listItems.add(item)
    }

    /**
     * Each call builds a fresh bundle from the current state, so the builder can be changed and
     * built again.
     */
    fun build(): InfoDialog {
        return InfoDialog.new(createBundle())
    }

    private fun createBundle(): Bundle {
        return Bundle().apply {
            // The title is stored under the key "eyebrow", not "title", so any reader of these
            // arguments must use that key.
            title?.let { putString("eyebrow", it) }
            message?.let { putString("message", it) }
            // The margin is stored through putSerializable rather than putInt. Like the other
            // optional fields, no key is written when no margin was set.
            titleBottomMargin?.let { putSerializable("title_bottom_margin", it) }
            imageUrl?.let { putString("image", it) }
            imageRes?.let { putInt("image_resource", it) }
            positiveButtonText?.let { putString("positive_button", it) }
            negativeButtonText?.let { putString("negative_button", it) }
            putStringArrayList("list_items", listItems)
        }
    }



}
