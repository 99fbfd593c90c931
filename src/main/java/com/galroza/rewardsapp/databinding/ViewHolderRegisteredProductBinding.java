/*
 * Holds typed references to the views of a registered product row: a ConstraintLayout with a date
 * section, an expand indicator, a details Group, and paired label and value texts for model
 * number, product name, purchase date, purchase location and register date. Callers either inflate
 * the layout through an inflate overload or pass an existing view to bind; both paths end in bind,
 * which resolves every child by id and builds the instance. The constructor is private and only
 * bind calls it, so each field holds a non-null view once bind returns.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderRegisteredProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dateRegisteredLayout;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final AppCompatTextView modelNumberLabel;

  @NonNull
  public final AppCompatTextView modelNumberText;

  /**
   * A ConstraintLayout Group lets callers set the visibility of all its referenced views in one
   * call.
   */
  @NonNull
  public final Group productDetailsGroup;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView productNameTitleText;

  @NonNull
  public final AppCompatTextView purchaseDateLabel;

  @NonNull
  public final AppCompatTextView purchaseDateText;

  @NonNull
  public final AppCompatTextView purchaseLocationLabel;

  @NonNull
  public final AppCompatTextView purchaseLocationText;

  @NonNull
  public final AppCompatTextView registerDateText;

  @NonNull
  public final AppCompatTextView registerDateTitleText;

  @NonNull
  public final AppCompatTextView registeredDateLabel;

  /**
   * Holds the same ConstraintLayout as rootView, since bind passes the cast root for both; getRoot
   * reads the private field, and this one is the public copy.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewHolderRegisteredProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateRegisteredLayout, @NonNull ImageView expandIndicator,
      @NonNull AppCompatTextView modelNumberLabel, @NonNull AppCompatTextView modelNumberText,
      @NonNull Group productDetailsGroup, @NonNull AppCompatTextView productNameText,
      @NonNull AppCompatTextView productNameTitleText, @NonNull AppCompatTextView purchaseDateLabel,
      @NonNull AppCompatTextView purchaseDateText, @NonNull AppCompatTextView purchaseLocationLabel,
      @NonNull AppCompatTextView purchaseLocationText, @NonNull AppCompatTextView registerDateText,
      @NonNull AppCompatTextView registerDateTitleText,
      @NonNull AppCompatTextView registeredDateLabel, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.dateRegisteredLayout = dateRegisteredLayout;
    this.expandIndicator = expandIndicator;
    this.modelNumberLabel = modelNumberLabel;
    this.modelNumberText = modelNumberText;
    this.productDetailsGroup = productDetailsGroup;
    this.productNameText = productNameText;
    this.productNameTitleText = productNameTitleText;
    this.purchaseDateLabel = purchaseDateLabel;
    this.purchaseDateText = purchaseDateText;
    this.purchaseLocationLabel = purchaseLocationLabel;
    this.purchaseLocationText = purchaseLocationText;
    this.registerDateText = registerDateText;
    this.registerDateTitleText = registerDateTitleText;
    this.registeredDateLabel = registeredDateLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRegisteredProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRegisteredProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from it without
    // attaching; attaching happens only below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_holder_registered_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRegisteredProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is set
    // before each lookup so that, after a break, it names the view the layout lacks. Lookups run
    // in the order shown, so only the first missing view is reported and later ones are not
    // checked.
    missingId: {
      id = R.id.dateRegisteredLayout;
      // A null result means no view with this id was found under rootView, and the method leaves
      // the block here.
      RelativeLayout dateRegisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.expandIndicator;
      ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.modelNumberLabel;
      AppCompatTextView modelNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberLabel == null) {
        break missingId;
      }

      id = R.id.modelNumberText;
      AppCompatTextView modelNumberText = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberText == null) {
        break missingId;
      }

      id = R.id.productDetailsGroup;
      Group productDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsGroup == null) {
        break missingId;
      }

      id = R.id.productNameText;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.productNameTitleText;
      AppCompatTextView productNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productNameTitleText == null) {
        break missingId;
      }

      id = R.id.purchaseDateLabel;
      AppCompatTextView purchaseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateLabel == null) {
        break missingId;
      }

      id = R.id.purchaseDateText;
      AppCompatTextView purchaseDateText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateText == null) {
        break missingId;
      }

      id = R.id.purchaseLocationLabel;
      AppCompatTextView purchaseLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLocationLabel == null) {
        break missingId;
      }

      id = R.id.purchaseLocationText;
      AppCompatTextView purchaseLocationText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLocationText == null) {
        break missingId;
      }

      id = R.id.registerDateText;
      AppCompatTextView registerDateText = ViewBindings.findChildViewById(rootView, id);
      if (registerDateText == null) {
        break missingId;
      }

      id = R.id.registerDateTitleText;
      AppCompatTextView registerDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (registerDateTitleText == null) {
        break missingId;
      }

      id = R.id.registeredDateLabel;
      AppCompatTextView registeredDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (registeredDateLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewHolderRegisteredProductBinding((ConstraintLayout) rootView,
          dateRegisteredLayout, expandIndicator, modelNumberLabel, modelNumberText,
          productDetailsGroup, productNameText, productNameTitleText, purchaseDateLabel,
          purchaseDateText, purchaseLocationLabel, purchaseLocationText, registerDateText,
          registerDateTitleText, registeredDateLabel, root);
    }
    // getResourceName turns the integer id into its full name, so if expandIndicator were absent
    // the message would end in a name of the form package:id/expandIndicator; the
    // NullPointerException carries that text to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
