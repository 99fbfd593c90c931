/*
 * Carries the result string of an unlink reply and is open for subclassing.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

open class ApiUnlinkMoviesAnywhereModel(@SerializedName("result") val result: String)
