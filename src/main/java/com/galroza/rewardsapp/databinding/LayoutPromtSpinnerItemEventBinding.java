/*
 * Binds the event spinner item layout, whose two views have the same ids and types as the plain
 * spinner item. Because it inflates a different layout resource, the two holders are separate
 * types and cannot stand in for each other. Inflation feeds bind, which looks up the arrow image
 * and the text by id and throws naming the first one missing.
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

public final class LayoutPromtSpinnerItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final AppCompatTextView spinnerText;

  private LayoutPromtSpinnerItemEventBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPromtSpinnerItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromtSpinnerItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root; parent only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.layout_promt_spinner_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromtSpinnerItemEventBinding bind(@NonNull View rootView) {
    // The labelled block exits with id still set to the failed lookup, which the exception then
    // names.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the error reports down_arrow.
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

      // Casting the root requires it to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutPromtSpinnerItemEventBinding((LinearLayout) rootView, downArrow,
          spinnerText);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
