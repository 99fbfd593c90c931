/*
 * Wraps one inflated wish-item layout and holds direct references to its nine required child
 * views, so callers reach them as fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which is the only place an instance is built. bind checks every child in a fixed
 * order and throws if any is absent, so a returned binding never holds a null field. The root must
 * be a ConstraintLayout, which bind enforces by casting.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ArcProgressBar;

public final class ViewHolderWishItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ImageButton cashForPointsButton;

  @NonNull
  public final AppCompatTextView getItWithCashLabel;

  @NonNull
  public final AppCompatTextView itemModelText;

  @NonNull
  public final AppCompatTextView itemNameText;

  @NonNull
  public final ArcProgressBar pointsArcProgress;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageButton removeItemButton;

  private ViewHolderWishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull ImageButton cashForPointsButton,
      @NonNull AppCompatTextView getItWithCashLabel, @NonNull AppCompatTextView itemModelText,
      @NonNull AppCompatTextView itemNameText, @NonNull ArcProgressBar pointsArcProgress,
      @NonNull AppCompatTextView pointsText, @NonNull ImageView productImage,
      @NonNull ImageButton removeItemButton) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.cashForPointsButton = cashForPointsButton;
    this.getItWithCashLabel = getItWithCashLabel;
    this.itemModelText = itemModelText;
    this.itemNameText = itemNameText;
    this.pointsArcProgress = pointsArcProgress;
    this.pointsText = pointsText;
    this.productImage = productImage;
    this.removeItemButton = removeItemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewHolderWishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below so that bind always receives the
    // inflated layout root itself; inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.view_holder_wish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWishItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup stores its id first, so when a check fails and breaks out, id names exactly that
    // view. For example, if actionText and cashForPointsButton are found but getItWithCashLabel is
    // not, the block exits with id set to R.id.getItWithCashLabel, and the six later lookups never
    // run.
    missingId: {
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.cashForPointsButton;
      ImageButton cashForPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsButton == null) {
        break missingId;
      }

      id = R.id.getItWithCashLabel;
      AppCompatTextView getItWithCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (getItWithCashLabel == null) {
        break missingId;
      }

      id = R.id.itemModelText;
      AppCompatTextView itemModelText = ViewBindings.findChildViewById(rootView, id);
      if (itemModelText == null) {
        break missingId;
      }

      id = R.id.itemNameText;
      AppCompatTextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.pointsArcProgress;
      ArcProgressBar pointsArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsArcProgress == null) {
        break missingId;
      }

      id = R.id.pointsText;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.removeItemButton;
      ImageButton removeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeItemButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is any other view type.
      return new ViewHolderWishItemBinding((ConstraintLayout) rootView, actionText,
          cashForPointsButton, getItWithCashLabel, itemModelText, itemNameText, pointsArcProgress,
          pointsText, productImage, removeItemButton);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and the
    // method throws rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
