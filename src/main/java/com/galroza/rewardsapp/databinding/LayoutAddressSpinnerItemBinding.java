/*
 * Holds the views of one address spinner row: a LinearLayout root with name, address and state
 * texts and a dropdown indicator image. Inflating from R.layout.layout_address_spinner_item and
 * binding an existing row both go through bind. bind resolves the four children and builds the
 * holder only when all of them are present.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutAddressSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressText;

  /**
   * This is an ImageView rather than a text view; bind enforces only its presence, not its
   * drawable or visibility.
   */
  @NonNull
  public final ImageView dropdownIndicatorImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView stateText;

  private LayoutAddressSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressText, @NonNull ImageView dropdownIndicatorImage,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView stateText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.dropdownIndicatorImage = dropdownIndicatorImage;
    this.nameText = nameText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns the row's own
    // root, which bind then needs to be a LinearLayout.
    View root = inflater.inflate(R.layout.layout_address_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressSpinnerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run addressText, dropdownIndicatorImage, nameText, stateText. For example, with
    // nameText and stateText both absent, the break happens at nameText and stateText is never
    // searched, so only nameText appears in the message.
    missingId: {
      id = R.id.addressText;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.dropdownIndicatorImage;
      ImageView dropdownIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIndicatorImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stateText;
      AppCompatTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new LayoutAddressSpinnerItemBinding((LinearLayout) rootView, addressText,
          dropdownIndicatorImage, nameText, stateText);
    }
    // The error is a NullPointerException carrying the resource name, so a missing view surfaces
    // here at bind time rather than as a null field used later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
