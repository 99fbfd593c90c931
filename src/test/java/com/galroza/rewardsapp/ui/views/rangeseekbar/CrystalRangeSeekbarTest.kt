package com.galroza.rewardsapp.ui.views.rangeseekbar

import android.app.Application
import android.view.MotionEvent
import android.view.View
import com.galroza.rewardsapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrystalRangeSeekbarTest {

    private fun touch(view: View, action: Int, x: Float) =
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))

    /** Max 50000 in steps of 1000; 24 px thumbs at mdpi: the bar runs from x = 12 to x = 1012. */
    private fun laidOutSeekbar(): CrystalRangeSeekbar {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.max_value, "50000")
            .addAttribute(R.attr.steps, "1000")
            .build()
        val seekbar = CrystalRangeSeekbar(RuntimeEnvironment.getApplication(), attrs)
        // A raw spec of 0 is UNSPECIFIED, so the seekbar picks its own height.
        seekbar.measure(View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY), 0)
        seekbar.layout(0, 0, 1024, seekbar.measuredHeight)
        return seekbar
    }

    @Test
    fun draggingThumbsMapsPositionToValueAndKeepsOrder() {
        val seekbar = laidOutSeekbar()
        seekbar.setCurrentLeftValue(0)
        seekbar.setCurrentRightValue(50000)
        val values = mutableListOf<Pair<Long, Long>>()
        seekbar.setOnRangeSeekbarChangeListener { min, max -> values += min to max }

        // Right thumb to 40.3% of the bar: 20150 rounds to the 1000 step.
        touch(seekbar, MotionEvent.ACTION_DOWN, 1012f)
        // (415 − 12) / 1000 = 0.403 of the bar, and 0.403 × 50000 = 20150, which snaps to 20000.
        touch(seekbar, MotionEvent.ACTION_UP, 415f)
        // Left thumb dragged past the right one stops on it.
        touch(seekbar, MotionEvent.ACTION_DOWN, 12f)
        // x = 900 maps to about 44400, which is past the right thumb's 20000, so the left thumb
        // stops at 20000.
        touch(seekbar, MotionEvent.ACTION_UP, 900f)

        assertEquals(20000L to 20000L, values.last())
        // Index 1 is the range right after the right thumb's release, before the left drag.
        assertEquals(0L to 20000L, values[1])
    }

    @Test
    fun bothThumbsAtTheEndCanBeDraggedApart() {
        val seekbar = laidOutSeekbar()
        // Right is raised first so that setting left to 50000 does not go past it.
        seekbar.setCurrentRightValue(50000)
        seekbar.setCurrentLeftValue(50000)
        val values = mutableListOf<Pair<Long, Long>>()
        seekbar.setOnRangeSeekbarChangeListener { min, max -> values += min to max }

        // Both thumbs sit on the end of the bar; dragging from there moves the left one back.
        touch(seekbar, MotionEvent.ACTION_DOWN, 1012f)
        touch(seekbar, MotionEvent.ACTION_UP, 415f)

        // Only the left thumb moved; the right one stays at the end.
        assertEquals(20000L to 50000L, values.last())
    }
}
