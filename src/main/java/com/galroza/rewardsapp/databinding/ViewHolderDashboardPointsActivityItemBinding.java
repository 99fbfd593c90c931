/*
 * Gives typed access to the four children of the view_holder_dashboard_points_activity_item
 * layout: a circular image and date, name and points texts under a ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves each child by id before the private constructor
 * stores them, so a finished binding has no null field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderDashboardPointsActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView pointsText;

  /**
   * Only bind calls this, and only once all four lookups have succeeded.
   */
  private ViewHolderDashboardPointsActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView pointsText) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.dateText = dateText;
    this.nameText = nameText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDashboardPointsActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDashboardPointsActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_dashboard_points_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDashboardPointsActivityItemBinding bind(@NonNull View rootView) {
    // On a missing child, `id` keeps its id for the error below.
    int id;
    // Lookups run circleImage, dateText, nameText, pointsText, and only the first missing one is
    // reported, so if dateText and pointsText are both absent the message names dateText.
    missingId: {
      id = R.id.circleImage;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // The inflated root has to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ViewHolderDashboardPointsActivityItemBinding((ConstraintLayout) rootView, circleImage,
          dateText, nameText, pointsText);
    }
    // The full resource name, of the form package:id/dateText, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
