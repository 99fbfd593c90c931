package com.galroza.rewardsapp.ui.scanmoviecode

/**
 * Request code for the camera permission prompt; the permission result is matched against this
 * value.
 */
private const val CAMERA_PERMISSION_CODE = 1
