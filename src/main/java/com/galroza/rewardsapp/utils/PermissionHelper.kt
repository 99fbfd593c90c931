package com.galroza.rewardsapp.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import java.io.IOException

/**
 * Location helpers for a fragment that asks for the location permission.
 */
class PermissionHelper(@Suppress("UNUSED_PARAMETER") fragment: Fragment) {

    /**
     * Told by the fragment whether the permission it asked for was given.
     */
    interface IGetPermissionListener {
        fun permissionGiven(requestCode: Int)
        fun permissionDenied(messageCode: Int)
    }

    fun isLocationEnabled(context: Context): Boolean {
        // A missing or unexpected service counts as location off rather than throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Blank text looks up the address at latitude and longitude; other text looks up the place of
     * that name (a zip code when isZip, then only an address with that postal code counts). Null
     * when nothing is found or the geocoder is unavailable.
     */
    fun getAddress(context: Context, text: String, latitude: Double, longitude: Double, isZip: Boolean): Address? {
        val geocoder = Geocoder(context)
        return try {
            if (text.isBlank()) {
                // Only the first result is used, so one is asked for.
                geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } else {
                // Up to MAX_RESULTS names are fetched so a zip search can skip places whose postal
                // code differs; with no match the result is null.
                geocoder.getFromLocationName(text, MAX_RESULTS)?.firstOrNull { !isZip || it.postalCode == text }
            }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private companion object {
        const val MAX_RESULTS = 5
    }
}
