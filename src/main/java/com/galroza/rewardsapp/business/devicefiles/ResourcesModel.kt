/*
 * Declares access to device resources: string lookup, a change stream for a Uri, cache-file writes
 * from a Bitmap or raw bytes, and an image list.
 */
package com.galroza.rewardsapp.business.devicefiles

import android.graphics.Bitmap
import android.net.Uri

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File
import java.io.IOException

interface ResourcesModel {
    val allImages: Single<List<Image>>

    fun getString(id: Int): String

    fun observeContent(uri: Uri, notifyForDecendants: Boolean): Observable<Boolean>

    fun saveInCache(path: String, bmp: Bitmap, format: Bitmap.CompressFormat): File

    @Throws(IOException::class)
    fun saveInCache(path: String, data:ByteArray): File
}
