/*
 * Shows a date picker that opens on today and is capped at the current moment, so no later date
 * can be picked. The chosen date comes back as a Calendar holding only that date in the default
 * time zone. It goes to the hosting activity if the activity implements Listener; otherwise the
 * choice is dropped.
 */
package com.galroza.rewardsapp.utils.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.galroza.rewardsapp.R
import java.util.Calendar

class CalendarDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private fun createDatePickerDialog(): DatePickerDialog {

        val cal = Calendar.getInstance()
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        return DatePickerDialog(context!!, R.style.SR_CalendarDialog, this, year, month, day).apply {
            datePicker.maxDate = cal.timeInMillis
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDatePickerDialog()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance().apply {
            // Clearing first drops the current time of day, so fields that are not set stay at
            // zero.
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        (activity as? Listener)?.onDateSet(cal)
    }

    interface Listener {

        fun onDateSet(calendar: Calendar)
    }
}
