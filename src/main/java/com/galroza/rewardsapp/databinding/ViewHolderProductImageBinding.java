/*
 * Wraps the view_holder_product_image layout, whose root is a single ImageView. inflate builds the
 * view from the layout and passes it to bind, which casts the root rather than searching for
 * children.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;

public final class ViewHolderProductImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ViewHolderProductImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageView and rootView refer to the same view; a root that is not an ImageView throws
    // ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new ViewHolderProductImageBinding((ImageView) rootView, imageView);
  }
}
