/*
 * Collects the views of the activity_bonus_points_summary layout into final fields, so callers can
 * reach each one without their own lookups. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up every required child by id in a fixed order and calls the
 * private constructor only after all of them are found. The first id that finds no view stops the
 * lookups, and bind throws a NullPointerException naming that id's resource, so a binding object
 * never exists with a missing field. The error_view child is held as its own
 * LayoutErrorViewBinding rather than as a plain view.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityBonusPointsSummaryBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the same object as the public root
   * field, since bind fills both from its one rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ReceiptTotalLabel;

  @NonNull
  public final Button agreementCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final RecyclerView bonusMessageRecycler;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Not a view but a nested binding that wraps the view with id error_view, so that layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView offersTextView;

  @NonNull
  public final ImageButton pointsCalculationImage;

  @NonNull
  public final AppCompatTextView productDetailsLabel;

  @NonNull
  public final ImageButton purchaseCreditImage;

  @NonNull
  public final AppCompatTextView purchaseDate;

  @NonNull
  public final AppCompatTextView purchaseDateLabel;

  @NonNull
  public final AppCompatTextView purchaseDetailsLabel;

  @NonNull
  public final AppCompatTextView purchaseLocation;

  @NonNull
  public final AppCompatTextView purchaseLocationLabel;

  @NonNull
  public final AppCompatTextView receiptTotal;

  @NonNull
  public final AppCompatTextView retailerName;

  @NonNull
  public final AppCompatTextView retailerNameLabel;

  /**
   * Same object as rootView, exposed as a public field; bind casts it from its argument instead of
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton showReceiptsButton;

  @NonNull
  public final AppCompatTextView sorryTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView summaryLabel;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatTextView totalBonusMessage;

  /**
   * Private so that only bind can create an instance, which means each argument has already passed
   * its null check. The argument order in bind must match this parameter order. Many parameters
   * share a type, so a swap would still compile but would put views in the wrong fields.
   */
  private ActivityBonusPointsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ReceiptTotalLabel, @NonNull Button agreementCheckBox,
      @NonNull TextView agreementText, @NonNull ConstraintLayout backgroundView,
      @NonNull RecyclerView bonusMessageRecycler, @NonNull Group contentGroup,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull Guideline endGuideline, @NonNull LayoutErrorViewBinding errorView,
      @NonNull RecyclerView itemsRecycler, @NonNull ProgressBar loadingView,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView offersTextView,
      @NonNull ImageButton pointsCalculationImage, @NonNull AppCompatTextView productDetailsLabel,
      @NonNull ImageButton purchaseCreditImage, @NonNull AppCompatTextView purchaseDate,
      @NonNull AppCompatTextView purchaseDateLabel, @NonNull AppCompatTextView purchaseDetailsLabel,
      @NonNull AppCompatTextView purchaseLocation,
      @NonNull AppCompatTextView purchaseLocationLabel, @NonNull AppCompatTextView receiptTotal,
      @NonNull AppCompatTextView retailerName, @NonNull AppCompatTextView retailerNameLabel,
      @NonNull ConstraintLayout root, @NonNull ImageButton showReceiptsButton,
      @NonNull AppCompatTextView sorryTextView, @NonNull Guideline startGuideline,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView summaryLabel,
      @NonNull SonyToolbar toolbar, @NonNull AppCompatTextView totalBonusMessage) {
    this.rootView = rootView;
    this.ReceiptTotalLabel = ReceiptTotalLabel;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.backgroundView = backgroundView;
    this.bonusMessageRecycler = bonusMessageRecycler;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.endGuideline = endGuideline;
    this.errorView = errorView;
    this.itemsRecycler = itemsRecycler;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.offersTextView = offersTextView;
    this.pointsCalculationImage = pointsCalculationImage;
    this.productDetailsLabel = productDetailsLabel;
    this.purchaseCreditImage = purchaseCreditImage;
    this.purchaseDate = purchaseDate;
    this.purchaseDateLabel = purchaseDateLabel;
    this.purchaseDetailsLabel = purchaseDetailsLabel;
    this.purchaseLocation = purchaseLocation;
    this.purchaseLocationLabel = purchaseLocationLabel;
    this.receiptTotal = receiptTotal;
    this.retailerName = retailerName;
    this.retailerNameLabel = retailerNameLabel;
    this.root = root;
    this.showReceiptsButton = showReceiptsButton;
    this.sorryTextView = sorryTextView;
    this.startGuideline = startGuideline;
    this.submitButton = submitButton;
    this.summaryLabel = summaryLabel;
    this.toolbar = toolbar;
    this.totalBonusMessage = totalBonusMessage;
  }

  /**
   * Meets the ViewBinding contract by returning the top of the bound tree, the same object as the
   * root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater builds no layout params for
   * the layout's root from a parent container.
   */
  @NonNull
  public static ActivityBonusPointsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityBonusPointsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because LayoutInflater.inflate returns the parent instead of the
    // new view when it attaches, and bind needs the inflated layout root. A non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_bonus_points_summary, parent, false);
    // Attaching by hand after inflating gives the same tree as letting the inflater attach, while
    // root still points at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a view that was inflated elsewhere. rootView must be a ConstraintLayout that holds
   * every id listed below, each on a view of the declared class.
   */
  @NonNull
  public static ActivityBonusPointsSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the exception code below,
    // with id still holding the id that failed. For example, if R.id.divider1 finds nothing, the
    // lookups up to divider have already passed, id is R.id.divider1, and the later ids are never
    // tried.
    missingId: {
      id = R.id.ReceiptTotalLabel;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view that carries this id but is of another class fails here with a
      // ClassCastException instead of the missing-view exception.
      AppCompatTextView ReceiptTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptTotalLabel == null) {
        break missingId;
      }

      id = R.id.agreementCheckBox;
      Button agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bonusMessageRecycler;
      RecyclerView bonusMessageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bonusMessageRecycler == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The null check above covers only the error_view container; LayoutErrorViewBinding.bind
      // then binds that container's own children. The constructor receives the resulting binding,
      // not the plain view.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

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

      id = R.id.offersTextView;
      AppCompatTextView offersTextView = ViewBindings.findChildViewById(rootView, id);
      if (offersTextView == null) {
        break missingId;
      }

      id = R.id.pointsCalculationImage;
      ImageButton pointsCalculationImage = ViewBindings.findChildViewById(rootView, id);
      if (pointsCalculationImage == null) {
        break missingId;
      }

      id = R.id.productDetailsLabel;
      AppCompatTextView productDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsLabel == null) {
        break missingId;
      }

      id = R.id.purchaseCreditImage;
      ImageButton purchaseCreditImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCreditImage == null) {
        break missingId;
      }

      id = R.id.purchaseDate;
      AppCompatTextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchaseDateLabel;
      AppCompatTextView purchaseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateLabel == null) {
        break missingId;
      }

      id = R.id.purchaseDetailsLabel;
      AppCompatTextView purchaseDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsLabel == null) {
        break missingId;
      }

      id = R.id.purchaseLocation;
      AppCompatTextView purchaseLocation = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLocation == null) {
        break missingId;
      }

      id = R.id.purchaseLocationLabel;
      AppCompatTextView purchaseLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLocationLabel == null) {
        break missingId;
      }

      id = R.id.receiptTotal;
      AppCompatTextView receiptTotal = ViewBindings.findChildViewById(rootView, id);
      if (receiptTotal == null) {
        break missingId;
      }

      id = R.id.retailerName;
      AppCompatTextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.retailerNameLabel;
      AppCompatTextView retailerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameLabel == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the bind argument itself; the cast
      // throws a ClassCastException if that argument is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.showReceiptsButton;
      ImageButton showReceiptsButton = ViewBindings.findChildViewById(rootView, id);
      if (showReceiptsButton == null) {
        break missingId;
      }

      id = R.id.sorryTextView;
      AppCompatTextView sorryTextView = ViewBindings.findChildViewById(rootView, id);
      if (sorryTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.summaryLabel;
      AppCompatTextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel == null) {
        break missingId;
      }

      // The layout must declare this id on the toolbar's own view class, or the cast on assignment
      // fails.
      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalBonusMessage;
      AppCompatTextView totalBonusMessage = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusMessage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again here, and
      // this is the same object already held in the local root.
      return new ActivityBonusPointsSummaryBinding((ConstraintLayout) rootView, ReceiptTotalLabel,
          agreementCheckBox, agreementText, backgroundView, bonusMessageRecycler, contentGroup,
          divider, divider1, divider2, endGuideline, binding_errorView, itemsRecycler, loadingView,
          nestedScrollView, offersTextView, pointsCalculationImage, productDetailsLabel,
          purchaseCreditImage, purchaseDate, purchaseDateLabel, purchaseDetailsLabel,
          purchaseLocation, purchaseLocationLabel, receiptTotal, retailerName, retailerNameLabel,
          root, showReceiptsButton, sorryTextView, startGuideline, submitButton, summaryLabel,
          toolbar, totalBonusMessage);
    }
    // Reached only through a break, so id is the first id in the lookup order that had no view.
    // getResourceName turns it into a full name such as package:id/toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of the fields: no binding is returned
    // at all rather than one that hands out a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
