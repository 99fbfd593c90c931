/*
 * Holds typed references to the cart button and item-count chip of the layout_cart layout, whose
 * root is a FrameLayout. inflate creates the layout and hands its root to bind. bind requires both
 * children and throws NullPointerException naming the missing one.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miredor.chiptextviewcompat.AppCompatChipTextView;
import com.galroza.rewardsapp.R;

public final class LayoutCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton cartButton;

  @NonNull
  public final AppCompatChipTextView itemsNumText;

  private LayoutCartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton cartButton,
      @NonNull AppCompatChipTextView itemsNumText) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.itemsNumText = itemsNumText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs; a given
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.layout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error below.
    int id;
    // cartButton is checked first, so if both children are absent the message names cartButton.
    missingId: {
      id = R.id.cartButton;
      AppCompatImageButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.itemsNumText;
      AppCompatChipTextView itemsNumText = ViewBindings.findChildViewById(rootView, id);
      if (itemsNumText == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of another type.
      return new LayoutCartBinding((FrameLayout) rootView, cartButton, itemsNumText);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
