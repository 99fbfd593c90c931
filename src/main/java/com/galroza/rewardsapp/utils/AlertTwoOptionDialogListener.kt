/*
 * Contract for the two buttons of a dialog; each callback may get a null dialog.
 */
package com.galroza.rewardsapp.utils

import android.content.DialogInterface

interface AlertTwoOptionDialogListener {
    fun onPositiveClicked(dialog: DialogInterface?)
    fun onNegativeClicked(dialog: DialogInterface?)
}
