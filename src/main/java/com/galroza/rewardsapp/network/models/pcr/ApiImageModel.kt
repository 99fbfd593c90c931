/*
 * Builds upload bodies from photo files: each file is read whole into memory and base64-encoded on
 * one line without breaks; the list form keeps path order and fails entirely if any file cannot be
 * read.
 */
package com.galroza.rewardsapp.network.models.pcr

import android.util.Base64
import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * A receipt photo sent inline as base64, with its file extension.
 */
class ApiImageModel(
    @SerializedName("base64photo") val base64Photo: String,
    @SerializedName("photo_ext") val photoExtension: String
) {
    companion object {
        fun from(path: String): ApiImageModel {
            val file = File(path)
            return ApiImageModel(Base64.encodeToString(file.readBytes(), Base64.NO_WRAP), file.extension)
        }

        fun from(paths: Array<String>): List<ApiImageModel> = paths.map { from(it) }
    }
}
