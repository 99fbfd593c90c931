/*
 * Starts a Glide request that loads an image url into a view, with an optional circle crop.
 */
package com.galroza.rewardsapp.common.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/**
 * Loads remote images into views through Glide.
 */
public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void displayImage(String url, ImageView imageView, boolean circle) {
        // A null or empty url or a null view returns without starting a request, so the view keeps
        // what it already shows.
        if (url == null || url.isEmpty() || imageView == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (circle) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }
}
