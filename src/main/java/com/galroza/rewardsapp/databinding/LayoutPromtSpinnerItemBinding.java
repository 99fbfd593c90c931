/*
 * Binds the spinner item layout, a LinearLayout holding a down-arrow image and a text view. Either
 * inflate overload loads the layout and hands its root to bind. bind looks up both children by id
 * and returns a holder of final references, or throws naming the first one missing.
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

public final class LayoutPromtSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final AppCompatTextView spinnerText;

  private LayoutPromtSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downArrow, @NonNull AppCompatTextView spinnerText) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromtSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromtSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_promt_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromtSpinnerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report it.
    int id;
    missingId: {
      // The lookup uses the down_arrow id while the field is downArrow; if the id in the layout
      // changes, this lookup no longer finds the view.
      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.spinnerText;
      AppCompatTextView spinnerText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPromtSpinnerItemBinding((LinearLayout) rootView, downArrow, spinnerText);
    }
    // Turns the id into a readable resource name such as com.galroza.rewardsapp:id/spinnerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
