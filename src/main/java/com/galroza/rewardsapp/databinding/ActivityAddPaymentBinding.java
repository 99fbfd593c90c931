/*
 * Connects the activity_add_payment layout to typed fields for its delete text, month and year
 * spinners, save button and toolbar. inflate creates the view tree and passes the root to bind;
 * bind looks up the five children in a fixed order and stops at the first one not found, throwing
 * NullPointerException with that view's resource name. Only a complete set produces a binding, so
 * every public field is non-null once constructed.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityAddPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView deletePaymentMethodButton;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final AppCompatButton savePaymentMethodButton;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final Spinner yearSpinner;

  private ActivityAddPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView deletePaymentMethodButton, @NonNull Spinner monthSpinner,
      @NonNull AppCompatButton savePaymentMethodButton, @NonNull SonyToolbar toolbar,
      @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.deletePaymentMethodButton = deletePaymentMethodButton;
    this.monthSpinner = monthSpinner;
    this.savePaymentMethodButton = savePaymentMethodButton;
    this.toolbar = toolbar;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // so that the returned root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run delete, month, save, toolbar, year; with both spinners missing, the break
    // happens at monthSpinner and the message names only that ID.
    missingId: {
      id = R.id.deletePaymentMethodButton;
      AppCompatTextView deletePaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.monthSpinner;
      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.savePaymentMethodButton;
      AppCompatButton savePaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (savePaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // Casting assumes a RelativeLayout root; any other root type throws ClassCastException here.
      return new ActivityAddPaymentBinding((RelativeLayout) rootView, deletePaymentMethodButton,
          monthSpinner, savePaymentMethodButton, toolbar, yearSpinner);
    }
    // id holds the ID of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
