/*
 * Binds an image grid cell made of an image view and an overlay view layered over it under a
 * ConstraintLayout root. The inflate overloads build the cell and pass it to bind, which finds
 * both children by id and throws if either is absent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imageSelectedOverlay;

  @NonNull
  public final ImageView imageView;

  private ViewHolderImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageSelectedOverlay, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageSelectedOverlay = imageSelectedOverlay;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the cell with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attachment is refused. A requested attach is done
    // by addView so the cell root still reaches bind.
    View root = inflater.inflate(R.layout.view_holder_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The overlay is looked up before the image, so it is reported when both are missing.
    missingId: {
      id = R.id.imageSelectedOverlay;
      View imageSelectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedOverlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException on this
      // cast.
      return new ViewHolderImagesBinding((ConstraintLayout) rootView, imageSelectedOverlay,
          imageView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
