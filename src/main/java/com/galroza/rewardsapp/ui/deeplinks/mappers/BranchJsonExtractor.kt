/*
 * Parses the referring link in a JSON payload into a Uri, or returns Uri.EMPTY when the lookup
 * yields null.
 */
package com.galroza.rewardsapp.ui.deeplinks.mappers

import android.net.Uri
import com.galroza.rewardsapp.ui.deeplinks.LinkExtractor
import org.json.JSONObject

private const val KEY = "~referring_link"

class BranchJsonExtractor : LinkExtractor<JSONObject, Uri> {

    override fun map(payload: JSONObject): Uri {
        return payload.optString(KEY)?.let { Uri.parse(it) } ?: Uri.EMPTY
    }

}
