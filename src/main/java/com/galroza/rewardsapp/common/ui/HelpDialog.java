/*
 * Shows an alert with the scan center title, its help text and an OK button.
 */
package com.galroza.rewardsapp.common.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.galroza.rewardsapp.R;

/**
 * The scan center's help text, shown once in a dialog.
 */
public final class HelpDialog {
    private HelpDialog() {
    }

    public static void show(Activity activity) {
        // A new dialog is built on each call, and the null listener makes OK only dismiss it.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.scan_center)
                .setMessage(R.string.scan_center_help)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
