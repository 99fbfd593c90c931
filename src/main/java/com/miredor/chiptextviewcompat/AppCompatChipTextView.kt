package com.miredor.chiptextviewcompat

import android.content.Context
import android.util.AttributeSet
import com.miredor.chiptextview.ChipTextView
import com.miredor.chiptextview.R

/**
 * The ChipTextView that the app's layouts name; it draws and reads its attributes as ChipTextView.
 */
open class AppCompatChipTextView : ChipTextView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Uses chipTextViewStyle as the default style, so a theme can style every instance that is
     * given no style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.chipTextViewStyle)

    constructor(context: Context) : this(context, null)
}
