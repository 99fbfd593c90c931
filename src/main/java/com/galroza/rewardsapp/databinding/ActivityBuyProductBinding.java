/*
 * Wraps the view tree inflated from the activity_buy_product layout in an object whose public
 * fields give typed, non-null access to the layout's views with ids. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up every child by id in a fixed order and calls the private
 * constructor only after all of them are found. If any lookup comes back null, no binding is built
 * and a NullPointerException names the first missing id. The layout under error_view is exposed as
 * its own nested LayoutErrorViewBinding rather than as a plain view.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.productdetails.ConstraintLayoutInterceptor;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

/**
 * Every field is final and is assigned once in the constructor, which only bind can reach. Adding
 * a view therefore takes four matching changes: a field, a constructor parameter, a lookup in
 * bind, and an argument in the same position of the constructor call.
 */
public final class ActivityBuyProductBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is the same object as the public root field,
   * since bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayoutInterceptor rootView;

  @NonNull
  public final AppCompatButton addToWishListButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buyProductButton;

  @NonNull
  public final CoordinatorLayout buyProductCoordinatorLayout;

  @NonNull
  public final NestedScrollView buyProductNestedScrollView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView cashForPointsImage;

  @NonNull
  public final ImageView cashForPointsQuestionImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView colorsRecycler;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final AppCompatTextView discountPointsText;

  @NonNull
  public final AppCompatTextView discountPriceDivider;

  @NonNull
  public final Group discountViewsGroup;

  /**
   * Unlike the other fields this holds a binding, not a view: bind finds the view with id
   * error_view and wraps it with LayoutErrorViewBinding.bind, so its children are reached through
   * this object.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final AppCompatTextView getPointsLabel;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView mailButton;

  @NonNull
  public final AppCompatTextView modelProductText;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final AppCompatTextView otherDealsLabel;

  @NonNull
  public final FrameLayout otherDealsLabelContainer;

  @NonNull
  public final RecyclerView otherDealsRecycler;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final ImageButton previous;

  @NonNull
  public final Group productDetailsGroup;

  @NonNull
  public final AppCompatTextView qtyLabel;

  @NonNull
  public final Spinner quantitySpinner;

  @NonNull
  public final LinearLayout redeemInfoContainer;

  @NonNull
  public final AppCompatTextView redeemUsersCount;

  @NonNull
  public final AppCompatTextView regularPointsText;

  /**
   * Refers to the same view as rootView; bind takes it by casting rootView instead of looking it
   * up by id, because it is the root itself rather than one of its children.
   */
  @NonNull
  public final ConstraintLayoutInterceptor root;

  @NonNull
  public final AppCompatTextView salesBadgeText;

  @NonNull
  public final ImageView shippingImageView;

  @NonNull
  public final LinearLayout shippingInfoContainer;

  @NonNull
  public final AppCompatTextView shippingMessage;

  @NonNull
  public final ConstraintLayout slider;

  @NonNull
  public final FrameLayout tabsContainer;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final AppCompatTextView titleProductText;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final ImageView twitterButton;

  @NonNull
  public final AppCompatTextView votesText;

  /**
   * Performs no checks of its own, so the non-null guarantee on the fields rests on bind returning
   * only after every lookup has succeeded. Parameter order must match the argument list in bind,
   * where neighbours often share a type, e.g. cardImageView, cashForPointsImage and
   * cashForPointsQuestionImage are three ImageViews in a row, so a swapped pair would still
   * compile but bind the wrong view.
   */
  private ActivityBuyProductBinding(@NonNull ConstraintLayoutInterceptor rootView,
      @NonNull AppCompatButton addToWishListButton, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton buyProductButton, @NonNull CoordinatorLayout buyProductCoordinatorLayout,
      @NonNull NestedScrollView buyProductNestedScrollView, @NonNull ImageView cardImageView,
      @NonNull ImageView cashForPointsImage, @NonNull ImageView cashForPointsQuestionImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView colorsRecycler,
      @NonNull ConstraintLayout contentRoot, @NonNull AppCompatTextView discountPointsText,
      @NonNull AppCompatTextView discountPriceDivider, @NonNull Group discountViewsGroup,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ImageView facebookButton,
      @NonNull AppCompatTextView getPointsLabel, @NonNull RecyclerView imagesRecycler,
      @NonNull ProgressBar loadingView, @NonNull ImageView mailButton,
      @NonNull AppCompatTextView modelProductText, @NonNull ImageButton next,
      @NonNull AppCompatTextView otherDealsLabel, @NonNull FrameLayout otherDealsLabelContainer,
      @NonNull RecyclerView otherDealsRecycler, @NonNull AppCompatTextView pointsLabel,
      @NonNull ImageButton previous, @NonNull Group productDetailsGroup, @NonNull AppCompatTextView qtyLabel,
      @NonNull Spinner quantitySpinner, @NonNull LinearLayout redeemInfoContainer,
      @NonNull AppCompatTextView redeemUsersCount, @NonNull AppCompatTextView regularPointsText,
      @NonNull ConstraintLayoutInterceptor root, @NonNull AppCompatTextView salesBadgeText,
      @NonNull ImageView shippingImageView, @NonNull LinearLayout shippingInfoContainer,
      @NonNull AppCompatTextView shippingMessage, @NonNull ConstraintLayout slider,
      @NonNull FrameLayout tabsContainer, @NonNull TabLayout tabsLayout,
      @NonNull AppCompatTextView titleProductText, @NonNull SonyToolbar toolbar,
      @NonNull ImageView twitterButton, @NonNull AppCompatTextView votesText) {
    this.rootView = rootView;
    this.addToWishListButton = addToWishListButton;
    this.appBar = appBar;
    this.buyProductButton = buyProductButton;
    this.buyProductCoordinatorLayout = buyProductCoordinatorLayout;
    this.buyProductNestedScrollView = buyProductNestedScrollView;
    this.cardImageView = cardImageView;
    this.cashForPointsImage = cashForPointsImage;
    this.cashForPointsQuestionImage = cashForPointsQuestionImage;
    this.collapsingToolbar = collapsingToolbar;
    this.colorsRecycler = colorsRecycler;
    this.contentRoot = contentRoot;
    this.discountPointsText = discountPointsText;
    this.discountPriceDivider = discountPriceDivider;
    this.discountViewsGroup = discountViewsGroup;
    this.errorView = errorView;
    this.facebookButton = facebookButton;
    this.getPointsLabel = getPointsLabel;
    this.imagesRecycler = imagesRecycler;
    this.loadingView = loadingView;
    this.mailButton = mailButton;
    this.modelProductText = modelProductText;
    this.next = next;
    this.otherDealsLabel = otherDealsLabel;
    this.otherDealsLabelContainer = otherDealsLabelContainer;
    this.otherDealsRecycler = otherDealsRecycler;
    this.pointsLabel = pointsLabel;
    this.previous = previous;
    this.productDetailsGroup = productDetailsGroup;
    this.qtyLabel = qtyLabel;
    this.quantitySpinner = quantitySpinner;
    this.redeemInfoContainer = redeemInfoContainer;
    this.redeemUsersCount = redeemUsersCount;
    this.regularPointsText = regularPointsText;
    this.root = root;
    this.salesBadgeText = salesBadgeText;
    this.shippingImageView = shippingImageView;
    this.shippingInfoContainer = shippingInfoContainer;
    this.shippingMessage = shippingMessage;
    this.slider = slider;
    this.tabsContainer = tabsContainer;
    this.tabsLayout = tabsLayout;
    this.titleProductText = titleProductText;
    this.toolbar = toolbar;
    this.twitterButton = twitterButton;
    this.votesText = votesText;
  }

  @Override
  @NonNull
  public ConstraintLayoutInterceptor getRoot() {
    // Covariant override of ViewBinding.getRoot, narrowing the return type from View to
    // ConstraintLayoutInterceptor so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_* attributes on the layout's
    // root element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_buy_product against the optional parent and binds it; the tree is attached
   * only when attachToParent is true, and then parent has to be non-null because addView is called
   * on it.
   */
  @NonNull
  public static ActivityBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view the inflated root itself;
    // with true, inflate would return parent instead, and bind would then search and cast the
    // wrong view. Parent is still passed so layout params for the root are generated from it.
    View root = inflater.inflate(R.layout.activity_buy_product, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view the tree has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view beneath rootView in the order of the statements below and builds
   * the binding only if all are found. rootView must itself be a ConstraintLayoutInterceptor,
   * because it is cast for both root fields. The method never returns null; every failure surfaces
   * as an exception.
   */
  @NonNull
  public static ActivityBuyProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id so the error can name it.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block
    // early.
    missingId: {
      id = R.id.addToWishListButton;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view with this id but a different class throws ClassCastException here
      // instead of breaking out.
      AppCompatButton addToWishListButton = ViewBindings.findChildViewById(rootView, id);
      if (addToWishListButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      // Lookups stop at the first null, e.g. with both appBar and toolbar absent only appBar is
      // reported, since the block is left before toolbar's id is tried.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buyProductButton;
      AppCompatButton buyProductButton = ViewBindings.findChildViewById(rootView, id);
      if (buyProductButton == null) {
        break missingId;
      }

      id = R.id.buyProductCoordinatorLayout;
      CoordinatorLayout buyProductCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyProductCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.buyProductNestedScrollView;
      NestedScrollView buyProductNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (buyProductNestedScrollView == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cashForPointsImage;
      ImageView cashForPointsImage = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsImage == null) {
        break missingId;
      }

      id = R.id.cashForPointsQuestionImage;
      ImageView cashForPointsQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (cashForPointsQuestionImage == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.colorsRecycler;
      RecyclerView colorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.discountPointsText;
      AppCompatTextView discountPointsText = ViewBindings.findChildViewById(rootView, id);
      if (discountPointsText == null) {
        break missingId;
      }

      id = R.id.discountPriceDivider;
      AppCompatTextView discountPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceDivider == null) {
        break missingId;
      }

      id = R.id.discountViewsGroup;
      Group discountViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountViewsGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // looked up and typed by LayoutErrorViewBinding.bind in the next step.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Whatever this nested bind throws passes straight out of this method, and it runs before
      // the lookups below, so it can fail first even when a later outer view is also missing.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.facebookButton;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.getPointsLabel;
      AppCompatTextView getPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (getPointsLabel == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mailButton;
      ImageView mailButton = ViewBindings.findChildViewById(rootView, id);
      if (mailButton == null) {
        break missingId;
      }

      id = R.id.modelProductText;
      AppCompatTextView modelProductText = ViewBindings.findChildViewById(rootView, id);
      if (modelProductText == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.otherDealsLabel;
      AppCompatTextView otherDealsLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherDealsLabel == null) {
        break missingId;
      }

      id = R.id.otherDealsLabelContainer;
      FrameLayout otherDealsLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherDealsLabelContainer == null) {
        break missingId;
      }

      id = R.id.otherDealsRecycler;
      RecyclerView otherDealsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (otherDealsRecycler == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.productDetailsGroup;
      Group productDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsGroup == null) {
        break missingId;
      }

      id = R.id.qtyLabel;
      AppCompatTextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabel == null) {
        break missingId;
      }

      id = R.id.quantitySpinner;
      Spinner quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }

      id = R.id.redeemInfoContainer;
      LinearLayout redeemInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemInfoContainer == null) {
        break missingId;
      }

      id = R.id.redeemUsersCount;
      AppCompatTextView redeemUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (redeemUsersCount == null) {
        break missingId;
      }

      id = R.id.regularPointsText;
      AppCompatTextView regularPointsText = ViewBindings.findChildViewById(rootView, id);
      if (regularPointsText == null) {
        break missingId;
      }

      // Taken by cast because the root is rootView itself, not a child; a root of any other class
      // fails here with ClassCastException before the remaining lookups run.
      ConstraintLayoutInterceptor root = (ConstraintLayoutInterceptor) rootView;

      id = R.id.salesBadgeText;
      AppCompatTextView salesBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (salesBadgeText == null) {
        break missingId;
      }

      id = R.id.shippingImageView;
      ImageView shippingImageView = ViewBindings.findChildViewById(rootView, id);
      if (shippingImageView == null) {
        break missingId;
      }

      id = R.id.shippingInfoContainer;
      LinearLayout shippingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoContainer == null) {
        break missingId;
      }

      id = R.id.shippingMessage;
      AppCompatTextView shippingMessage = ViewBindings.findChildViewById(rootView, id);
      if (shippingMessage == null) {
        break missingId;
      }

      id = R.id.slider;
      ConstraintLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.titleProductText;
      AppCompatTextView titleProductText = ViewBindings.findChildViewById(rootView, id);
      if (titleProductText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitterButton;
      ImageView twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      id = R.id.votesText;
      AppCompatTextView votesText = ViewBindings.findChildViewById(rootView, id);
      if (votesText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; arguments must stay in the constructor's
      // parameter order, and both the first argument and root receive the same view.
      return new ActivityBuyProductBinding((ConstraintLayoutInterceptor) rootView,
          addToWishListButton, appBar, buyProductButton, buyProductCoordinatorLayout,
          buyProductNestedScrollView, cardImageView, cashForPointsImage,
          cashForPointsQuestionImage, collapsingToolbar, colorsRecycler, contentRoot,
          discountPointsText, discountPriceDivider, discountViewsGroup, binding_errorView,
          facebookButton, getPointsLabel, imagesRecycler, loadingView, mailButton, modelProductText,
          next, otherDealsLabel, otherDealsLabelContainer, otherDealsRecycler, pointsLabel,
          previous, productDetailsGroup, qtyLabel, quantitySpinner, redeemInfoContainer,
          redeemUsersCount, regularPointsText, root, salesBadgeText, shippingImageView,
          shippingInfoContainer, shippingMessage, slider, tabsContainer, tabsLayout,
          titleProductText, toolbar, twitterButton, votesText);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into the package:type/entry form, e.g. a missing votesText yields a
    // name ending in id/votesText.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that one name, so a single failure reports only
    // the first missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
