/*
 * Inflates a layout with four text fields and shows the day of month, hour, minute and second of a
 * given Date, each formatted with formatZeroStart. A single Calendar is reused to split each Date
 * into fields.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.formatZeroStart

import java.util.Calendar
import java.util.Date
import java.util.Locale

class AuctionTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fields are read in the default time zone. Each setDate call overwrites this instance's time.
     */
    private val calendar = Calendar.getInstance(Locale.getDefault())

    init {
        View.inflate(context, R.layout.layout_time_bid, this)
    }

    fun setDate(date: Date) {
        calendar.time = date
        // DAY_OF_MONTH ranges from 1 to 31, so this field shows a calendar day rather than a count
        // of days.
        findViewById<TextView>(R.id.daysTextView).text = calendar.get(Calendar.DAY_OF_MONTH).formatZeroStart()
        // HOUR_OF_DAY uses the 0–23 clock. The child views are looked up again by id on every
        // call.
        findViewById<TextView>(R.id.hoursTextView).text = calendar.get(Calendar.HOUR_OF_DAY).formatZeroStart()
        findViewById<TextView>(R.id.minutesTextView).text = calendar.get(Calendar.MINUTE).formatZeroStart()
        findViewById<TextView>(R.id.secondsTextView).text = calendar.get(Calendar.SECOND).formatZeroStart()
    }
}
