/*
 * Sizes a ViewPager to the height of the selected page's fragment view instead of a fixed height.
 * The adapter must implement WrapHeightAdapter so the pager can reach that fragment. Each page
 * selection requests a new layout, and onMeasure then measures that view.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.galroza.rewardsapp.extensions.android.addOnPageSelectedListener

/**
 * On MEASURE change height on SELECTED PAGE
 */
class WrapHeightViewPager(context: Context,
                          attrs: AttributeSet)
    : ViewPager(context, attrs) {

    interface WrapHeightAdapter {

        fun getFragment(position: Int): Fragment?

    }

    init {
        // Selecting a page asks for a new layout, so onMeasure runs again for the new page.
        addOnPageSelectedListener {
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        getCurrentVisibleView()?.let {
            // The view is measured with an unspecified height to get its natural height, which is
            // then passed to the second measure as an exact height.
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(it.measuredHeight, MeasureSpec.EXACTLY))
        }
    }

    /**
     * Any other non-null adapter throws. The result is null with no adapter, or before the
     * fragment has a view, and then the first measure stands.
     */
    private fun getCurrentVisibleView(): View? = when {
        adapter is WrapHeightAdapter -> (adapter as? WrapHeightAdapter)
                ?.getFragment(currentItem)
                ?.view
        adapter != null -> throw IllegalArgumentException("WrapHeightViewPager adapter must implement WrapHeightAdapter interface")
        else -> null
    }

}
