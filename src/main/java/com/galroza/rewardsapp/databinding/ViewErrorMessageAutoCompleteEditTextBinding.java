/*
 * Gives typed access to an input layout that pairs an auto-complete text field with an error text
 * view under a ConstraintLayout root. Callers inflate it standalone or under a parent, and inflate
 * routes the new root through bind. bind requires editText first and errorTextView second, and
 * throws naming the first one absent. An instance exists only when both are found.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewErrorMessageAutoCompleteEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView editText;

  @NonNull
  public final TextView errorTextView;

  private ViewErrorMessageAutoCompleteEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView editText, @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorMessageAutoCompleteEditTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater supplies no parent layout params for the root. The caller must
    // add the view and give it params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorMessageAutoCompleteEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. Attaching is decided by the
    // flag below, and a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_error_message_auto_complete_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorMessageAutoCompleteEditTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.editText;
      AppCompatAutoCompleteTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The cast comes last, after both lookups. A root other than ConstraintLayout throws
      // ClassCastException at this point.
      return new ViewErrorMessageAutoCompleteEditTextBinding((ConstraintLayout) rootView, editText,
          errorTextView);
    }
    // Example: editText is found and errorTextView is not. id was last set to R.id.errorTextView,
    // so that resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
