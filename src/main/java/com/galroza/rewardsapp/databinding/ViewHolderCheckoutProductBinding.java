/*
 * Wraps the checkout product row layout, rooted in a RelativeLayout, in typed references to six
 * required child views: five text views and one image. inflate builds the tree from the layout
 * resource and hands the root to bind. bind finds each child by id in turn and throws with the
 * resource name of the first one missing, or builds the binding once all six are present.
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

public final class ViewHolderCheckoutProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView pricePointsLabel;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView quantityText;

  /**
   * Five parameters share the type AppCompatTextView, so bind must pass them in exactly this
   * order; a swap compiles yet binds text to the wrong view.
   */
  private ViewHolderCheckoutProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView discountText, @NonNull AppCompatTextView pricePointsLabel,
      @NonNull AppCompatTextView priceText, @NonNull ImageView productImageView,
      @NonNull AppCompatTextView productNameText, @NonNull AppCompatTextView quantityText) {
    this.rootView = rootView;
    this.discountText = discountText;
    this.pricePointsLabel = pricePointsLabel;
    this.priceText = priceText;
    this.productImageView = productImageView;
    this.productNameText = productNameText;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is the layout root; parent
    // only sets its layout parameters.
    View root = inflater.inflate(R.layout.view_holder_checkout_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCheckoutProductBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from any null check jumps past the return to the throw that follows this block.
    missingId: {
      id = R.id.discountText;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.pricePointsLabel;
      AppCompatTextView pricePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pricePointsLabel == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameText;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      AppCompatTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHolderCheckoutProductBinding((RelativeLayout) rootView, discountText,
          pricePointsLabel, priceText, productImageView, productNameText, quantityText);
    }
    // Only the first absent view in lookup order is named. With both priceText and quantityText
    // missing, priceText is reported, as it is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
