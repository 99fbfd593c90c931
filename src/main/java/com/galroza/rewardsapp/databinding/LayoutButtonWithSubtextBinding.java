/*
 * Holds typed references to the views of the layout_button_with_subtext layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each required child by ID and
 * builds one binding whose fields are final, or throws NullPointerException naming the first child
 * it could not find.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutButtonWithSubtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final AppCompatTextView titleHeaderText;

  private LayoutButtonWithSubtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonImage, @NonNull View divider, @NonNull AppCompatTextView emailText,
      @NonNull ConstraintLayout logoutLayout, @NonNull AppCompatTextView titleHeaderText) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.divider = divider;
    this.emailText = emailText;
    this.logoutLayout = logoutLayout;
    this.titleHeaderText = titleHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonWithSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonWithSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given: the parent then only supplies layout params.
    // Attaching is done below, so bind always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.layout_button_with_subtext, parent, false);
    // Passing true with a null parent fails at addView; the one-argument overload passes null and
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonWithSubtextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error below.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order.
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

      id = R.id.emailText;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // The root itself is used here, so logoutLayout and getRoot return the same object.
      ConstraintLayout logoutLayout = (ConstraintLayout) rootView;

      id = R.id.titleHeaderText;
      AppCompatTextView titleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderText == null) {
        break missingId;
      }

      return new LayoutButtonWithSubtextBinding((ConstraintLayout) rootView, buttonImage, divider,
          emailText, logoutLayout, titleHeaderText);
    }
    // Example: with divider absent, id holds R.id.divider, and getResourceName yields a
    // package:type/entry name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
