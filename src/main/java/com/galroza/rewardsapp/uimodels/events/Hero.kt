/*
 * Carries the hero's item list from the "items" key, empty by default.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

data class Hero(@SerializedName("items")
var items: ArrayList<Items> = ArrayList())
