/*
 * Binds the news feed frame layout, which holds two lists, a progress bar and an error view, to
 * typed fields. Both inflate forms end in bind, which looks up each child by id in a fixed order,
 * wraps the error view in its nested binding, and throws naming the first absent id. newsfeedRoot
 * is the root view itself, so it matches getRoot.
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

public final class FragmentNewsfeedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the error layout, built in bind from the view found under error_view.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final RecyclerView feedsRootRecyclerView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout newsfeedRoot;

  private FragmentNewsfeedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorViewBinding errorView, @NonNull RecyclerView eventsRecycler,
      @NonNull RecyclerView feedsRootRecyclerView, @NonNull ProgressBar loadingView,
      @NonNull FrameLayout newsfeedRoot) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.eventsRecycler = eventsRecycler;
    this.feedsRootRecyclerView = feedsRootRecyclerView;
    this.loadingView = loadingView;
    this.newsfeedRoot = newsfeedRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsfeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsfeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional addView below attaches afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_newsfeed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsfeedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, with id still set to that view's id. For example,
    // if both lists are absent, eventsRecycler is reported because it is looked up first.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.eventsRecycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.feedsRootRecyclerView;
      RecyclerView feedsRootRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedsRootRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so this field is filled by casting the root.
      FrameLayout newsfeedRoot = (FrameLayout) rootView;

      return new FragmentNewsfeedLayoutBinding((FrameLayout) rootView, binding_errorView,
          eventsRecycler, feedsRootRecyclerView, loadingView, newsfeedRoot);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
