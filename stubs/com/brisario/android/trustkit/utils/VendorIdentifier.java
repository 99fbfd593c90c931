// Stand-in for the vendored TrustKit's VendorIdentifier (com.brisario.android.trustkit.utils; not in
// the repo, and TrustKit's own artifact has another package): one random id per install, created on
// first use and kept in the app's SharedPreferences.
package com.brisario.android.trustkit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class VendorIdentifier {
    private static final String PREFS = "com.brisario.android.trustkit.vendor";
    private static final String KEY = "vendor_id";

    public static synchronized String getOrCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).commit();
        }
        return id;
    }
}
