/*
 * Wraps a Context to read string resources, stream content changes, write cache files and list
 * MediaStore images. observeContent pairs ContentObserverImpl, which emits, with
 * ContentObserverDisposable, which unregisters. Both saveInCache overloads pick their folder
 * through getCacheDir.
 */
package com.galroza.rewardsapp.business.devicefiles

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File
import java.io.IOException

internal class ResourcesModelImpl(private val context: Context): ResourcesModel {


    override fun getString(id: Int): String = context.getString(id)

    override fun observeContent(uri: Uri, notifyForDecendants: Boolean): Observable<Boolean> = Observable.create { emitter  ->
        val observer = ContentObserverImpl(emitter)
        // Each subscription registers its own observer, and disposing that subscription
        // unregisters exactly that observer.
        emitter.setDisposable(ContentObserverDisposable(context, observer))
        context.contentResolver.registerContentObserver(uri, notifyForDecendants, observer)
    }

    override fun saveInCache(path: String, bmp: Bitmap, format: Bitmap.CompressFormat): File {
        val file = File(getCacheDir(), path)
        // Quality 100 is ignored by lossless formats such as PNG. An existing file is overwritten,
        // and use closes the stream even if compress throws.
        file.outputStream().use { bmp.compress(format, 100, it) }
        return file
    }

    @Throws(IOException::class)
    override fun saveInCache(path: String, data:ByteArray): File {
        val file = File(getCacheDir(), path)
        file.outputStream().use { it.write(data) }
        return file
    }

    override val allImages: Single<List<Image>>
        get() = Single.fromCallable { images }

    private fun getCacheDir(): File {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            // externalCacheDir can be null even while storage is mounted, so the internal cache is
            // the fallback.
            return context.externalCacheDir ?: context.cacheDir
        }
        return context.cacheDir
    }

    private val images: List<Image>
        get() {
            val projection = arrayOf(MediaStore.Images.Media.DATA)

            //Содержит путь к фото внутри внешней SD-карты

            val cursor =
                    context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection, null, null,
                            MediaStore.Images.Media.DATE_ADDED +" DESC" )
            // A null cursor yields an empty list; use closes the cursor after reading.
            return cursor?.use { readImagesFromCursor(it) } ?: emptyList()
        }

    private fun readImagesFromCursor(cursor: Cursor): List<Image> {
        val result = ArrayList<Image>()
        while (cursor.moveToNext()) {
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))

            result.add(Image(path))
        }
        return result
    }

}
