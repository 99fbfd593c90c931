/*
 * Wraps the view_holder_deals_and_steals layout, whose binding exposes only its LinearLayout root
 * and looks up no children, so bind just checks for null and casts.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;

public final class ViewHolderDealsAndStealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHolderDealsAndStealsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDealsAndStealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDealsAndStealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_holder_deals_and_steals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDealsAndStealsBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException here.
    return new ViewHolderDealsAndStealsBinding((LinearLayout) rootView);
  }
}
