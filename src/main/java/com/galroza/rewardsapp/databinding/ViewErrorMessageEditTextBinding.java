/*
 * Gives typed access to an input layout that pairs an edit text with an error text view under a
 * LinearLayout root. inflate, with or without a parent, creates the tree and hands the root to
 * bind. bind looks up editText and then errorTextView by ID and constructs the binding only when
 * both exist, so neither public field is ever null.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewErrorMessageEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView errorTextView;

  private ViewErrorMessageEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorMessageEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent. The caller adds the view to
    // its container and sets params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorMessageEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. The flag
    // below controls attachment, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_error_message_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast follows both lookups, so a root of the wrong type
   * that holds both children ends in ClassCastException.
   */
  @NonNull
  public static ViewErrorMessageEditTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      return new ViewErrorMessageEditTextBinding((LinearLayout) rootView, editText, errorTextView);
    }
    // Example: editText is present and errorTextView is not. id equals R.id.errorTextView at the
    // break, so that resource is named.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
