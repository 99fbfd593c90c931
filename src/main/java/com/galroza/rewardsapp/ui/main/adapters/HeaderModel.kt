/*
 * Holds a header's image URL, tab image resource and title string resource.
 */
package com.galroza.rewardsapp.ui.main.adapters

import androidx.annotation.StringRes

class HeaderModel(val imageUrl: String, val tabImageRes: Int, @StringRes val titleRes: Int)
