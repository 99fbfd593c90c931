/*
 * One child category's name and id, as nested in a parent category's child_categories list.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

data class ChildCategories(@SerializedName("category_name") var categoryName: String,
                           @SerializedName("category_id") var categoryId: String)
