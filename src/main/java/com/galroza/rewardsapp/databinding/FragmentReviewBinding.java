/*
 * Binds the review layout to typed references for its root LinearLayout and twenty-seven child
 * views. Most of them are text views for points, cash, savings, shipping, taxes, price and totals,
 * along with edit links for addresses and methods, a product image, a product list and a divider.
 * Either inflate overload builds R.layout.fragment_review and passes the tree to bind. bind looks
 * up every child in a fixed order and constructs the instance only if all are found; otherwise it
 * throws and names the first absent ID. Once built, the object holds final references and does no
 * further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView availablePointsText;

  @NonNull
  public final AppCompatTextView cashForPointsItemLabel;

  @NonNull
  public final AppCompatTextView cashForPointsLabel;

  @NonNull
  public final AppCompatTextView cashForPointsText;

  @NonNull
  public final AppCompatTextView cashText;

  /**
   * Declared as plain View, so any widget class under this ID satisfies the lookup. Callers get no
   * widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView editBillingAddressText;

  @NonNull
  public final AppCompatTextView editPaymentMethodText;

  @NonNull
  public final AppCompatTextView editShippingAddressText;

  @NonNull
  public final AppCompatTextView editShippingMethodText;

  @NonNull
  public final AppCompatTextView fallSavingsLabel;

  @NonNull
  public final AppCompatTextView fallSavingsText;

  @NonNull
  public final AppCompatTextView pointsAndCashDelimeter;

  @NonNull
  public final AppCompatTextView pointsAvailableLabel;

  @NonNull
  public final AppCompatTextView pointsForCashLabel;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Holds the product image view. This class only stores the reference and sets no image.
   */
  @NonNull
  public final ImageView productImageView;

  /**
   * Holds the product list. This class sets neither an adapter nor a layout manager, so a caller
   * must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final AppCompatTextView shippingLabel;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final AppCompatTextView taxesLabel;

  @NonNull
  public final AppCompatTextView taxesText;

  @NonNull
  public final AppCompatTextView totalCostLabel;

  @NonNull
  public final AppCompatTextView totalCostText;

  @NonNull
  public final AppCompatTextView totalPointsLabel;

  @NonNull
  public final AppCompatTextView totalPointsText;

  /**
   * Each of the twenty-eight parameters is stored unchanged. The parameter order must match the
   * argument order in bind's constructor call, since most share the type AppCompatTextView and a
   * swap would still compile but wire the wrong view to a field.
   */
  private FragmentReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView availablePointsText,
      @NonNull AppCompatTextView cashForPointsItemLabel,
      @NonNull AppCompatTextView cashForPointsLabel, @NonNull AppCompatTextView cashForPointsText,
      @NonNull AppCompatTextView cashText, @NonNull View divider,
      @NonNull AppCompatTextView editBillingAddressText,
      @NonNull AppCompatTextView editPaymentMethodText,
      @NonNull AppCompatTextView editShippingAddressText,
      @NonNull AppCompatTextView editShippingMethodText,
      @NonNull AppCompatTextView fallSavingsLabel, @NonNull AppCompatTextView fallSavingsText,
      @NonNull AppCompatTextView pointsAndCashDelimeter,
      @NonNull AppCompatTextView pointsAvailableLabel,
      @NonNull AppCompatTextView pointsForCashLabel, @NonNull AppCompatTextView pointsLabel,
      @NonNull AppCompatTextView priceText, @NonNull ImageView productImageView,
      @NonNull RecyclerView productsRecyclerView, @NonNull AppCompatTextView shippingLabel,
      @NonNull AppCompatTextView shippingText, @NonNull AppCompatTextView taxesLabel,
      @NonNull AppCompatTextView taxesText, @NonNull AppCompatTextView totalCostLabel,
      @NonNull AppCompatTextView totalCostText, @NonNull AppCompatTextView totalPointsLabel,
      @NonNull AppCompatTextView totalPointsText) {
    this.rootView = rootView;
    this.availablePointsText = availablePointsText;
    this.cashForPointsItemLabel = cashForPointsItemLabel;
    this.cashForPointsLabel = cashForPointsLabel;
    this.cashForPointsText = cashForPointsText;
    this.cashText = cashText;
    this.divider = divider;
    this.editBillingAddressText = editBillingAddressText;
    this.editPaymentMethodText = editPaymentMethodText;
    this.editShippingAddressText = editShippingAddressText;
    this.editShippingMethodText = editShippingMethodText;
    this.fallSavingsLabel = fallSavingsLabel;
    this.fallSavingsText = fallSavingsText;
    this.pointsAndCashDelimeter = pointsAndCashDelimeter;
    this.pointsAvailableLabel = pointsAvailableLabel;
    this.pointsForCashLabel = pointsForCashLabel;
    this.pointsLabel = pointsLabel;
    this.priceText = priceText;
    this.productImageView = productImageView;
    this.productsRecyclerView = productsRecyclerView;
    this.shippingLabel = shippingLabel;
    this.shippingText = shippingText;
    this.taxesLabel = taxesLabel;
    this.taxesText = taxesText;
    this.totalCostLabel = totalCostLabel;
    this.totalCostText = totalCostText;
    this.totalPointsLabel = totalPointsLabel;
    this.totalPointsText = totalPointsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without a container's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because the inflater is always told not to
    // attach. Attaching happens in the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout lacking any required ID throws at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID that failed.
    // Only a pass in which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.availablePointsText;
      // findChildViewById is generic, so assigning its result to a typed local adds a cast. A view
      // that exists under this ID but has another class throws ClassCastException here rather than
      // producing the missing-view message.
      AppCompatTextView availablePointsText = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsText == null) {
        break missingId;
      }

      id = R.id.cashForPointsItemLabel;
      AppCompatTextView cashForPointsItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsItemLabel == null) {
        break missingId;
      }

      id = R.id.cashForPointsLabel;
      AppCompatTextView cashForPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsLabel == null) {
        break missingId;
      }

      id = R.id.cashForPointsText;
      AppCompatTextView cashForPointsText = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsText == null) {
        break missingId;
      }

      id = R.id.cashText;
      AppCompatTextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the local is typed View, this lookup can fail only through absence, never through
      // a class mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editBillingAddressText;
      AppCompatTextView editBillingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (editBillingAddressText == null) {
        break missingId;
      }

      id = R.id.editPaymentMethodText;
      AppCompatTextView editPaymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentMethodText == null) {
        break missingId;
      }

      id = R.id.editShippingAddressText;
      AppCompatTextView editShippingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (editShippingAddressText == null) {
        break missingId;
      }

      id = R.id.editShippingMethodText;
      AppCompatTextView editShippingMethodText = ViewBindings.findChildViewById(rootView, id);
      if (editShippingMethodText == null) {
        break missingId;
      }

      id = R.id.fallSavingsLabel;
      AppCompatTextView fallSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fallSavingsLabel == null) {
        break missingId;
      }

      id = R.id.fallSavingsText;
      AppCompatTextView fallSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (fallSavingsText == null) {
        break missingId;
      }

      id = R.id.pointsAndCashDelimeter;
      AppCompatTextView pointsAndCashDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (pointsAndCashDelimeter == null) {
        break missingId;
      }

      id = R.id.pointsAvailableLabel;
      AppCompatTextView pointsAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsAvailableLabel == null) {
        break missingId;
      }

      id = R.id.pointsForCashLabel;
      AppCompatTextView pointsForCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsForCashLabel == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.productImageView;
      // ImageView and any subclass of it pass the inserted cast.
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      // The view under this ID must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shippingLabel;
      AppCompatTextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shippingText;
      AppCompatTextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.taxesLabel;
      AppCompatTextView taxesLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxesLabel == null) {
        break missingId;
      }

      id = R.id.taxesText;
      AppCompatTextView taxesText = ViewBindings.findChildViewById(rootView, id);
      if (taxesText == null) {
        break missingId;
      }

      id = R.id.totalCostLabel;
      AppCompatTextView totalCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalCostLabel == null) {
        break missingId;
      }

      id = R.id.totalCostText;
      AppCompatTextView totalCostText = ViewBindings.findChildViewById(rootView, id);
      if (totalCostText == null) {
        break missingId;
      }

      id = R.id.totalPointsLabel;
      AppCompatTextView totalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsLabel == null) {
        break missingId;
      }

      id = R.id.totalPointsText;
      // This is the last lookup, and order decides which absent ID is reported. If both taxesText
      // and totalPointsText were absent, the loop would break at taxesText and the message would
      // name only that one.
      AppCompatTextView totalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsText == null) {
        break missingId;
      }

      // The root is cast only after all twenty-seven children were found. A root of another class
      // gets past every lookup and then throws ClassCastException here.
      return new FragmentReviewBinding((LinearLayout) rootView, availablePointsText,
          cashForPointsItemLabel, cashForPointsLabel, cashForPointsText, cashText, divider,
          editBillingAddressText, editPaymentMethodText, editShippingAddressText,
          editShippingMethodText, fallSavingsLabel, fallSavingsText, pointsAndCashDelimeter,
          pointsAvailableLabel, pointsForCashLabel, pointsLabel, priceText, productImageView,
          productsRecyclerView, shippingLabel, shippingText, taxesLabel, taxesText, totalCostLabel,
          totalCostText, totalPointsLabel, totalPointsText);
    }
    // id holds the ID of the failed lookup, turned into a resource name of the form
    // package:id/name. For example, after a failed priceText lookup the message ends with
    // package:id/priceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
