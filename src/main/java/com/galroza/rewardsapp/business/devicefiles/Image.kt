package com.galroza.rewardsapp.business.devicefiles

/**
 * An image on the device, by its file path.
 */
data class Image(val path: String)
