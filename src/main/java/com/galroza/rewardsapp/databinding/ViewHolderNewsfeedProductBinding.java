/*
 * Binds the news feed product row, whose layout root is itself a NewsFeedProductView. bind exposes
 * that single view twice, as the root and as productView, so both fields refer to the same object.
 * No child lookup is done.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.NewsFeedProductView;

public final class ViewHolderNewsfeedProductBinding implements ViewBinding {
  @NonNull
  private final NewsFeedProductView rootView;

  @NonNull
  public final NewsFeedProductView productView;

  private ViewHolderNewsfeedProductBinding(@NonNull NewsFeedProductView rootView,
      @NonNull NewsFeedProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public NewsFeedProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewsfeedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewsfeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params without attaching it.
    // addView below attaches the row only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_newsfeed_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewsfeedProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the product view itself, so this cast takes the place of a child lookup. A
    // layout whose root has a different class throws ClassCastException here.
    NewsFeedProductView productView = (NewsFeedProductView) rootView;
    return new ViewHolderNewsfeedProductBinding((NewsFeedProductView) rootView, productView);
  }
}
