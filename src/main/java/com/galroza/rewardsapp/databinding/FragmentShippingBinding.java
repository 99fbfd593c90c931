/*
 * Holds typed references to the views of the fragment_shipping layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up twelve child views by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so a returned instance never holds a null field. getRoot exposes the outer
 * LinearLayout, which the caller places on screen.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNewAddressFormContainer;

  @NonNull
  public final RadioGroup addressRadioGroup;

  @NonNull
  public final AppCompatSpinner addressSpinner;

  @NonNull
  public final AppCompatButton continueToBillingButton;

  @NonNull
  public final FrameLayout editAddressFormContainer;

  @NonNull
  public final LinearLayout editAddressLayout;

  @NonNull
  public final AppCompatTextView editAddressText;

  @NonNull
  public final AppCompatRadioButton expeditedShippingButton;

  @NonNull
  public final AppCompatRadioButton newAddressButton;

  @NonNull
  public final AppCompatRadioButton overnightShippingButton;

  @NonNull
  public final AppCompatRadioButton statndardShippingButton;

  @NonNull
  public final AppCompatRadioButton useAddressButton;

  private FragmentShippingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewAddressFormContainer, @NonNull RadioGroup addressRadioGroup,
      @NonNull AppCompatSpinner addressSpinner, @NonNull AppCompatButton continueToBillingButton,
      @NonNull FrameLayout editAddressFormContainer, @NonNull LinearLayout editAddressLayout,
      @NonNull AppCompatTextView editAddressText,
      @NonNull AppCompatRadioButton expeditedShippingButton,
      @NonNull AppCompatRadioButton newAddressButton,
      @NonNull AppCompatRadioButton overnightShippingButton,
      @NonNull AppCompatRadioButton statndardShippingButton,
      @NonNull AppCompatRadioButton useAddressButton) {
    // Only bind calls this constructor, after every lookup has returned non-null, which backs the
    // @NonNull marks on the fields.
    this.rootView = rootView;
    this.addNewAddressFormContainer = addNewAddressFormContainer;
    this.addressRadioGroup = addressRadioGroup;
    this.addressSpinner = addressSpinner;
    this.continueToBillingButton = continueToBillingButton;
    this.editAddressFormContainer = editAddressFormContainer;
    this.editAddressLayout = editAddressLayout;
    this.editAddressText = editAddressText;
    this.expeditedShippingButton = expeditedShippingButton;
    this.newAddressButton = newAddressButton;
    this.overnightShippingButton = overnightShippingButton;
    this.statndardShippingButton = statndardShippingButton;
    this.useAddressButton = useAddressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into layout params,
    // and the view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving attachment to the step below. It also makes inflate return the layout's own root
    // rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_shipping, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each break leaves this labelled block early and falls through to the error path; a full pass
    // ends in the return inside it. When several views are absent, only the first in this order is
    // reported, starting with addNewAddressFormContainer.
    missingId: {
      id = R.id.addNewAddressFormContainer;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. The result is assigned straight to the declared type, so a view of another class under
      // this id raises ClassCastException.
      LinearLayout addNewAddressFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressFormContainer == null) {
        break missingId;
      }

      id = R.id.addressRadioGroup;
      RadioGroup addressRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioGroup == null) {
        break missingId;
      }

      id = R.id.addressSpinner;
      AppCompatSpinner addressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addressSpinner == null) {
        break missingId;
      }

      id = R.id.continueToBillingButton;
      AppCompatButton continueToBillingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueToBillingButton == null) {
        break missingId;
      }

      id = R.id.editAddressFormContainer;
      FrameLayout editAddressFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAddressFormContainer == null) {
        break missingId;
      }

      id = R.id.editAddressLayout;
      LinearLayout editAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLayout == null) {
        break missingId;
      }

      id = R.id.editAddressText;
      AppCompatTextView editAddressText = ViewBindings.findChildViewById(rootView, id);
      if (editAddressText == null) {
        break missingId;
      }

      id = R.id.expeditedShippingButton;
      AppCompatRadioButton expeditedShippingButton = ViewBindings.findChildViewById(rootView, id);
      if (expeditedShippingButton == null) {
        break missingId;
      }

      id = R.id.newAddressButton;
      AppCompatRadioButton newAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressButton == null) {
        break missingId;
      }

      id = R.id.overnightShippingButton;
      AppCompatRadioButton overnightShippingButton = ViewBindings.findChildViewById(rootView, id);
      if (overnightShippingButton == null) {
        break missingId;
      }

      id = R.id.statndardShippingButton;
      AppCompatRadioButton statndardShippingButton = ViewBindings.findChildViewById(rootView, id);
      if (statndardShippingButton == null) {
        break missingId;
      }

      id = R.id.useAddressButton;
      AppCompatRadioButton useAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (useAddressButton == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; a root of another type raises
      // ClassCastException here rather than the missing-id error.
      return new FragmentShippingBinding((LinearLayout) rootView, addNewAddressFormContainer,
          addressRadioGroup, addressSpinner, continueToBillingButton, editAddressFormContainer,
          editAddressLayout, editAddressText, expeditedShippingButton, newAddressButton,
          overnightShippingButton, statndardShippingButton, useAddressButton);
    }
    // getResourceName turns the numeric id into its full name, so the message reads like
    // com.galroza.rewardsapp:id/addressSpinner rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
