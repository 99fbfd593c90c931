/*
 * Wraps the dashboard completed-pass layout, rooted in a ConstraintLayout, in references to a
 * description text view and an image view. inflate creates the view tree from the layout resource
 * and hands the root to bind. bind looks up descriptionText and then passesImage, throwing with
 * the name of the first id it cannot find.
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

public final class ViewHolderDashboardCompletedPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView passesImage;

  private ViewHolderDashboardCompletedPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull ImageView passesImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.passesImage = passesImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDashboardCompletedPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDashboardCompletedPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root; a given parent only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.view_holder_dashboard_completed_pass, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDashboardCompletedPassBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block instead of reaching the constructor.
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

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewHolderDashboardCompletedPassBinding((ConstraintLayout) rootView,
          descriptionText, passesImage);
    }
    // If both views are missing, descriptionText is reported because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
