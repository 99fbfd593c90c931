/*
 * Holds typed references to the account layout's FrameLayout root, its notification button and the
 * chip text view with id notificationsNumText. Callers either inflate the layout, optionally
 * adding it to a parent, or hand an existing root to bind. Both paths look up the two children in
 * a fixed order and fail on the first one that is absent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miredor.chiptextviewcompat.AppCompatChipTextView;
import com.galroza.rewardsapp.R;

public final class LayoutAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton notificationButton;

  @NonNull
  public final AppCompatChipTextView notificationsNumText;

  private LayoutAccountBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton notificationButton,
      @NonNull AppCompatChipTextView notificationsNumText) {
    this.rootView = rootView;
    this.notificationButton = notificationButton;
    this.notificationsNumText = notificationsNumText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater compute layout params from it.
    // Attachment, if wanted, happens afterwards via addView, so the returned root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.layout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notificationButton;
      AppCompatImageButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      // Reached only when notificationButton was found; if this lookup fails, id now holds
      // R.id.notificationsNumText, so the thrown message names that view.
      id = R.id.notificationsNumText;
      AppCompatChipTextView notificationsNumText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsNumText == null) {
        break missingId;
      }

      return new LayoutAccountBinding((FrameLayout) rootView, notificationButton,
          notificationsNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
