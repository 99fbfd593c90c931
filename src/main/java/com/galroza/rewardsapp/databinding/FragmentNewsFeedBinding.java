/*
 * Binds the news feed layout, whose top-level view is a swipe-to-refresh container, to typed
 * fields. Both inflate forms end in bind, which looks up each required descendant by id, wraps the
 * error view in its own nested binding, and throws naming the first absent id. feedsSwipeRefresh
 * and getRoot both return the root, since the root is cast rather than looked up.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class FragmentNewsFeedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the nested binding for the error view, not the view itself; that layout's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ConstraintLayout feedsParentLayout;

  @NonNull
  public final RecyclerView feedsRootRecyclerView;

  @NonNull
  public final SwipeRefreshLayout feedsSwipeRefresh;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView salutationText;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatTextView userPoints;

  private FragmentNewsFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ConstraintLayout feedsParentLayout,
      @NonNull RecyclerView feedsRootRecyclerView, @NonNull SwipeRefreshLayout feedsSwipeRefresh,
      @NonNull ProgressBar loadingView, @NonNull AppCompatTextView salutationText,
      @NonNull SonyToolbar toolbar, @NonNull AppCompatTextView userPoints) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.feedsParentLayout = feedsParentLayout;
    this.feedsRootRecyclerView = feedsRootRecyclerView;
    this.feedsSwipeRefresh = feedsSwipeRefresh;
    this.loadingView = loadingView;
    this.salutationText = salutationText;
    this.toolbar = toolbar;
    this.userPoints = userPoints;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when requested, happens by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, with id naming that view; the first
    // missing view in lookup order is the one reported.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The error view's binding is built as soon as that view is found, before the remaining
      // lookups; if a later view is missing, the throw discards it.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.feedsParentLayout;
      ConstraintLayout feedsParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedsParentLayout == null) {
        break missingId;
      }

      id = R.id.feedsRootRecyclerView;
      RecyclerView feedsRootRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedsRootRecyclerView == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the refresh container is taken by casting. A root of
      // another type throws ClassCastException here.
      SwipeRefreshLayout feedsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.salutationText;
      AppCompatTextView salutationText = ViewBindings.findChildViewById(rootView, id);
      if (salutationText == null) {
        break missingId;
      }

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

      // Reached only after every lookup succeeded; rootView and feedsSwipeRefresh are passed as
      // the same object.
      return new FragmentNewsFeedBinding((SwipeRefreshLayout) rootView, binding_errorView,
          feedsParentLayout, feedsRootRecyclerView, feedsSwipeRefresh, loadingView, salutationText,
          toolbar, userPoints);
    }
    // The full resource name, such as one ending in id/loadingView, lets the failing layout be
    // traced from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
