/*
 * Gives typed access to the limit dialog layout: a RelativeLayout root holding a description text
 * view and an OK button. inflate creates the tree and passes its root to bind. bind finds both
 * children by ID and builds the binding only when both exist. The private constructor has no other
 * caller, so both public fields are always set.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class TotinoLimitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView desText;

  @NonNull
  public final AppCompatButton okButton;

  private TotinoLimitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView desText, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.desText = desText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotinoLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotinoLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attachToRoot is false. The view is
    // added by hand afterwards, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.totino_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains desText and okButton. The cast runs only after
   * both lookups, so a wrong root type surfaces as ClassCastException.
   */
  @NonNull
  public static TotinoLimitDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.desText;
      AppCompatTextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new TotinoLimitDialogBinding((RelativeLayout) rootView, desText, okButton);
    }
    // Example: desText is present and okButton is absent. id holds R.id.okButton when the block is
    // left, so the message names okButton's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
