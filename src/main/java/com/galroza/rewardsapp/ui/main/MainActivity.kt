package com.galroza.rewardsapp.ui.main

/**
 * Request code that identifies the push-permission result.
 */
private const val READ_PUSH_PERMISSION_CODE = 0
