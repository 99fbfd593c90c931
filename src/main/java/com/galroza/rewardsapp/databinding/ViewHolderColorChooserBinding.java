/*
 * Wraps the color chooser item layout, rooted in a LinearLayout, in references to an image view
 * and a selection indicator. bind finds both by id, in that order, and throws naming the first one
 * missing; inflate builds the layout and passes its root to bind.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderColorChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorImageView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup and no cast to a
   * narrower type is made.
   */
  @NonNull
  public final View selectionIndicatorView;

  private ViewHolderColorChooserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView colorImageView, @NonNull View selectionIndicatorView) {
    this.rootView = rootView;
    this.colorImageView = colorImageView;
    this.selectionIndicatorView = selectionIndicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderColorChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderColorChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.view_holder_color_chooser, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderColorChooserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.colorImageView;
      ImageView colorImageView = ViewBindings.findChildViewById(rootView, id);
      if (colorImageView == null) {
        break missingId;
      }

      id = R.id.selectionIndicatorView;
      View selectionIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicatorView == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a LinearLayout.
      return new ViewHolderColorChooserBinding((LinearLayout) rootView, colorImageView,
          selectionIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
