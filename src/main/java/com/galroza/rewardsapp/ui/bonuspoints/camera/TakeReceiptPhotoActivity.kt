package com.galroza.rewardsapp.ui.bonuspoints.camera

/**
 * Request code passed with the camera request.
 */
private const val CAMERA_CODE: Int = 0
