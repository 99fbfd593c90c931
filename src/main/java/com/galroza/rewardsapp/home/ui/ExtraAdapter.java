package com.galroza.rewardsapp.home.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Plain text rows for extra drawer entries.
 */
class ExtraAdapter extends ArrayAdapter<String> {
    ExtraAdapter(Context context, String[] titles) {
        // The array backs a fixed-size list, so add and remove throw.
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
