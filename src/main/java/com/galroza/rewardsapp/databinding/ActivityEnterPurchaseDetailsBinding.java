/*
 * Binds the enter-purchase-details layout to typed fields: a ConstraintLayout holding form fields,
 * an item list, loading and error views and a toolbar. inflate creates the tree and delegates to
 * bind. bind finds each required child by ID in a fixed order and wraps the included error view in
 * its own LayoutErrorViewBinding. It builds the instance only when every lookup succeeds. The
 * first absent ID aborts binding with a NullPointerException naming that resource. The instance
 * keeps no state beyond the views it was given.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ErrorMessageEditTextLayout;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityEnterPurchaseDetailsBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; the public root field is the same object, because bind
   * derives both from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAnotherItemButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ErrorMessageEditTextLayout creditCardEditText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView enterItemDetailsLabel;

  @NonNull
  public final AppCompatTextView enterPurchaseDetailsLabel;

  /**
   * A nested binding for the included error layout rather than a raw view, so that layout's
   * children are reached through this field's own fields.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final RadioButton inStore;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton online;

  @NonNull
  public final AppCompatTextView purchaseDateTextView;

  @NonNull
  public final AppCompatEditText purchaseLocationEdit;

  @NonNull
  public final AppCompatAutoCompleteTextView retailerNameText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton showCalendarButton;

  @NonNull
  public final ImageButton showReceiptsButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RadioGroup toggleButton;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Private, so instances come only from bind, which calls it once every view is resolved; the
   * fields are final and never reassigned.
   */
  private ActivityEnterPurchaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAnotherItemButton, @NonNull Group contentGroup,
      @NonNull AppCompatButton continueButton,
      @NonNull ErrorMessageEditTextLayout creditCardEditText, @NonNull Guideline endGuideline,
      @NonNull AppCompatTextView enterItemDetailsLabel,
      @NonNull AppCompatTextView enterPurchaseDetailsLabel,
      @NonNull LayoutErrorViewBinding errorView, @NonNull RadioButton inStore,
      @NonNull RecyclerView itemsRecycler, @NonNull ProgressBar loadingView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton online,
      @NonNull AppCompatTextView purchaseDateTextView,
      @NonNull AppCompatEditText purchaseLocationEdit,
      @NonNull AppCompatAutoCompleteTextView retailerNameText, @NonNull ConstraintLayout root,
      @NonNull ImageButton showCalendarButton, @NonNull ImageButton showReceiptsButton,
      @NonNull Guideline startGuideline, @NonNull RadioGroup toggleButton,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.addAnotherItemButton = addAnotherItemButton;
    this.contentGroup = contentGroup;
    this.continueButton = continueButton;
    this.creditCardEditText = creditCardEditText;
    this.endGuideline = endGuideline;
    this.enterItemDetailsLabel = enterItemDetailsLabel;
    this.enterPurchaseDetailsLabel = enterPurchaseDetailsLabel;
    this.errorView = errorView;
    this.inStore = inStore;
    this.itemsRecycler = itemsRecycler;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.online = online;
    this.purchaseDateTextView = purchaseDateTextView;
    this.purchaseLocationEdit = purchaseLocationEdit;
    this.retailerNameText = retailerNameText;
    this.root = root;
    this.showCalendarButton = showCalendarButton;
    this.showReceiptsButton = showReceiptsButton;
    this.startGuideline = startGuideline;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the new tree detached from any view group.
   */
  @NonNull
  public static ActivityEnterPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to the inflater, so the parent, when given, only supplies layout
   * parameters. Attachment happens afterwards through addView when attachToParent is true, and
   * then bind resolves the children.
   */
  @NonNull
  public static ActivityEnterPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as a single failure exit: each lookup first records its ID in id, and
   * any null result breaks out with id still holding that ID.
   */
  @NonNull
  public static ActivityEnterPurchaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order, so if several views are absent only the first in this
      // sequence is reported.
      id = R.id.addAnotherItemButton;
      TextView addAnotherItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherItemButton == null) {
        break missingId;
      }

      // Group and the two Guideline entries are ConstraintLayout helper views, but they are looked
      // up and required like any other child.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.creditCardEditText;
      ErrorMessageEditTextLayout creditCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardEditText == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.enterItemDetailsLabel;
      AppCompatTextView enterItemDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterItemDetailsLabel == null) {
        break missingId;
      }

      id = R.id.enterPurchaseDetailsLabel;
      AppCompatTextView enterPurchaseDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterPurchaseDetailsLabel == null) {
        break missingId;
      }

      // The included error layout is found by its include ID as a plain View and only afterwards
      // wrapped in its nested binding.
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind only receives a non-null
      // view. Any exception it throws propagates directly rather than through the missingId exit.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.in_store;
      RadioButton inStore = ViewBindings.findChildViewById(rootView, id);
      if (inStore == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.online;
      RadioButton online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.purchaseDateTextView;
      AppCompatTextView purchaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateTextView == null) {
        break missingId;
      }

      id = R.id.purchaseLocationEdit;
      AppCompatEditText purchaseLocationEdit = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLocationEdit == null) {
        break missingId;
      }

      id = R.id.retailerNameText;
      AppCompatAutoCompleteTextView retailerNameText = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameText == null) {
        break missingId;
      }

      // Unlike the other entries this needs no lookup: the root is rootView itself. The cast
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.showCalendarButton;
      ImageButton showCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (showCalendarButton == null) {
        break missingId;
      }

      id = R.id.showReceiptsButton;
      ImageButton showReceiptsButton = ViewBindings.findChildViewById(rootView, id);
      if (showReceiptsButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      RadioGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first argument and root are the same rootView cast, so getRoot and the root field
      // return one object.
      return new ActivityEnterPurchaseDetailsBinding((ConstraintLayout) rootView,
          addAnotherItemButton, contentGroup, continueButton, creditCardEditText, endGuideline,
          enterItemDetailsLabel, enterPurchaseDetailsLabel, binding_errorView, inStore,
          itemsRecycler, loadingView, nestedScrollView, online, purchaseDateTextView,
          purchaseLocationEdit, retailerNameText, root, showCalendarButton, showReceiptsButton,
          startGuideline, toggleButton, toolbar);
    }
    // Example: with every view present except showCalendarButton, id holds R.id.showCalendarButton
    // at this point. The exception message is then the prefix followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
