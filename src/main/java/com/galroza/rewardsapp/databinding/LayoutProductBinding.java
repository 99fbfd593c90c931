/*
 * Holds typed references to the seven views of the product layout, so callers can read and set
 * them without repeated id lookups. Either inflate overload loads the layout and passes the new
 * root to bind. bind finds each child by id in a fixed order and builds the holder, and it can
 * also be called on a view that was inflated elsewhere. Every field is final and points into that
 * one view tree, so the holder is only valid for the views it was built from.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatTextView discountDivider;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ImageView productImage;

  private LayoutProductBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView badgeText,
      @NonNull AppCompatTextView discountDivider, @NonNull AppCompatTextView discountText,
      @NonNull FrameLayout imageLayout, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView priceText, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.discountDivider = discountDivider;
    this.discountText = discountText;
    this.imageLayout = imageLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to build layout params from, and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. The inflater
    // therefore returns the layout's own root rather than the parent, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup returns null, break leaves the
    // labelled block with id still naming the view that was not found.
    int id;
    missingId: {
      id = R.id.badgeText;
      // Lookups run in this order, so if several views are missing, the error names the first one,
      // here badgeText.
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.discountDivider;
      AppCompatTextView discountDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountDivider == null) {
        break missingId;
      }

      id = R.id.discountText;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The cast only succeeds when the bound root is a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new LayoutProductBinding((LinearLayout) rootView, badgeText, discountDivider,
          discountText, imageLayout, nameText, priceText, productImage);
    }
    // getResourceName turns the int id into its full name, for example
    // com.galroza.rewardsapp:id/priceText, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
