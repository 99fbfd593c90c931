/*
 * Gives typed access to the movie-selection screen: a content area, a progress bar, a recycler, a
 * register button, a text scroller, a toolbar and an included error layout. inflate loads the
 * layout and passes its root to bind. bind looks up each child in turn, wraps the error layout in
 * its own binding and throws on the first absent id. The root appears twice, as the private
 * rootView behind getRoot and as the public field root, and both point to the same object.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.TextScroller;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityChooseMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * This field is a binding for an included layout, not a view, so the error layout's children are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView moviesRecycler;

  @NonNull
  public final Button registerMovieButton;

  /**
   * Not looked up by id: bind sets this to rootView itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextScroller textScroller;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityChooseMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LayoutErrorViewBinding errorView,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView moviesRecycler,
      @NonNull Button registerMovieButton, @NonNull RelativeLayout root,
      @NonNull TextScroller textScroller, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.moviesRecycler = moviesRecycler;
    this.registerMovieButton = registerMovieButton;
    this.root = root;
    this.textScroller = textScroller;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_choose_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMovieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id of each lookup as it starts, so a break leaves the id of the first missing
    // child for the message below.
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Typed as plain View because the included layout's root is only handed to its own binding.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is built here, before loadingView and the later views are looked up.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.moviesRecycler;
      RecyclerView moviesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecycler == null) {
        break missingId;
      }

      id = R.id.registerMovieButton;
      Button registerMovieButton = ViewBindings.findChildViewById(rootView, id);
      if (registerMovieButton == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused, so id is unchanged and this step cannot take the
      // missing-view path. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.textScroller;
      TextScroller textScroller = ViewBindings.findChildViewById(rootView, id);
      if (textScroller == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChooseMovieBinding((RelativeLayout) rootView, contentView,
          binding_errorView, loadingView, moviesRecycler, registerMovieButton, root, textScroller,
          toolbar);
    }
    // For example, if textScroller is absent, id still holds R.id.textScroller and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
