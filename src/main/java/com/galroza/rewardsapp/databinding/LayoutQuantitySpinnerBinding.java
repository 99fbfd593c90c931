/*
 * Binds the quantity spinner layout, a FrameLayout root with one text view. Inflating hands the
 * root to bind, which looks up that text by id and returns the holder, or throws naming the
 * missing id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutQuantitySpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView spinnerText;

  private LayoutQuantitySpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuantitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root have nothing to build layout params from,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuantitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.layout_quantity_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuantitySpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports spinnerText.
      id = R.id.spinnerText;
      AppCompatTextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutQuantitySpinnerBinding((FrameLayout) rootView, spinnerText);
    }
    // Converts the id into its resource name, for example com.galroza.rewardsapp:id/spinnerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
