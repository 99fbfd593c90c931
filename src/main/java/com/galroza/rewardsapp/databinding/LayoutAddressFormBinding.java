/*
 * Binds the address form layout, where the LinearLayout root is itself addressLayout and a state
 * spinner sits beneath it. bind needs only one lookup, so stateSpinner is the only name the
 * missing-view error can report.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutAddressFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  private LayoutAddressFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull AppCompatSpinner stateSpinner) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.stateSpinner = stateSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as addressLayout by a cast instead of an id lookup, because the lookup
      // searches the root's descendants and would not match the root itself. As a result,
      // addressLayout and getRoot return the same object.
      LinearLayout addressLayout = (LinearLayout) rootView;

      // If the spinner is missing, id keeps this value, and the code after the block turns it into
      // the exception text.
      id = R.id.stateSpinner;
      AppCompatSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      return new LayoutAddressFormBinding((LinearLayout) rootView, addressLayout, stateSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
