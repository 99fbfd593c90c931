/*
 * Carries a link status reply; the class is open, so other models can extend it.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

open class ApiLinkStatusModel(@SerializedName("active") val active: Boolean?,
                              @SerializedName("lastChange") val lastChange: String)
