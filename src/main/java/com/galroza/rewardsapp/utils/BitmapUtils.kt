package com.galroza.rewardsapp.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

private const val REQ_WIDTH = 1080
private const val REQ_HEIGHT = 1920

// Halves the sample size until the image fits the required bounds, matching orientation
private fun calculateInSampleSize(
    options: BitmapFactory.Options,
): Int {
    val height = options.outWidth
    val width = options.outHeight
    var inSampleSize = 1

    val targetWidth: Int
    val targetHeight: Int
    if (width > height) {
        targetWidth = REQ_HEIGHT
        targetHeight = REQ_WIDTH
    } else {
        targetWidth = REQ_WIDTH
        targetHeight = REQ_HEIGHT
    }

    // The targets swap for landscape, so a wide image is checked against 1920x1080.
    if (height > targetHeight || width > targetWidth) {
        // The sample size doubles until both sides drop below the target. For example, 4000
        // against 1920 goes 1, 2, 4, giving 1000.
        while ((height / inSampleSize) >= targetHeight || (width / inSampleSize) >= targetWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

//function to convert the image file at path to Base64
fun convertBitmapToBase64String(path: String): String {
    //getting image file in bitmap form
    val options = BitmapFactory.Options()
    // The first pass only reads outWidth and outHeight without allocating pixels, so the size is
    // known before the real decode.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)

    // This must be reset, or the second decode would again return no bitmap.
    options.inJustDecodeBounds = false

    // Only images beyond 1080x1920 are subsampled; smaller files decode at full size.
    var bitmap = if (options.outHeight > REQ_HEIGHT || options.outWidth > REQ_WIDTH) {
        options.inSampleSize = calculateInSampleSize(options)
        BitmapFactory.decodeFile(path, options)
    } else {
        BitmapFactory.decodeFile(path)
    }

    return generateBase64String(bitmap ?: return "")
}


private fun generateBase64String(bitmap: Bitmap): String {
    //convert bitmap to outputstream as JPEG with 100% quality
    val outputStream = ByteArrayOutputStream()
    // JPEG at quality 100 keeps detail but gives the largest output. The Base64 text adds about a
    // third more.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
    val byteArray = outputStream.toByteArray();
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}
