/*
 * Binds a saved item row whose FrameLayout root contains a not-available layout, its label, and a
 * remove text. bind resolves the three children in order inside a labeled block, returning a
 * binding when every lookup succeeds and otherwise throwing a NullPointerException naming the
 * first missing id. The inflate overloads only inflate the layout and delegate to bind.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderSavedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemNotAvailableLabel;

  @NonNull
  public final ConstraintLayout itemNotAvailableLayout;

  @NonNull
  public final AppCompatTextView removeItemText;

  private ViewHolderSavedItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemNotAvailableLabel,
      @NonNull ConstraintLayout itemNotAvailableLayout, @NonNull AppCompatTextView removeItemText) {
    this.rootView = rootView;
    this.itemNotAvailableLabel = itemNotAvailableLabel;
    this.itemNotAvailableLayout = itemNotAvailableLayout;
    this.removeItemText = removeItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSavedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching; with attachToParent true it must be
    // non-null or addView below throws.
    View root = inflater.inflate(R.layout.view_holder_saved_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSavedItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if both the label and removeItemText were absent, id would
    // still hold R.id.itemNotAvailableLabel when the break fires, so only that name is reported.
    missingId: {
      id = R.id.itemNotAvailableLabel;
      AppCompatTextView itemNotAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNotAvailableLabel == null) {
        break missingId;
      }

      id = R.id.itemNotAvailableLayout;
      ConstraintLayout itemNotAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemNotAvailableLayout == null) {
        break missingId;
      }

      id = R.id.removeItemText;
      AppCompatTextView removeItemText = ViewBindings.findChildViewById(rootView, id);
      if (removeItemText == null) {
        break missingId;
      }

      // The FrameLayout cast happens after the lookups; a root of another type throws
      // ClassCastException.
      return new ViewHolderSavedItemBinding((FrameLayout) rootView, itemNotAvailableLabel,
          itemNotAvailableLayout, removeItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
