package com.galroza.rewardsapp.ui.preload

/**
 * What a preload screen loaded; the activity that asked for it knows its real type.
 */
class PreloadData(val data: Any)
