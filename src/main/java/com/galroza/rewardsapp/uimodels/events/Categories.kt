/*
 * Gson-mapped category with its name, id and nested child categories, each read from a snake_case
 * JSON key.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

data class Categories(@SerializedName("category_name") var categoryName: String,
                      @SerializedName("category_id") var categoryId: String,
                      @SerializedName("child_categories") var childCategories: List<ChildCategories>
)
