/*
 * Connects a layout whose root is a swipe-refresh container to typed fields, so callers can reach
 * its child views without looking them up. inflate builds the view tree from the layout resource
 * and hands the root to bind. bind finds each required child by ID, wraps the error area in its
 * own nested binding, and only then calls the private constructor. The root is stored twice, as
 * the private rootView and as profileSwipeRefresh. If a child is missing, bind stops at the first
 * one and throws an exception naming that ID.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RelativeLayout profileParentLayout;

  @NonNull
  public final RecyclerView profileRootRecyclerView;

  @NonNull
  public final SwipeRefreshLayout profileSwipeRefresh;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument.
   */
  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ProgressBar loadingView,
      @NonNull RelativeLayout profileParentLayout,
      @NonNull RecyclerView profileRootRecyclerView,
      @NonNull SwipeRefreshLayout profileSwipeRefresh, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.profileParentLayout = profileParentLayout;
    this.profileRootRecyclerView = profileRootRecyclerView;
    this.profileSwipeRefresh = profileSwipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. The lookups run error_view, loadingView, profileParentLayout,
    // profileRootRecyclerView, toolbar, and the first miss is the one reported.
    missingId: {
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

      id = R.id.profileParentLayout;
      RelativeLayout profileParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileParentLayout == null) {
        break missingId;
      }

      id = R.id.profileRootRecyclerView;
      RecyclerView profileRootRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRootRecyclerView == null) {
        break missingId;
      }

      // This is not a lookup: the root passed in is this container, so the cast yields the same
      // object as rootView. A root of any other class throws ClassCastException here.
      SwipeRefreshLayout profileSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, binding_errorView,
          loadingView, profileParentLayout, profileRootRecyclerView, profileSwipeRefresh, toolbar);
    }
    // Example: if loadingView is absent, id holds R.id.loadingView, and the message ends with the
    // name in package:type/entry form, ending id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
