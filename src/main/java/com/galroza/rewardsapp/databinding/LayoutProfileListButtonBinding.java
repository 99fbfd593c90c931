/*
 * Wraps the profile list button layout, a LinearLayout root holding an image, a divider and a
 * title text. Inflating loads the layout and delegates to bind, which looks the three children up
 * by id in order and throws on the first one absent. Calling bind directly wraps a view tree that
 * already exists.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutProfileListButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonImage;

  /**
   * Typed as View, so only View methods are available through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutProfileListButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonImage, @NonNull View divider, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent only shapes its layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.layout_profile_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileListButtonBinding bind(@NonNull View rootView) {
    // Remembers the id being searched so that, after a break, the thrown message names the missing
    // child.
    int id;
    missingId: {
      id = R.id.buttonImage;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutProfileListButtonBinding((LinearLayout) rootView, buttonImage, divider,
          titleText);
    }
    // Resolves the id to its resource name, for example com.galroza.rewardsapp:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
