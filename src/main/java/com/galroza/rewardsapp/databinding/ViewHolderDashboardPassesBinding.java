/*
 * Gives typed access to the children of the view_holder_dashboard_passes layout under a
 * ConstraintLayout root. Each inflate overload builds the view tree and passes its root to bind,
 * which finds every required child by id and hands them to the private constructor; bind can also
 * wrap a tree inflated elsewhere.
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
import com.galroza.rewardsapp.ui.views.ArcProgressBarWithSegment;

public final class ViewHolderDashboardPassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView passesImage;

  @NonNull
  public final ArcProgressBarWithSegment pointsArcProgress;

  private ViewHolderDashboardPassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull ImageView passesImage,
      @NonNull ArcProgressBarWithSegment pointsArcProgress) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.passesImage = passesImage;
    this.pointsArcProgress = pointsArcProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDashboardPassesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDashboardPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params, leaving
    // attachment to the flag below; with attachToParent true, parent must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_dashboard_passes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDashboardPassesBinding bind(@NonNull View rootView) {
    // On a missing child, `id` keeps its id for the error below.
    int id;
    // Children are looked up in field order and the first null breaks out of the block; with
    // passesImage and pointsArcProgress both absent, the error names only passesImage.
    missingId: {
      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.passesImage;
      ImageView passesImage = ViewBindings.findChildViewById(rootView, id);
      if (passesImage == null) {
        break missingId;
      }

      id = R.id.pointsArcProgress;
      ArcProgressBarWithSegment pointsArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsArcProgress == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewHolderDashboardPassesBinding((ConstraintLayout) rootView, descriptionText,
          passesImage, pointsArcProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
