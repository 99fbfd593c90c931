/*
 * Binds the activity_bid_product layout, a CoordinatorLayout tree, to twenty-four typed fields for
 * the auction page: image, timer, bid texts, buttons, tabs, pager, a winners view and two nested
 * LayoutEventBaseBinding sections. inflate builds the tree and passes its root to bind, which
 * looks up each child in a fixed order, wraps the two included sections in their own bindings, and
 * constructs this object only when every lookup succeeds. The first missing child stops bind with
 * a NullPointerException naming its resource, so a returned binding has all fields non-null.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.AuctionTimeView;
import com.galroza.rewardsapp.ui.views.WrapHeightViewPager;
import com.galroza.rewardsapp.ui.views.winnerscircle.WinnersCircleView;

/**
 * Holds one final reference per view resolved by bind; the fields are public for direct access
 * while rootView stays private behind getRoot.
 */
public final class ActivityBidProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView auctionImage;

  @NonNull
  public final AuctionTimeView auctionTime;

  @NonNull
  public final AppCompatTextView bidByText;

  /**
   * Not a separate child: bind assigns the root view itself, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout bidProductCoordinatorLayout;

  @NonNull
  public final NestedScrollView bidProductNestedScrollView;

  @NonNull
  public final AppCompatButton buyProductButton;

  @NonNull
  public final AppCompatTextView currentBidValue;

  @NonNull
  public final AppCompatTextView endsDateLabel;

  @NonNull
  public final AppCompatTextView endsLabel;

  @NonNull
  public final ImageButton facebookButton;

  /**
   * A nested binding over an included layout, so its views are reached through this object rather
   * than as direct fields here; secondShowstoppers works the same way with a separate instance.
   */
  @NonNull
  public final LayoutEventBaseBinding firstShowstoppers;

  @NonNull
  public final ImageButton mailButton;

  @NonNull
  public final AppCompatTextView productDescriptionText;

  @NonNull
  public final AppCompatTextView quantityLeftText;

  @NonNull
  public final LayoutEventBaseBinding secondShowstoppers;

  @NonNull
  public final FrameLayout slider;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final AppCompatTextView titleProductText;

  @NonNull
  public final ImageButton twitterButton;

  @NonNull
  public final AppCompatTextView viewBidHistory;

  @NonNull
  public final AppCompatTextView viewCompleteRules;

  @NonNull
  public final WrapHeightViewPager viewPager;

  @NonNull
  public final WinnersCircleView winnersCircleView;

  private ActivityBidProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView auctionImage,
      @NonNull AuctionTimeView auctionTime, @NonNull AppCompatTextView bidByText,
      @NonNull CoordinatorLayout bidProductCoordinatorLayout,
      @NonNull NestedScrollView bidProductNestedScrollView, @NonNull AppCompatButton buyProductButton,
      @NonNull AppCompatTextView currentBidValue, @NonNull AppCompatTextView endsDateLabel,
      @NonNull AppCompatTextView endsLabel, @NonNull ImageButton facebookButton,
      @NonNull LayoutEventBaseBinding firstShowstoppers, @NonNull ImageButton mailButton,
      @NonNull AppCompatTextView productDescriptionText, @NonNull AppCompatTextView quantityLeftText,
      @NonNull LayoutEventBaseBinding secondShowstoppers, @NonNull FrameLayout slider,
      @NonNull TabLayout tabsLayout, @NonNull AppCompatTextView titleProductText,
      @NonNull ImageButton twitterButton, @NonNull AppCompatTextView viewBidHistory,
      @NonNull AppCompatTextView viewCompleteRules, @NonNull WrapHeightViewPager viewPager,
      @NonNull WinnersCircleView winnersCircleView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.auctionImage = auctionImage;
    this.auctionTime = auctionTime;
    this.bidByText = bidByText;
    this.bidProductCoordinatorLayout = bidProductCoordinatorLayout;
    this.bidProductNestedScrollView = bidProductNestedScrollView;
    this.buyProductButton = buyProductButton;
    this.currentBidValue = currentBidValue;
    this.endsDateLabel = endsDateLabel;
    this.endsLabel = endsLabel;
    this.facebookButton = facebookButton;
    this.firstShowstoppers = firstShowstoppers;
    this.mailButton = mailButton;
    this.productDescriptionText = productDescriptionText;
    this.quantityLeftText = quantityLeftText;
    this.secondShowstoppers = secondShowstoppers;
    this.slider = slider;
    this.tabsLayout = tabsLayout;
    this.titleProductText = titleProductText;
    this.twitterButton = twitterButton;
    this.viewBidHistory = viewBidHistory;
    this.viewCompleteRules = viewCompleteRules;
    this.viewPager = viewPager;
    this.winnersCircleView = winnersCircleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when requested, the root is added to parent below, so bind sees
    // the layout root and the returned binding's getRoot is that root, not the parent.
    View root = inflater.inflate(R.layout.activity_bid_product, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block stores the ID, searches and breaks on null; the order is fixed, so for a layout
    // lacking both slider and viewPager the error names slider, the earlier lookup.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auctionImage;
      ImageView auctionImage = ViewBindings.findChildViewById(rootView, id);
      if (auctionImage == null) {
        break missingId;
      }

      id = R.id.auctionTime;
      AuctionTimeView auctionTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionTime == null) {
        break missingId;
      }

      id = R.id.bidByText;
      AppCompatTextView bidByText = ViewBindings.findChildViewById(rootView, id);
      if (bidByText == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, so it can never trigger the missing-ID
      // path; the cast throws ClassCastException if the root is another type.
      CoordinatorLayout bidProductCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.bidProductNestedScrollView;
      NestedScrollView bidProductNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bidProductNestedScrollView == null) {
        break missingId;
      }

      id = R.id.buyProductButton;
      AppCompatButton buyProductButton = ViewBindings.findChildViewById(rootView, id);
      if (buyProductButton == null) {
        break missingId;
      }

      id = R.id.currentBidValue;
      AppCompatTextView currentBidValue = ViewBindings.findChildViewById(rootView, id);
      if (currentBidValue == null) {
        break missingId;
      }

      id = R.id.endsDateLabel;
      AppCompatTextView endsDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endsDateLabel == null) {
        break missingId;
      }

      id = R.id.endsLabel;
      AppCompatTextView endsLabel = ViewBindings.findChildViewById(rootView, id);
      if (endsLabel == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      ImageButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.firstShowstoppers;
      // Found as a plain View because it is the root of an included layout, which is then wrapped
      // by LayoutEventBaseBinding.bind.
      View firstShowstoppers = ViewBindings.findChildViewById(rootView, id);
      if (firstShowstoppers == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws leaves this
      // method at once and the remaining views are not searched.
      LayoutEventBaseBinding binding_firstShowstoppers = LayoutEventBaseBinding.bind(firstShowstoppers);

      id = R.id.mailButton;
      ImageButton mailButton = ViewBindings.findChildViewById(rootView, id);
      if (mailButton == null) {
        break missingId;
      }

      id = R.id.productDescriptionText;
      AppCompatTextView productDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionText == null) {
        break missingId;
      }

      id = R.id.quantityLeftText;
      AppCompatTextView quantityLeftText = ViewBindings.findChildViewById(rootView, id);
      if (quantityLeftText == null) {
        break missingId;
      }

      id = R.id.secondShowstoppers;
      // Same treatment as firstShowstoppers but under its own ID, so the two sections get
      // independent nested bindings.
      View secondShowstoppers = ViewBindings.findChildViewById(rootView, id);
      if (secondShowstoppers == null) {
        break missingId;
      }
      LayoutEventBaseBinding binding_secondShowstoppers = LayoutEventBaseBinding.bind(secondShowstoppers);

      id = R.id.slider;
      FrameLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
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

      id = R.id.twitterButton;
      ImageButton twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      id = R.id.viewBidHistory;
      AppCompatTextView viewBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewBidHistory == null) {
        break missingId;
      }

      id = R.id.viewCompleteRules;
      AppCompatTextView viewCompleteRules = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteRules == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under this ID must be a WrapHeightViewPager, as the generic result is cast on
      // assignment and another type throws ClassCastException.
      WrapHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.winnersCircleView;
      // Last lookup; getting past it means all twenty-three searched views, including both
      // included-layout roots, were found.
      WinnersCircleView winnersCircleView = ViewBindings.findChildViewById(rootView, id);
      if (winnersCircleView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as
      // bidProductCoordinatorLayout; the two sections go in as nested bindings, not raw views.
      return new ActivityBidProductBinding((CoordinatorLayout) rootView, appBar, auctionImage,
          auctionTime, bidByText, bidProductCoordinatorLayout, bidProductNestedScrollView,
          buyProductButton, currentBidValue, endsDateLabel, endsLabel, facebookButton,
          binding_firstShowstoppers, mailButton, productDescriptionText, quantityLeftText,
          binding_secondShowstoppers, slider, tabsLayout, titleProductText, twitterButton,
          viewBidHistory, viewCompleteRules, viewPager, winnersCircleView);
    }
    // Reached only after a break, with id holding the first ID whose view was absent;
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
