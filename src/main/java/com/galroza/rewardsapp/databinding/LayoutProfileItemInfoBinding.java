/*
 * Binds the profile info item layout by inflating it or taking an existing view, locating five
 * children by id, and returning a holder of final references to them plus the root. Both inflate
 * overloads funnel into bind, which stops at the first missing child and throws with that child's
 * resource name. The root itself doubles as infoLayout, so that field and getRoot return the same
 * ConstraintLayout object.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutProfileItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTextOrders;

  @NonNull
  public final TextView actionTextWishList;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View imgBackground;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView infoText;

  private LayoutProfileItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTextOrders, @NonNull TextView actionTextWishList,
      @NonNull ImageView iconImage, @NonNull View imgBackground,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.actionTextOrders = actionTextOrders;
    this.actionTextWishList = actionTextWishList;
    this.iconImage = iconImage;
    this.imgBackground = imgBackground;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent; parent is only used
    // for layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_profile_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileItemInfoBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error after the labelled block can name whichever child
    // was missing.
    int id;
    missingId: {
      id = R.id.actionTextOrders;
      TextView actionTextOrders = ViewBindings.findChildViewById(rootView, id);
      if (actionTextOrders == null) {
        break missingId;
      }

      id = R.id.actionTextWishList;
      TextView actionTextWishList = ViewBindings.findChildViewById(rootView, id);
      if (actionTextWishList == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      View imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // No lookup is done here, because infoLayout is the root itself and cannot be missing. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout infoLayout = (ConstraintLayout) rootView;

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as infoLayout.
      return new LayoutProfileItemInfoBinding((ConstraintLayout) rootView, actionTextOrders,
          actionTextWishList, iconImage, imgBackground, infoLayout, infoText);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
