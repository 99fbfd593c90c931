/*
 * Binds a layout whose root is itself a check box with no child views to look up, so the binding
 * holds only that root and has no public fields.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;

public final class ViewHolderCategoriesBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  private ViewHolderCategoriesBinding(@NonNull AppCompatCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so it can be cast to the check box; parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.view_holder_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCategoriesBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException.
    return new ViewHolderCategoriesBinding((AppCompatCheckBox) rootView);
  }
}
