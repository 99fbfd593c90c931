/*
 * Gives typed access to the view_holder_discount_line_item layout: a discount code text, a points
 * label and points text, and the LinearLayout around the points, all under a RelativeLayout root.
 * The inflate overloads build the tree and defer to bind, which resolves the four children by id
 * in a fixed order and either builds the binding or throws naming the first absent one.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderDiscountLineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView discountCodeText;

  @NonNull
  public final AppCompatTextView discountPointsLabel;

  @NonNull
  public final LinearLayout discountPointsLayout;

  @NonNull
  public final AppCompatTextView discountPointsText;

  /**
   * Reached only from bind, once all four lookups are non-null.
   */
  private ViewHolderDiscountLineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView discountCodeText, @NonNull AppCompatTextView discountPointsLabel,
      @NonNull LinearLayout discountPointsLayout, @NonNull AppCompatTextView discountPointsText) {
    this.rootView = rootView;
    this.discountCodeText = discountCodeText;
    this.discountPointsLabel = discountPointsLabel;
    this.discountPointsLayout = discountPointsLayout;
    this.discountPointsText = discountPointsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDiscountLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDiscountLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, gives layout params only; attachment waits for the flag, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_holder_discount_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDiscountLineItemBinding bind(@NonNull View rootView) {
    // On a missing child, `id` keeps its id for the error below.
    int id;
    // The order is discountCodeText, discountPointsLabel, discountPointsLayout,
    // discountPointsText; if the label and the points text are both absent, only
    // discountPointsLabel is reported.
    missingId: {
      id = R.id.discountCodeText;
      AppCompatTextView discountCodeText = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeText == null) {
        break missingId;
      }

      id = R.id.discountPointsLabel;
      AppCompatTextView discountPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountPointsLabel == null) {
        break missingId;
      }

      id = R.id.discountPointsLayout;
      LinearLayout discountPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountPointsLayout == null) {
        break missingId;
      }

      id = R.id.discountPointsText;
      AppCompatTextView discountPointsText = ViewBindings.findChildViewById(rootView, id);
      if (discountPointsText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ViewHolderDiscountLineItemBinding((RelativeLayout) rootView, discountCodeText,
          discountPointsLabel, discountPointsLayout, discountPointsText);
    }
    // The message ends with the full name, of the form package:id/discountPointsLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
