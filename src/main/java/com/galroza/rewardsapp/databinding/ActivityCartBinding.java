/*
 * Wraps an inflated cart screen layout so callers can reach about forty of its views through typed
 * final fields instead of repeated id lookups. inflate creates the view tree from
 * R.layout.activity_cart and passes it to bind. bind finds every required view under the root,
 * then hands them all to the private constructor, which only stores them. The root must be a
 * CoordinatorLayout, and every looked-up id must exist somewhere below it; otherwise bind throws
 * before any binding object exists, so every field of a returned instance is non-null.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the same root view into both this field and
   * cartCoordinatorLayout, so the two always refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button applyCodeButton;

  @NonNull
  public final AppCompatTextView availablePointsLabel;

  @NonNull
  public final LinearLayout availablePointsLayout;

  @NonNull
  public final AppCompatTextView availablePointsText;

  @NonNull
  public final LinearLayout calculationBlock;

  /**
   * Not found by id: bind reuses the root view itself here, because findChildViewById searches
   * only the root's descendants and would never match the root.
   */
  @NonNull
  public final CoordinatorLayout cartCoordinatorLayout;

  @NonNull
  public final LinearLayout cartLinearLayout;

  @NonNull
  public final NestedScrollView cartNestedScrollView;

  /**
   * Bound from its own id and separate from cashForPointsButton below, so each of the two
   * ImageButtons can carry its own listener or visibility.
   */
  @NonNull
  public final ImageButton cashForPoints;

  @NonNull
  public final ImageButton cashForPointsButton;

  @NonNull
  public final AppCompatTextView cashForPointsDollarText;

  @NonNull
  public final LinearLayout cashForPointsLayout;

  @NonNull
  public final LinearLayout cashForPointsLine;

  @NonNull
  public final AppCompatTextView cashForPointsText;

  @NonNull
  public final AppCompatButton checkoutButton;

  @NonNull
  public final RecyclerView discountBadgeRecycler;

  /**
   * Declared as the framework EditText type, so the lookup in bind assigns whatever EditText
   * subclass the layout inflates for this id.
   */
  @NonNull
  public final EditText discountCode;

  @NonNull
  public final RecyclerView discountsLineRecycler;

  /**
   * bind requires this scroll view and cartNestedScrollView to both be in the layout, so the
   * empty-cart and filled-cart content live in one tree rather than in separate layouts.
   */
  @NonNull
  public final NestedScrollView emptyCartNestedScrollView;

  @NonNull
  public final AppCompatTextView moreDollarsText;

  @NonNull
  public final LinearLayout morePointsLinearLayout;

  @NonNull
  public final AppCompatTextView morePointsText;

  @NonNull
  public final AppCompatTextView pointsAvailable;

  @NonNull
  public final AppCompatTextView pointsPriceLabel;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final RecyclerView recommendedProductsRecycler;

  @NonNull
  public final AppCompatTextView shipping;

  @NonNull
  public final AppCompatTextView shopNow;

  @NonNull
  public final AppCompatTextView standardIncluded;

  @NonNull
  public final AppCompatTextView taxes;

  @NonNull
  public final AppCompatTextView taxesText;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView totalCost;

  @NonNull
  public final AppCompatTextView totalLabel;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final AppCompatTextView totalPointsLabel;

  @NonNull
  public final LinearLayout totalPointsLayout;

  @NonNull
  public final AppCompatTextView totalPointsText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument order in bind's constructor
   * call. Adding a view therefore means adding a field, a parameter, an assignment here and a
   * lookup in bind.
   */
  private ActivityCartBinding(@NonNull CoordinatorLayout rootView, @NonNull Button applyCodeButton,
      @NonNull AppCompatTextView availablePointsLabel, @NonNull LinearLayout availablePointsLayout,
      @NonNull AppCompatTextView availablePointsText, @NonNull LinearLayout calculationBlock,
      @NonNull CoordinatorLayout cartCoordinatorLayout, @NonNull LinearLayout cartLinearLayout,
      @NonNull NestedScrollView cartNestedScrollView, @NonNull ImageButton cashForPoints,
      @NonNull ImageButton cashForPointsButton,
      @NonNull AppCompatTextView cashForPointsDollarText,
      @NonNull LinearLayout cashForPointsLayout, @NonNull LinearLayout cashForPointsLine,
      @NonNull AppCompatTextView cashForPointsText, @NonNull AppCompatButton checkoutButton,
      @NonNull RecyclerView discountBadgeRecycler, @NonNull EditText discountCode,
      @NonNull RecyclerView discountsLineRecycler, @NonNull NestedScrollView emptyCartNestedScrollView,
      @NonNull AppCompatTextView moreDollarsText,
      @NonNull LinearLayout morePointsLinearLayout, @NonNull AppCompatTextView morePointsText,
      @NonNull AppCompatTextView pointsAvailable, @NonNull AppCompatTextView pointsPriceLabel,
      @NonNull ImageView productImage, @NonNull RecyclerView productsRecycler,
      @NonNull RecyclerView recommendedProductsRecycler, @NonNull AppCompatTextView shipping,
      @NonNull AppCompatTextView shopNow, @NonNull AppCompatTextView standardIncluded,
      @NonNull AppCompatTextView taxes, @NonNull AppCompatTextView taxesText,
      @NonNull AppCompatTextView total, @NonNull AppCompatTextView totalCost,
      @NonNull AppCompatTextView totalLabel, @NonNull LinearLayout totalLayout,
      @NonNull AppCompatTextView totalPointsLabel, @NonNull LinearLayout totalPointsLayout,
      @NonNull AppCompatTextView totalPointsText, @NonNull AppCompatTextView totalText) {
    // Assignments carry no null checks of their own; the non-null guarantee comes entirely from
    // bind having returned early on any missing view.
    this.rootView = rootView;
    this.applyCodeButton = applyCodeButton;
    this.availablePointsLabel = availablePointsLabel;
    this.availablePointsLayout = availablePointsLayout;
    this.availablePointsText = availablePointsText;
    this.calculationBlock = calculationBlock;
    this.cartCoordinatorLayout = cartCoordinatorLayout;
    this.cartLinearLayout = cartLinearLayout;
    this.cartNestedScrollView = cartNestedScrollView;
    this.cashForPoints = cashForPoints;
    this.cashForPointsButton = cashForPointsButton;
    this.cashForPointsDollarText = cashForPointsDollarText;
    this.cashForPointsLayout = cashForPointsLayout;
    this.cashForPointsLine = cashForPointsLine;
    this.cashForPointsText = cashForPointsText;
    this.checkoutButton = checkoutButton;
    this.discountBadgeRecycler = discountBadgeRecycler;
    this.discountCode = discountCode;
    this.discountsLineRecycler = discountsLineRecycler;
    this.emptyCartNestedScrollView = emptyCartNestedScrollView;
    this.moreDollarsText = moreDollarsText;
    this.morePointsLinearLayout = morePointsLinearLayout;
    this.morePointsText = morePointsText;
    this.pointsAvailable = pointsAvailable;
    this.pointsPriceLabel = pointsPriceLabel;
    this.productImage = productImage;
    this.productsRecycler = productsRecycler;
    this.recommendedProductsRecycler = recommendedProductsRecycler;
    this.shipping = shipping;
    this.shopNow = shopNow;
    this.standardIncluded = standardIncluded;
    this.taxes = taxes;
    this.taxesText = taxesText;
    this.total = total;
    this.totalCost = totalCost;
    this.totalLabel = totalLabel;
    this.totalLayout = totalLayout;
    this.totalPointsLabel = totalPointsLabel;
    this.totalPointsLayout = totalPointsLayout;
    this.totalPointsText = totalPointsText;
    this.totalText = totalText;
  }

  /**
   * Returns the outermost view of the inflated layout, which callers pass to setContentView or add
   * to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build LayoutParams from, so the
   * root's own layout_width and layout_height attributes are ignored until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. LayoutInflater returns the parent,
    // not the new view, when it attaches, and bind needs the inflated root itself. A non-null
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as inflating with attach set to true,
      // while keeping the inflated root in hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view that was inflated elsewhere, for example by setContentView. Lookups run
   * in field order, and the first missing id ends the search. For example, if both discountCode
   * and taxes are absent, the exception names only discountCode, because discountCode is checked
   * first.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the exception code below. Reaching
    // the end of the block means all lookups succeeded and the method returns from inside it.
    missingId: {
      id = R.id.applyCodeButton;
      Button applyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCodeButton == null) {
        break missingId;
      }

      id = R.id.availablePointsLabel;
      AppCompatTextView availablePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsLabel == null) {
        break missingId;
      }

      id = R.id.availablePointsLayout;
      LinearLayout availablePointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsLayout == null) {
        break missingId;
      }

      id = R.id.availablePointsText;
      AppCompatTextView availablePointsText = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsText == null) {
        break missingId;
      }

      id = R.id.calculationBlock;
      LinearLayout calculationBlock = ViewBindings.findChildViewById(rootView, id);
      if (calculationBlock == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException rather than the
      // missing-view exception, since no id lookup is involved.
      CoordinatorLayout cartCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cartLinearLayout;
      LinearLayout cartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLinearLayout == null) {
        break missingId;
      }

      id = R.id.cartNestedScrollView;
      NestedScrollView cartNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cartNestedScrollView == null) {
        break missingId;
      }

      id = R.id.cashForPoints;
      ImageButton cashForPoints = ViewBindings.findChildViewById(rootView, id);
      if (cashForPoints == null) {
        break missingId;
      }

      id = R.id.cashForPointsButton;
      ImageButton cashForPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsButton == null) {
        break missingId;
      }

      id = R.id.cashForPointsDollarText;
      AppCompatTextView cashForPointsDollarText = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsDollarText == null) {
        break missingId;
      }

      id = R.id.cashForPointsLayout;
      LinearLayout cashForPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsLayout == null) {
        break missingId;
      }

      id = R.id.cashForPointsLine;
      LinearLayout cashForPointsLine = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsLine == null) {
        break missingId;
      }

      id = R.id.cashForPointsText;
      AppCompatTextView cashForPointsText = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsText == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      AppCompatButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.discountBadgeRecycler;
      RecyclerView discountBadgeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeRecycler == null) {
        break missingId;
      }

      id = R.id.discountCode;
      EditText discountCode = ViewBindings.findChildViewById(rootView, id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.discountsLineRecycler;
      RecyclerView discountsLineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountsLineRecycler == null) {
        break missingId;
      }

      id = R.id.emptyCartNestedScrollView;
      NestedScrollView emptyCartNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartNestedScrollView == null) {
        break missingId;
      }

      id = R.id.moreDollarsText;
      AppCompatTextView moreDollarsText = ViewBindings.findChildViewById(rootView, id);
      if (moreDollarsText == null) {
        break missingId;
      }

      id = R.id.morePointsLinearLayout;
      LinearLayout morePointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (morePointsLinearLayout == null) {
        break missingId;
      }

      id = R.id.morePointsText;
      AppCompatTextView morePointsText = ViewBindings.findChildViewById(rootView, id);
      if (morePointsText == null) {
        break missingId;
      }

      id = R.id.pointsAvailable;
      AppCompatTextView pointsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pointsAvailable == null) {
        break missingId;
      }

      id = R.id.pointsPriceLabel;
      AppCompatTextView pointsPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsPriceLabel == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productsRecycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.recommendedProductsRecycler;
      RecyclerView recommendedProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsRecycler == null) {
        break missingId;
      }

      id = R.id.shipping;
      AppCompatTextView shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shopNow;
      AppCompatTextView shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.standardIncluded;
      AppCompatTextView standardIncluded = ViewBindings.findChildViewById(rootView, id);
      if (standardIncluded == null) {
        break missingId;
      }

      id = R.id.taxes;
      AppCompatTextView taxes = ViewBindings.findChildViewById(rootView, id);
      if (taxes == null) {
        break missingId;
      }

      id = R.id.taxesText;
      AppCompatTextView taxesText = ViewBindings.findChildViewById(rootView, id);
      if (taxesText == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalCost;
      AppCompatTextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      AppCompatTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalPointsLabel;
      AppCompatTextView totalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsLabel == null) {
        break missingId;
      }

      id = R.id.totalPointsLayout;
      LinearLayout totalPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsLayout == null) {
        break missingId;
      }

      id = R.id.totalPointsText;
      AppCompatTextView totalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsText == null) {
        break missingId;
      }

      id = R.id.totalText;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast again for the private rootView parameter, so the first and seventh
      // arguments are the same object.
      return new ActivityCartBinding((CoordinatorLayout) rootView, applyCodeButton,
          availablePointsLabel, availablePointsLayout, availablePointsText, calculationBlock,
          cartCoordinatorLayout, cartLinearLayout, cartNestedScrollView, cashForPoints,
          cashForPointsButton, cashForPointsDollarText, cashForPointsLayout, cashForPointsLine,
          cashForPointsText, checkoutButton, discountBadgeRecycler, discountCode,
          discountsLineRecycler, emptyCartNestedScrollView, moreDollarsText,
          morePointsLinearLayout, morePointsText, pointsAvailable, pointsPriceLabel, productImage,
          productsRecycler, recommendedProductsRecycler, shipping, shopNow, standardIncluded, taxes,
          taxesText, total, totalCost, totalLabel, totalLayout, totalPointsLabel, totalPointsLayout,
          totalPointsText, totalText);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a readable name of the form package:id/entry, for example
    // com.galroza.rewardsapp:id/taxes.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull contract of the fields: a layout missing a view is
    // reported when bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
