/*
 * Gives typed access to the catalog screen's views: a progress bar, a recycler, a tab strip, a
 * toolbar, a pager and an included error layout. inflate builds R.layout.activity_catalog and
 * passes it to bind, which checks each id and only then calls the private constructor. The root
 * must be a ConstraintLayout, and it doubles as catalogFragmentRoot.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.sliding.SlidingTabLayout;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout catalogFragmentRoot;

  /**
   * Holds a nested binding rather than a bare view, so the error layout's own child views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rootRecyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as
   * catalogFragmentRoot.
   */
  private ActivityCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout catalogFragmentRoot, @NonNull LayoutErrorViewBinding errorView,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView rootRecyclerView,
      @NonNull SlidingTabLayout tabLayout, @NonNull SonyToolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.catalogFragmentRoot = catalogFragmentRoot;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.rootRecyclerView = rootRecyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards so that the inflated root, not the parent, reaches
    // bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id, in the order error_view, loadingView, rootRecyclerView,
   * tabLayout, toolbar, viewPager.
   */
  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById only searches below
      // the root.
      ConstraintLayout catalogFragmentRoot = (ConstraintLayout) rootView;
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included layout is bound right away. A view missing inside it makes
      // LayoutErrorViewBinding.bind fail on its own, before any later lookup here runs.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rootRecyclerView;
      RecyclerView rootRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rootRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCatalogBinding((ConstraintLayout) rootView, catalogFragmentRoot,
          binding_errorView, loadingView, rootRecyclerView, tabLayout, toolbar, viewPager);
    }
    // id still holds the failed lookup, so the message names exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
