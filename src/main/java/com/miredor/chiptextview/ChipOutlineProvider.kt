/*
 * Gives a view a pill-shaped outline for shadows and clipping: the padded content area with corner
 * radius half its height, matching the chip shape ChipTextView draws.
 */
package com.miredor.chiptextview

import android.annotation.TargetApi
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal class ChipOutlineProvider : ViewOutlineProvider() {

    /**
     * Reused on every call and fully overwritten before use.
     */
    private val rect by lazy { Rect() }

    override fun getOutline(view: View, outline: Outline) {
        rect.left = view.paddingLeft
        rect.top = view.paddingTop
        rect.right = view.width - view.paddingRight
        rect.bottom = view.height - view.paddingBottom
        outline.setRoundRect(rect, rect.height() / 2f)
    }
}
