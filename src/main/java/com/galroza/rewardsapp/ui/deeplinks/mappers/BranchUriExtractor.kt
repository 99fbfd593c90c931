/*
 * Extracts a nested link from a Uri's query parameters and returns Uri.EMPTY unless that link
 * parses as hierarchical.
 */
package com.galroza.rewardsapp.ui.deeplinks.mappers

import android.net.Uri
import com.galroza.rewardsapp.ui.deeplinks.LinkExtractor

private val LINK_URL_PARAMS = arrayOf("\$deeplink_path", "\$desktop_url", "\$canonical_URL")

class BranchUriExtractor : LinkExtractor<Uri, Uri> {
    override fun map(payload: Uri): Uri {
        // Keys are tried in array order, so when both $desktop_url and $canonical_URL are present,
        // $desktop_url wins.
        val param = LINK_URL_PARAMS.firstOrNull { payload.getQueryParameter(it) != null }
        val uri = param?.let { payload.getQueryParameter(it)?.let { Uri.parse(it) } }
        return if (uri != null && uri.isHierarchical) uri else Uri.EMPTY
    }
}
