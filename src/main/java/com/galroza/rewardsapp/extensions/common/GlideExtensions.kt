/*
 * Glide helpers for drawable requests: one adds a circle crop, the other starts loading any model
 * with a cross-fade transition. Both return the builder, so callers can chain more options before
 * into().
 */
package com.galroza.rewardsapp.extensions.common

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

inline fun RequestBuilder<Drawable>.circleTransform(): RequestBuilder<Drawable> {
    return apply(RequestOptions.circleCropTransform())
}

inline fun RequestManager.loadCrossFade(model: Any?): RequestBuilder<Drawable> {
    return load(model)
            .transition(DrawableTransitionOptions.withCrossFade())
            .load(model)
}
