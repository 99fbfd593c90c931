/*
 * Binds a pass card row: inflates R.layout.view_holder_pass_card and finds three text views and an
 * event image under a FrameLayout root. The root is also exposed as the public field root, so
 * getRoot() and root return the same FrameLayout. Creation always goes through bind, which either
 * builds a fully populated binding or throws a NullPointerException naming the first missing id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderPassCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView eventImage;

  /**
   * Set in bind from the same cast as rootView, so it is always the same object that getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleText;

  private ViewHolderPassCardBinding(@NonNull FrameLayout rootView, @NonNull TextView actionText,
      @NonNull TextView descriptionText, @NonNull ImageView eventImage, @NonNull FrameLayout root,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.eventImage = eventImage;
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPassCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches the row afterwards when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_pass_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPassCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A miss on actionText, descriptionText, eventImage or titleText leaves the block with id set
    // to that lookup. The root cast needs no lookup, so it never updates id.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      // root is the root view itself, which findChildViewById would not return because it searches
      // only the children. This cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewHolderPassCardBinding((FrameLayout) rootView, actionText, descriptionText,
          eventImage, root, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
