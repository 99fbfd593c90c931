/*
 * Holds typed references to the views of the fragment_redeem layout, whose root is a
 * SwipeRefreshLayout. inflate creates the layout and hands its root to bind, which looks up each
 * required id below the root, wraps the included error view in its nested binding, and either
 * builds an instance or throws naming the first absent id. The root is stored twice, as the
 * private value returned by getRoot and as the public redeemSwipeRefresh field.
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

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Found by id below the root, so this is a descendant of the swipe layout, not the root itself.
   */
  @NonNull
  public final RelativeLayout redeemFragmentRoot;

  /**
   * Same object as getRoot returns; bind casts the root instead of looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout redeemSwipeRefresh;

  @NonNull
  public final RecyclerView rootRecyclerView;

  @NonNull
  public final SonyToolbar toolbar;

  private FragmentRedeemBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ProgressBar loadingView,
      @NonNull RelativeLayout redeemFragmentRoot, @NonNull SwipeRefreshLayout redeemSwipeRefresh,
      @NonNull RecyclerView rootRecyclerView, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.redeemFragmentRoot = redeemFragmentRoot;
    this.redeemSwipeRefresh = redeemSwipeRefresh;
    this.rootRecyclerView = rootRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.error_view;
      View error_view = ViewBindings.findChildViewById(rootView, id);
      if (error_view == null) {
        break missingId;
      }
      LayoutErrorViewBinding errorView = LayoutErrorViewBinding.bind(error_view);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.redeemFragmentRoot;
      RelativeLayout redeemFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (redeemFragmentRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another type, and runs only after the
      // three lookups above have passed.
      SwipeRefreshLayout redeemSwipeRefresh = (SwipeRefreshLayout) rootView;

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

      // The root is passed twice, once for getRoot and once as redeemSwipeRefresh.
      return new FragmentRedeemBinding((SwipeRefreshLayout) rootView, errorView, loadingView,
          redeemFragmentRoot, redeemSwipeRefresh, rootRecyclerView, toolbar);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
