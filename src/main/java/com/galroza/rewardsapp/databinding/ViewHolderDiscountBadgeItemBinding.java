/*
 * Gives typed access to the view_holder_discount_badge_item layout: a close image and a badge text
 * under a RelativeLayout root. Both inflate overloads feed bind, which finds each child by id and
 * constructs the binding only when both exist, otherwise throwing with the first missing id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderDiscountBadgeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDiscountBadge;

  @NonNull
  public final AppCompatTextView discountBadgeText;

  /**
   * Only bind calls this, after both children were found.
   */
  private ViewHolderDiscountBadgeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDiscountBadge, @NonNull AppCompatTextView discountBadgeText) {
    this.rootView = rootView;
    this.closeDiscountBadge = closeDiscountBadge;
    this.discountBadgeText = discountBadgeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDiscountBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, carrying no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDiscountBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true requires parent
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_holder_discount_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDiscountBadgeItemBinding bind(@NonNull View rootView) {
    // On a missing child, `id` keeps its id for the error below.
    int id;
    // closeDiscountBadge is searched first, so if it is absent discountBadgeText is never looked
    // up and the message names closeDiscountBadge.
    missingId: {
      id = R.id.closeDiscountBadge;
      ImageView closeDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (closeDiscountBadge == null) {
        break missingId;
      }

      id = R.id.discountBadgeText;
      AppCompatTextView discountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ViewHolderDiscountBadgeItemBinding((RelativeLayout) rootView, closeDiscountBadge,
          discountBadgeText);
    }
    // For example, a name of the form package:id/discountBadgeText when only the badge text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
