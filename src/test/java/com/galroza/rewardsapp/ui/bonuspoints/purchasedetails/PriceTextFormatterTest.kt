/*
 * Checks PriceTextFormatter as a text watcher on an edit text themed with AppTheme. US symbols
 * make the decimal separator a period, and the prefix is '$'. The test trims a price down to the
 * sign and separator, expects the field to be cleared, and then expects the next digit to get its
 * prefix back.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.galroza.rewardsapp.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceTextFormatterTest {

    @Test
    fun aPriceCutDownToTheDecimalSeparatorIsCleared() {
        val symbols = DecimalFormatSymbols(Locale.US)
        val field = AppCompatEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The pattern keeps at most two fraction digits and groups the whole part by thousands.
        field.addTextChangedListener(PriceTextFormatter(field, '$', DecimalFormat("###,###,###.##", symbols), symbols))

        field.setText("$0.")
        assertEquals("$0.", field.text.toString())
        // the member deletes the 0
        field.setText("$.")
        assertEquals("", field.text.toString())
        // the formatter is still attached
        field.setText("7")
        assertEquals("$7", field.text.toString())
    }
}
