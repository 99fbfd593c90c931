/*
 * Binds a notification row: inflates R.layout.view_holder_notification and finds two image views
 * and two text views under a ConstraintLayout root. inflate always delegates to bind, and bind is
 * the only path to the private constructor, so a returned binding carries all four children
 * non-null. The lookups stop at the first id not found beneath the root, and that id is reported
 * in a NullPointerException.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteItemImageView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView expandArrowImageView;

  @NonNull
  public final AppCompatTextView notificationTitle;

  private ViewHolderNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteItemImageView, @NonNull AppCompatTextView descriptionText,
      @NonNull ImageView expandArrowImageView, @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.deleteItemImageView = deleteItemImageView;
    this.descriptionText = descriptionText;
    this.expandArrowImageView = expandArrowImageView;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params. The caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated row, and the manual addView afterwards
    // means bind always sees that row. It requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each miss jumps to the code after the block with id naming the failed lookup. For example,
    // if expandArrowImageView is absent, deleteItemImageView and descriptionText were already
    // found, and the message names R.id.expandArrowImageView.
    missingId: {
      id = R.id.deleteItemImageView;
      // findChildViewById returns the found view cast to the declared variable type. The layout's
      // actual view classes must match AppCompatImageView here and a plain ImageView for the
      // expand arrow.
      AppCompatImageView deleteItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemImageView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.expandArrowImageView;
      ImageView expandArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowImageView == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new ViewHolderNotificationBinding((ConstraintLayout) rootView, deleteItemImageView,
          descriptionText, expandArrowImageView, notificationTitle);
    }
    // Only reached through a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
