/*
 * Wraps the view_holder_deals_steal_text_header layout, whose root is itself an AppCompatTextView,
 * so the binding has no child fields and getRoot returns the text view directly.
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

public final class ViewHolderDealsStealTextHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewHolderDealsStealTextHeaderBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDealsStealTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDealsStealTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only supplies layout params; attachToParent true calls addView and
    // needs it non-null.
    View root = inflater.inflate(R.layout.view_holder_deals_steal_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDealsStealTextHeaderBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AppCompatTextView, or ClassCastException follows.
    return new ViewHolderDealsStealTextHeaderBinding((AppCompatTextView) rootView);
  }
}
