/*
 * Binds the home screen layout to typed references by inflating it, finding each required
 * descendant by id, and passing the found views to a private constructor that stores them in
 * public final fields. Both inflate forms end in bind, and bind can also be called directly on a
 * view already inflated from the same layout. bind throws an exception naming the first absent id,
 * so an instance is only built once every view has been found. The root view also fills
 * swipeRefreshLayout, so that field and getRoot refer to one object.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.AppBarSwipeRefreshWrapper;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot.
   */
  @NonNull
  private final AppBarSwipeRefreshWrapper rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView dashboardMainImageView;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final View heroBottomGradient;

  @NonNull
  public final RelativeLayout heroLayout;

  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final LinearLayout layoutViewPager;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView salutationText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final AppBarSwipeRefreshWrapper swipeRefreshLayout;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatTextView userPoints;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull AppBarSwipeRefreshWrapper rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView dashboardMainImageView,
      @NonNull AppCompatTextView headingText, @NonNull View heroBottomGradient,
      @NonNull RelativeLayout heroLayout, @NonNull CoordinatorLayout homeCoordinatorLayout,
      @NonNull TabLayout homeTabLayout, @NonNull LinearLayout layoutViewPager,
      @NonNull ImageView mainImageView, @NonNull AppCompatTextView pointsLabel,
      @NonNull AppCompatTextView pointsText, @NonNull AppCompatTextView salutationText,
      @NonNull AppCompatTextView subtitleText,
      @NonNull AppBarSwipeRefreshWrapper swipeRefreshLayout, @NonNull SonyToolbar toolbar,
      @NonNull AppCompatTextView userPoints, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dashboardMainImageView = dashboardMainImageView;
    this.headingText = headingText;
    this.heroBottomGradient = heroBottomGradient;
    this.heroLayout = heroLayout;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.homeTabLayout = homeTabLayout;
    this.layoutViewPager = layoutViewPager;
    this.mainImageView = mainImageView;
    this.pointsLabel = pointsLabel;
    this.pointsText = pointsText;
    this.salutationText = salutationText;
    this.subtitleText = subtitleText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.userPoints = userPoints;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AppBarSwipeRefreshWrapper getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to derive layout params from, so the root's own
   * layout attributes are not applied until something attaches it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies the root's layout params,
    // and any attaching happens below, so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view tree must come from the home layout, and its root must be the swipe wrapper type, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // In this labelled block, each failed lookup breaks past the return to the throw, with id
    // still holding the id that was not found. Lookups run in a fixed order, so if several views
    // are absent, only the first in this order is reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the id. A view of another class under this id fails the assignment
      // with ClassCastException rather than returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dashboardMainImageView;
      ImageView dashboardMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMainImageView == null) {
        break missingId;
      }

      id = R.id.headingText;
      AppCompatTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.heroBottomGradient;
      View heroBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (heroBottomGradient == null) {
        break missingId;
      }

      id = R.id.heroLayout;
      RelativeLayout heroLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroLayout == null) {
        break missingId;
      }

      id = R.id.homeCoordinatorLayout;
      CoordinatorLayout homeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.layoutViewPager;
      LinearLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.pointsText;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.salutationText;
      AppCompatTextView salutationText = ViewBindings.findChildViewById(rootView, id);
      if (salutationText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The wrapper is the root, which findChildViewById never matches, so it is cast instead. id
      // is left unchanged because this step cannot report a missing view.
      AppBarSwipeRefreshWrapper swipeRefreshLayout = (AppBarSwipeRefreshWrapper) rootView;

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userPoints;
      AppCompatTextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentHomeBinding((AppBarSwipeRefreshWrapper) rootView, appBar,
          dashboardMainImageView, headingText, heroBottomGradient, heroLayout,
          homeCoordinatorLayout, homeTabLayout, layoutViewPager, mainImageView, pointsLabel,
          pointsText, salutationText, subtitleText, swipeRefreshLayout, toolbar, userPoints,
          viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/toolbar when the toolbar is absent. If the id has no name, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
