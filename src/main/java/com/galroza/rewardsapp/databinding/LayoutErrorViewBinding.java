/*
 * Holds typed references to the message text, container and retry button of the layout_error_view
 * layout. inflate creates the layout and passes its root to bind, which finds the two children by
 * ID and uses the root itself as errorView. bind returns a binding or throws NullPointerException
 * naming the first missing child.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errorMessageText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final AppCompatButton tryAgainButton;

  private LayoutErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView errorMessageText, @NonNull LinearLayout errorView,
      @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.errorMessageText = errorMessageText;
    this.errorView = errorView;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the new root, not the parent; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.errorMessageText;
      AppCompatTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      // errorView is the root cast to LinearLayout, not a searched child, so it is the same object
      // getRoot returns and needs no ID check.
      LinearLayout errorView = (LinearLayout) rootView;

      id = R.id.tryAgainButton;
      // If the retry button is absent, id still holds R.id.tryAgainButton from the line above, so
      // the message names it.
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new LayoutErrorViewBinding((LinearLayout) rootView, errorMessageText, errorView,
          tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
