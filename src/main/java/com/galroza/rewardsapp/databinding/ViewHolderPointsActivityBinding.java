/*
 * Holds typed references to the views of the view_holder_points_activity layout, so a row can
 * reach its texts, expand image and details area without repeated lookups. Instances come only
 * from inflate or bind. inflate builds the view tree from the layout and passes its root to bind.
 * bind looks up every required child by id and throws if any is absent. All fields are set once
 * and point into the one inflated tree.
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

public final class ViewHolderPointsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionDetailsLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView detailsTextView;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView sourceTextView;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Private, so every instance has passed bind's checks; each argument is a view from the tree
   * rooted at rootView.
   */
  private ViewHolderPointsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionDetailsLayout, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView detailsTextView,
      @NonNull ImageView expandImage, @NonNull AppCompatTextView pointsText,
      @NonNull AppCompatTextView sourceTextView, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.actionDetailsLayout = actionDetailsLayout;
    this.actionText = actionText;
    this.dateText = dateText;
    this.detailsTextView = detailsTextView;
    this.expandImage = expandImage;
    this.pointsText = pointsText;
    this.sourceTextView = sourceTextView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPointsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPointsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind always receives this layout's own root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_points_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPointsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step sets id before searching, so a break leaves id at the first view
    // not found, and the code after the block reports it. For example, if dateText is absent,
    // actionDetailsLayout and actionText are found, id is R.id.dateText at the break, and the
    // message names that id.
    missingId: {
      id = R.id.actionDetailsLayout;
      LinearLayout actionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionDetailsLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      AppCompatTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.expandImage;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.pointsText;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.sourceTextView;
      AppCompatTextView sourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTextView == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ViewHolderPointsActivityBinding((LinearLayout) rootView, actionDetailsLayout,
          actionText, dateText, detailsTextView, expandImage, pointsText, sourceTextView,
          statusText);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
