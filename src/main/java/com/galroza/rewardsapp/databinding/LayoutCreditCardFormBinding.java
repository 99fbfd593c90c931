/*
 * Holds typed references to the month and year spinners of the layout_credit_card_form layout.
 * inflate inflates the layout and hands its root to bind, which requires both spinners. bind
 * returns one binding, or otherwise throws NullPointerException with the missing spinner's
 * resource name.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutCreditCardFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final Spinner yearSpinner;

  private LayoutCreditCardFormBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner monthSpinner, @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the form root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_credit_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardFormBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error below.
    int id;
    // monthSpinner is checked before yearSpinner; id keeps whichever one failed when the block is
    // left early.
    missingId: {
      id = R.id.monthSpinner;
      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind gets a root of another type.
      return new LayoutCreditCardFormBinding((LinearLayout) rootView, monthSpinner, yearSpinner);
    }
    // Reached only through a break, so id is always the ID of a missing spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
