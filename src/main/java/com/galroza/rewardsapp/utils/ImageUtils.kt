/*
 * Crops an NV21 frame, a Y plane followed by interleaved chroma rows at half height, row by row
 * into a smaller buffer with the same layout.
 */
package com.galroza.rewardsapp.utils

fun cropNV21(
    origin: ByteArray,
    width: Int,
    height: Int,
    croppedWidth: Int,
    croppedHeight: Int,
    offsetX: Int,
    offsetY: Int
): ByteArray {
    // NV21 takes 1.5 bytes per pixel: a 100x50 crop is 5000 Y bytes plus 2500 chroma bytes, 7500
    // in all.
    val finalArraySize = 3 * croppedWidth * croppedHeight / 2
    val outputCroppedYSize = croppedWidth * croppedHeight
    val originYSize = width * height
    val result = ByteArray(finalArraySize)

    for (i in 0 until croppedHeight) {
        val currentY = croppedWidth * i
        val currentUV = outputCroppedYSize + currentY
        val currentOriginY = (i + offsetY) * width + offsetX
        val currentOriginUV = (i + offsetY / 2) * width + originYSize + offsetX

        System.arraycopy(origin, currentOriginY, result, currentY, croppedWidth)
        // The chroma plane has half as many rows, so only the first half of the passes copy
        // chroma.
        if (i < croppedHeight / 2) {
            System.arraycopy(origin, currentOriginUV, result, currentUV, croppedWidth)
        }
    }

    return result
}
