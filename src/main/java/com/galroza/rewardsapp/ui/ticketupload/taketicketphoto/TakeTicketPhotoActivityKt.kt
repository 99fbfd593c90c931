@file:JvmName("TakeTicketPhotoActivityKt")

package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

/**
 * Request code used when launching the camera.
 */
private const val CAMERA_CODE = 0
