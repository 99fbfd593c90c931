/*
 * Gives typed access to the view_holder_dashboard_wish_item layout: a description text, an arc
 * progress bar and a product image found by id, plus an image layout field, all held by a binding
 * whose root is a ConstraintLayout. The inflate overloads build the tree and delegate to bind,
 * which checks the found children in order and either constructs the binding or throws naming the
 * first missing id.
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
import com.galroza.rewardsapp.ui.views.ArcProgressBar;

public final class ViewHolderDashboardWishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ArcProgressBar pointsArcProgress;

  @NonNull
  public final ImageView productImage;

  private ViewHolderDashboardWishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull ConstraintLayout imageLayout,
      @NonNull ArcProgressBar pointsArcProgress, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.imageLayout = imageLayout;
    this.pointsArcProgress = pointsArcProgress;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDashboardWishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent, so it carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDashboardWishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params at this step; attachToParent true calls addView
    // and so needs parent non-null.
    View root = inflater.inflate(R.layout.view_holder_dashboard_wish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDashboardWishItemBinding bind(@NonNull View rootView) {
    // On a missing child, `id` keeps its id for the error below.
    String missingId;
    int id;
    // The three by-id lookups run descriptionText, pointsArcProgress, productImage; if
    // pointsArcProgress is absent the block exits before productImage is ever searched.
    missingId: {
      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.pointsArcProgress;
      ArcProgressBar pointsArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsArcProgress == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ViewHolderDashboardWishItemBinding((ConstraintLayout) rootView, descriptionText,
          imageLayout, pointsArcProgress, productImage);
    }
    // For example, a missing productImage yields a message ending in a name of the form
    // package:id/productImage.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
