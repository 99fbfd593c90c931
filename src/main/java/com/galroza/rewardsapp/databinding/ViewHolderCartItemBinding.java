/*
 * Wraps the cart item row layout in typed references to its fifteen required child views, with a
 * FrameLayout as the root. The static inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks every child up by id in a fixed order, stops at
 * the first one it cannot find and throws with that id's resource name, and otherwise passes all
 * of them to the private constructor. Fields are final and set once, so a binding keeps pointing
 * at the views found when it was built.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderCartItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView addToWishList;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final AppCompatTextView discountDivider;

  @NonNull
  public final AppCompatTextView discountPriceProductText;

  @NonNull
  public final LinearLayout foregroundView;

  @NonNull
  public final AppCompatTextView modelProductText;

  @NonNull
  public final AppCompatTextView pointsPriceLabel;

  @NonNull
  public final AppCompatTextView priceEachText;

  @NonNull
  public final LinearLayout priceLinearLayout;

  @NonNull
  public final AppCompatTextView priceProductText;

  @NonNull
  public final AppCompatTextView productAvailabilityText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView titleProductText;

  /**
   * Parameters are stored in the order received, so bind must pass them in this same order. Ten of
   * them share the type AppCompatTextView, so swapping two still compiles but binds text to the
   * wrong view.
   */
  private ViewHolderCartItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView addToWishList, @NonNull RelativeLayout backgroundView,
      @NonNull AppCompatTextView badgeText, @NonNull ImageView deleteIcon,
      @NonNull AppCompatTextView discountDivider,
      @NonNull AppCompatTextView discountPriceProductText, @NonNull LinearLayout foregroundView,
      @NonNull AppCompatTextView modelProductText, @NonNull AppCompatTextView pointsPriceLabel,
      @NonNull AppCompatTextView priceEachText, @NonNull LinearLayout priceLinearLayout,
      @NonNull AppCompatTextView priceProductText,
      @NonNull AppCompatTextView productAvailabilityText, @NonNull ImageView productImage,
      @NonNull AppCompatTextView titleProductText) {
    this.rootView = rootView;
    this.addToWishList = addToWishList;
    this.backgroundView = backgroundView;
    this.badgeText = badgeText;
    this.deleteIcon = deleteIcon;
    this.discountDivider = discountDivider;
    this.discountPriceProductText = discountPriceProductText;
    this.foregroundView = foregroundView;
    this.modelProductText = modelProductText;
    this.pointsPriceLabel = pointsPriceLabel;
    this.priceEachText = priceEachText;
    this.priceLinearLayout = priceLinearLayout;
    this.priceProductText = priceProductText;
    this.productAvailabilityText = productAvailabilityText;
    this.productImage = productImage;
    this.titleProductText = titleProductText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the result
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root; parent, when
    // given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.view_holder_cart_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCartItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id set to the view just sought.
    missingId: {
      id = R.id.addToWishList;
      AppCompatTextView addToWishList = ViewBindings.findChildViewById(rootView, id);
      if (addToWishList == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      RelativeLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.badgeText;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The id is delete_icon while the field is deleteIcon, so searching for the field name alone
      // will not find the layout's id.
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.discountDivider;
      AppCompatTextView discountDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountDivider == null) {
        break missingId;
      }

      id = R.id.discountPriceProductText;
      AppCompatTextView discountPriceProductText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceProductText == null) {
        break missingId;
      }

      id = R.id.foregroundView;
      LinearLayout foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.modelProductText;
      AppCompatTextView modelProductText = ViewBindings.findChildViewById(rootView, id);
      if (modelProductText == null) {
        break missingId;
      }

      id = R.id.pointsPriceLabel;
      AppCompatTextView pointsPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsPriceLabel == null) {
        break missingId;
      }

      id = R.id.priceEachText;
      AppCompatTextView priceEachText = ViewBindings.findChildViewById(rootView, id);
      if (priceEachText == null) {
        break missingId;
      }

      id = R.id.priceLinearLayout;
      LinearLayout priceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLinearLayout == null) {
        break missingId;
      }

      id = R.id.priceProductText;
      AppCompatTextView priceProductText = ViewBindings.findChildViewById(rootView, id);
      if (priceProductText == null) {
        break missingId;
      }

      id = R.id.productAvailabilityText;
      AppCompatTextView productAvailabilityText = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityText == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.titleProductText;
      AppCompatTextView titleProductText = ViewBindings.findChildViewById(rootView, id);
      if (titleProductText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout; all fifteen children
      // have been found by this point.
      return new ViewHolderCartItemBinding((FrameLayout) rootView, addToWishList, backgroundView,
          badgeText, deleteIcon, discountDivider, discountPriceProductText, foregroundView,
          modelProductText, pointsPriceLabel, priceEachText, priceLinearLayout, priceProductText,
          productAvailabilityText, productImage, titleProductText);
    }
    // Lookups run in declaration order, so only the first missing view is reported. If badgeText
    // and productImage are both absent, the message names badgeText, in package:type/entry form
    // ending in id/badgeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
