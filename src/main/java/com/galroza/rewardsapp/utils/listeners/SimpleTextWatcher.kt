package com.galroza.rewardsapp.utils.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks do nothing by default, so implementers override only what they
 * need.
 */
interface SimpleTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Changing s here calls the watchers again, so an override must guard against endless
     * recursion.
     */
    override fun afterTextChanged(s: Editable) {}
}
