/*
 * Binds the notifications screen layout to typed fields. inflate inflates
 * R.layout.activity_notifications and hands the root to bind. bind finds the empty-inbox text, the
 * RecyclerView and the toolbar by id, and throws a NullPointerException naming the first id with
 * no view. The root must be a ConstraintLayout, because it is cast to that type and stored in two
 * fields.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyInboxTextView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  /**
   * Holds the same object as rootView rather than a child found by id, so this field and getRoot()
   * always return the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyInboxTextView,
      @NonNull RecyclerView notificationsRecyclerView, @NonNull ConstraintLayout root,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.emptyInboxTextView = emptyInboxTextView;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below so that bind gets
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.emptyInboxTextView;
      AppCompatTextView emptyInboxTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxTextView == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never be the missing view. The cast
      // throws a ClassCastException before the toolbar is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((ConstraintLayout) rootView, emptyInboxTextView,
          notificationsRecyclerView, root, toolbar);
    }
    // Only reached through a break, with id set to the id of the failed lookup:
    // emptyInboxTextView, notificationsRecyclerView or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
