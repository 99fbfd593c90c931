/*
 * Gives typed access to the deals screen's views: a recycler, a progress bar, a toolbar and an
 * included error layout, all under a FrameLayout root. inflate loads the layout and hands its root
 * to bind. bind resolves each child by id and throws on the first one that is absent. The root is
 * reachable both through getRoot and through the public field dealsStealsRoot, which refer to the
 * same object.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityDealsStealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dealsAndStealsRecycler;

  /**
   * Set by bind from rootView itself rather than found by id, so it is the object getRoot returns.
   */
  @NonNull
  public final FrameLayout dealsStealsRoot;

  /**
   * A binding for the included error layout, through which that layout's own views are reached.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityDealsStealsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dealsAndStealsRecycler, @NonNull FrameLayout dealsStealsRoot,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ProgressBar loadingView,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.dealsAndStealsRecycler = dealsAndStealsRecycler;
    this.dealsStealsRoot = dealsStealsRoot;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsStealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealsStealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deals_steals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsStealsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dealsAndStealsRecycler;
      RecyclerView dealsAndStealsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dealsAndStealsRecycler == null) {
        break missingId;
      }

      // The root is only cast, so id keeps the recycler's id and this step never breaks. A
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout dealsStealsRoot = (FrameLayout) rootView;

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included layout's root is wrapped at once, before loadingView and toolbar are looked
      // up.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDealsStealsBinding((FrameLayout) rootView, dealsAndStealsRecycler,
          dealsStealsRoot, binding_errorView, loadingView, toolbar);
    }
    // Reached only by a break. For example, if the error layout is absent, id is R.id.error_view
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
