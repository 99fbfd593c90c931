/*
 * Exposes the two AppCompatCheckBox children of the address checkboxes layout under a LinearLayout
 * root. bind resolves makeAddressDefaultCheckBox first and saveAddressCheckbox second, so when
 * both are missing the error names makeAddressDefaultCheckBox. The inflate overloads pass their
 * freshly inflated root into the same bind.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutAddressCheckboxesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox makeAddressDefaultCheckBox;

  @NonNull
  public final AppCompatCheckBox saveAddressCheckbox;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private LayoutAddressCheckboxesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox makeAddressDefaultCheckBox,
      @NonNull AppCompatCheckBox saveAddressCheckbox) {
    this.rootView = rootView;
    this.makeAddressDefaultCheckBox = makeAddressDefaultCheckBox;
    this.saveAddressCheckbox = saveAddressCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_checkboxes, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressCheckboxesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.makeAddressDefaultCheckBox;
      AppCompatCheckBox makeAddressDefaultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (makeAddressDefaultCheckBox == null) {
        break missingId;
      }

      id = R.id.saveAddressCheckbox;
      AppCompatCheckBox saveAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressCheckbox == null) {
        break missingId;
      }

      // Both checkboxes are stored exactly as found; their checked state is neither read nor reset
      // here.
      return new LayoutAddressCheckboxesBinding((LinearLayout) rootView, makeAddressDefaultCheckBox,
          saveAddressCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
