/*
 * Wraps the fragment_explore layout in an object of typed, non-null view references for a
 * swipe-to-refresh screen with a list, a loading indicator, a toolbar and an included error area.
 * inflate builds the tree and hands the root to bind, which checks each required child in turn and
 * throws on the first one absent. The root serves both as getRoot's result and as
 * exploreSwipeRefresh.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Held as a nested binding over the error layout, not as a plain view.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final RelativeLayout exploreFragmentRoot;

  @NonNull
  public final SwipeRefreshLayout exploreSwipeRefresh;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rootRecyclerView;

  @NonNull
  public final SonyToolbar toolbar;

  private FragmentExploreBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorViewBinding errorView, @NonNull RelativeLayout exploreFragmentRoot,
      @NonNull SwipeRefreshLayout exploreSwipeRefresh, @NonNull ProgressBar loadingView,
      @NonNull RecyclerView rootRecyclerView, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.exploreFragmentRoot = exploreFragmentRoot;
    this.exploreSwipeRefresh = exploreSwipeRefresh;
    this.loadingView = loadingView;
    this.rootRecyclerView = rootRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs; the optional
    // attach happens below.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The error view is checked first here, so if it and the toolbar are both absent, the
      // message names error_view.
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Only the error layout's root view is found at this level; the nested binding is built from
      // it.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.exploreFragmentRoot;
      RelativeLayout exploreFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (exploreFragmentRoot == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is reused by cast; any other root
      // type throws ClassCastException.
      SwipeRefreshLayout exploreSwipeRefresh = (SwipeRefreshLayout) rootView;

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

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentExploreBinding((SwipeRefreshLayout) rootView, binding_errorView,
          exploreFragmentRoot, exploreSwipeRefresh, loadingView, rootRecyclerView, toolbar);
    }
    // id holds the last id assigned before the break, e.g. R.id.rootRecyclerView when only the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
