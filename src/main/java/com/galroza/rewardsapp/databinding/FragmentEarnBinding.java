/*
 * Turns the fragment_earn layout into one object holding typed, non-null references to its views.
 * Both inflate overloads build the view tree and end in bind, which can also take an existing
 * root. bind resolves the required children in a fixed order and stops at the first absent one, so
 * an instance exists only when every view was found.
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

public final class FragmentEarnBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root object both here and as earnSwipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout earnFragmentRoot;

  @NonNull
  public final SwipeRefreshLayout earnSwipeRefresh;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rootRecyclerView;

  @NonNull
  public final SonyToolbar toolbar;

  private FragmentEarnBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout earnFragmentRoot, @NonNull SwipeRefreshLayout earnSwipeRefresh,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ProgressBar loadingView,
      @NonNull RecyclerView rootRecyclerView, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.earnFragmentRoot = earnFragmentRoot;
    this.earnSwipeRefresh = earnSwipeRefresh;
    this.errorView = errorView;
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
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root rather than the parent;
    // attaching, if asked for, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_earn, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still names the view that came back null.
      id = R.id.earnFragmentRoot;
      RelativeLayout earnFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (earnFragmentRoot == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by cast; a
      // root of any other type throws ClassCastException here.
      SwipeRefreshLayout earnSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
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

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEarnBinding((SwipeRefreshLayout) rootView, earnFragmentRoot,
          earnSwipeRefresh, binding_errorView, loadingView, rootRecyclerView, toolbar);
    }
    // Reached only by a break; e.g. with loadingView absent, id still equals R.id.loadingView and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
