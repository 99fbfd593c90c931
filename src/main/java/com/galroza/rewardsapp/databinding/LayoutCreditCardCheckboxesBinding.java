/*
 * Holds typed references to the two checkboxes of the layout_credit_card_checkboxes layout under a
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind finds both
 * checkboxes by ID and returns a binding, or throws NullPointerException naming the first one it
 * cannot find.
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

public final class LayoutCreditCardCheckboxesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox makeCreditCardDefaultCheckbox;

  @NonNull
  public final AppCompatCheckBox saveCreditCardCheckbox;

  private LayoutCreditCardCheckboxesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox makeCreditCardDefaultCheckbox,
      @NonNull AppCompatCheckBox saveCreditCardCheckbox) {
    this.rootView = rootView;
    this.makeCreditCardDefaultCheckbox = makeCreditCardDefaultCheckbox;
    this.saveCreditCardCheckbox = saveCreditCardCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflated root is returned here because attachToRoot is false. The optional attach
    // is done separately, so bind never sees the parent.
    View root = inflater.inflate(R.layout.layout_credit_card_checkboxes, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardCheckboxesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error below.
    int id;
    // The default checkbox is looked up before the save checkbox, so id names it when both are
    // absent.
    missingId: {
      id = R.id.makeCreditCardDefaultCheckbox;
      AppCompatCheckBox makeCreditCardDefaultCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (makeCreditCardDefaultCheckbox == null) {
        break missingId;
      }

      id = R.id.saveCreditCardCheckbox;
      // findChildViewById only searches below rootView, so a checkbox with this ID outside the
      // inflated tree is not found.
      AppCompatCheckBox saveCreditCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveCreditCardCheckbox == null) {
        break missingId;
      }

      return new LayoutCreditCardCheckboxesBinding((LinearLayout) rootView,
          makeCreditCardDefaultCheckbox, saveCreditCardCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
