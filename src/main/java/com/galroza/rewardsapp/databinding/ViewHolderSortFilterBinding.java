/*
 * Wraps a sort filter row layout that consists of a single AppCompatTextView, exposing it only
 * through getRoot since there are no child views to bind.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;

public final class ViewHolderSortFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * No public view fields exist; callers work with the text view returned by getRoot.
   */
  private ViewHolderSortFilterBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSortFilterBinding bind(@NonNull View rootView) {
    // bind checks only for null and then casts; a root that is not an AppCompatTextView throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderSortFilterBinding((AppCompatTextView) rootView);
  }
}
