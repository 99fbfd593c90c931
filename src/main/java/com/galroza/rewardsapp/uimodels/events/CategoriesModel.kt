/*
 * Holds the category list found under the JSON "data" key, empty by default.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

data class CategoriesModel(@SerializedName("data")
                            var data: ArrayList<Categories> = ArrayList())
