/*
 * Exposes the eighteen child views of the fragment_billing layout: two radio groups, two spinners,
 * four radio buttons, text views, linear and frame containers, and a button. inflate builds the
 * view tree and forwards it to bind; bind can also be called on a tree inflated elsewhere. bind
 * resolves every child by ID in alphabetical order of field name. It either returns a fully
 * populated instance or throws a NullPointerException naming the first absent ID, so callers never
 * get partly filled fields.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentBillingBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class links a radio button to a RadioGroup. Each of the four buttons and two
   * groups is found only by its own ID.
   */
  @NonNull
  public final RadioGroup billingAddressRadioGroup;

  @NonNull
  public final Spinner billingAddressSpinner;

  @NonNull
  public final AppCompatButton continueToReviewButton;

  /**
   * The three FrameLayout fields are plain containers at this level: bind only checks that each
   * exists under its ID.
   */
  @NonNull
  public final FrameLayout editBillingAddressFormContainer;

  @NonNull
  public final LinearLayout editBillingAddressLayout;

  @NonNull
  public final AppCompatTextView editBillingAddressText;

  @NonNull
  public final FrameLayout editPaymentMethodFormContainer;

  @NonNull
  public final LinearLayout editPaymentMethodLayout;

  @NonNull
  public final AppCompatTextView editSelectedPaymentText;

  @NonNull
  public final AppCompatRadioButton fileShippingAddressRadio;

  @NonNull
  public final FrameLayout newBillingAddressFormContainer;

  @NonNull
  public final AppCompatRadioButton newBillingAddressRadio;

  @NonNull
  public final LinearLayout newCreditCardFormLayout;

  @NonNull
  public final RadioGroup paymentMethodRadioGroup;

  @NonNull
  public final Spinner paymentMethodSpinner;

  @NonNull
  public final AppCompatRadioButton shippingAddressRadio;

  @NonNull
  public final AppCompatRadioButton useFilePaymentMethodRadio;

  @NonNull
  public final AppCompatRadioButton useNewCreditRadio;

  /**
   * Private, so instances come only from bind. The parameter order matches the field order and
   * bind's final call, so adding a view means changing the field, this signature and bind
   * together.
   */
  private FragmentBillingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup billingAddressRadioGroup, @NonNull Spinner billingAddressSpinner,
      @NonNull AppCompatButton continueToReviewButton,
      @NonNull FrameLayout editBillingAddressFormContainer,
      @NonNull LinearLayout editBillingAddressLayout,
      @NonNull AppCompatTextView editBillingAddressText,
      @NonNull FrameLayout editPaymentMethodFormContainer,
      @NonNull LinearLayout editPaymentMethodLayout,
      @NonNull AppCompatTextView editSelectedPaymentText,
      @NonNull AppCompatRadioButton fileShippingAddressRadio,
      @NonNull FrameLayout newBillingAddressFormContainer,
      @NonNull AppCompatRadioButton newBillingAddressRadio,
      @NonNull LinearLayout newCreditCardFormLayout,
      @NonNull RadioGroup paymentMethodRadioGroup, @NonNull Spinner paymentMethodSpinner,
      @NonNull AppCompatRadioButton shippingAddressRadio,
      @NonNull AppCompatRadioButton useFilePaymentMethodRadio,
      @NonNull AppCompatRadioButton useNewCreditRadio) {
    this.rootView = rootView;
    this.billingAddressRadioGroup = billingAddressRadioGroup;
    this.billingAddressSpinner = billingAddressSpinner;
    this.continueToReviewButton = continueToReviewButton;
    this.editBillingAddressFormContainer = editBillingAddressFormContainer;
    this.editBillingAddressLayout = editBillingAddressLayout;
    this.editBillingAddressText = editBillingAddressText;
    this.editPaymentMethodFormContainer = editPaymentMethodFormContainer;
    this.editPaymentMethodLayout = editPaymentMethodLayout;
    this.editSelectedPaymentText = editSelectedPaymentText;
    this.fileShippingAddressRadio = fileShippingAddressRadio;
    this.newBillingAddressFormContainer = newBillingAddressFormContainer;
    this.newBillingAddressRadio = newBillingAddressRadio;
    this.newCreditCardFormLayout = newCreditCardFormLayout;
    this.paymentMethodRadioGroup = paymentMethodRadioGroup;
    this.paymentMethodSpinner = paymentMethodSpinner;
    this.shippingAddressRadio = shippingAddressRadio;
    this.useFilePaymentMethodRadio = useFilePaymentMethodRadio;
    this.useNewCreditRadio = useNewCreditRadio;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attachment is a
    // separate step that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    // When attaching, addView uses the layout params the inflater built from parent in the
    // previous call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives a break and can be
    // reported below.
    int id;
    missingId: {
      id = R.id.billingAddressRadioGroup;
      // findChildViewById is generic, so the cast to RadioGroup happens at this assignment. A view
      // with this ID but another type throws ClassCastException instead of giving null.
      RadioGroup billingAddressRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressRadioGroup == null) {
        break missingId;
      }

      id = R.id.billingAddressSpinner;
      Spinner billingAddressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressSpinner == null) {
        break missingId;
      }

      id = R.id.continueToReviewButton;
      AppCompatButton continueToReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (continueToReviewButton == null) {
        break missingId;
      }

      id = R.id.editBillingAddressFormContainer;
      FrameLayout editBillingAddressFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (editBillingAddressFormContainer == null) {
        break missingId;
      }

      id = R.id.editBillingAddressLayout;
      LinearLayout editBillingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBillingAddressLayout == null) {
        break missingId;
      }

      id = R.id.editBillingAddressText;
      AppCompatTextView editBillingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (editBillingAddressText == null) {
        break missingId;
      }

      id = R.id.editPaymentMethodFormContainer;
      FrameLayout editPaymentMethodFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentMethodFormContainer == null) {
        break missingId;
      }

      id = R.id.editPaymentMethodLayout;
      LinearLayout editPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.editSelectedPaymentText;
      AppCompatTextView editSelectedPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (editSelectedPaymentText == null) {
        break missingId;
      }

      id = R.id.fileShippingAddressRadio;
      AppCompatRadioButton fileShippingAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (fileShippingAddressRadio == null) {
        break missingId;
      }

      id = R.id.newBillingAddressFormContainer;
      FrameLayout newBillingAddressFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (newBillingAddressFormContainer == null) {
        break missingId;
      }

      id = R.id.newBillingAddressRadio;
      AppCompatRadioButton newBillingAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (newBillingAddressRadio == null) {
        break missingId;
      }

      id = R.id.newCreditCardFormLayout;
      // newCreditCardFormLayout is a LinearLayout while the three form containers are
      // FrameLayouts. Changing an element's type in the layout means changing the matching field
      // type here, or bind throws.
      LinearLayout newCreditCardFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCreditCardFormLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodRadioGroup;
      RadioGroup paymentMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.paymentMethodSpinner;
      Spinner paymentMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSpinner == null) {
        break missingId;
      }

      id = R.id.shippingAddressRadio;
      AppCompatRadioButton shippingAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressRadio == null) {
        break missingId;
      }

      id = R.id.useFilePaymentMethodRadio;
      AppCompatRadioButton useFilePaymentMethodRadio = ViewBindings.findChildViewById(rootView, id);
      if (useFilePaymentMethodRadio == null) {
        break missingId;
      }

      id = R.id.useNewCreditRadio;
      AppCompatRadioButton useNewCreditRadio = ViewBindings.findChildViewById(rootView, id);
      if (useNewCreditRadio == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast to LinearLayout is the last
      // check.
      return new FragmentBillingBinding((LinearLayout) rootView, billingAddressRadioGroup,
          billingAddressSpinner, continueToReviewButton, editBillingAddressFormContainer,
          editBillingAddressLayout, editBillingAddressText, editPaymentMethodFormContainer,
          editPaymentMethodLayout, editSelectedPaymentText, fileShippingAddressRadio,
          newBillingAddressFormContainer, newBillingAddressRadio, newCreditCardFormLayout,
          paymentMethodRadioGroup, paymentMethodSpinner, shippingAddressRadio,
          useFilePaymentMethodRadio, useNewCreditRadio);
    }
    // The local String shares its name with the block label, which Java allows because labels have
    // their own namespace. For example, a missing useNewCreditRadio gives a message ending in
    // id/useNewCreditRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
