/*
 * Exposes the views of the view_holder_profile_order_item layout: an order name, a number with
 * date, a points text, a chevron and a plain View, all under a ConstraintLayout root. inflate
 * creates the tree and calls bind. bind resolves the five children by id in order and fails with a
 * named exception at the first one missing. The fields are set once and point into the single
 * inflated tree.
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

public final class ViewHolderProfileOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final AppCompatTextView orderName;

  @NonNull
  public final AppCompatTextView orderNumberWithDate;

  @NonNull
  public final AppCompatTextView orderPoints;

  /**
   * Typed only as View, so bind checks that it is present by id but not what kind of view it is.
   */
  @NonNull
  public final View view;

  private ViewHolderProfileOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImage, @NonNull AppCompatTextView orderName,
      @NonNull AppCompatTextView orderNumberWithDate, @NonNull AppCompatTextView orderPoints,
      @NonNull View view) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.orderName = orderName;
    this.orderNumberWithDate = orderNumberWithDate;
    this.orderPoints = orderPoints;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProfileOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProfileOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root, not the parent. A true attachToParent
    // then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_holder_profile_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProfileOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is chevronImage, orderName, orderNumberWithDate, orderPoints, view, and id
    // tracks the current one so a break reports it. For example, if only view is missing, id is
    // R.id.view when the block exits.
    missingId: {
      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.orderName;
      AppCompatTextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderNumberWithDate;
      AppCompatTextView orderNumberWithDate = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberWithDate == null) {
        break missingId;
      }

      id = R.id.orderPoints;
      AppCompatTextView orderPoints = ViewBindings.findChildViewById(rootView, id);
      if (orderPoints == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All five were found; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ViewHolderProfileOrderItemBinding((ConstraintLayout) rootView, chevronImage,
          orderName, orderNumberWithDate, orderPoints, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
