/*
 * Binds the saved-items screen, a LinearLayout root holding a RecyclerView and a toolbar, to typed
 * fields. inflate builds activity_saved_items, and bind checks both ids before constructing.
 * Unlike the other screens, there is no public root field; getRoot is the only accessor for the
 * top view.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivitySavedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView savedItemsRecycler;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ActivitySavedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView savedItemsRecycler, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.savedItemsRecycler = savedItemsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are not resolved into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.activity_saved_items, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A missing child breaks out with id set to its id. Only a successful run reaches the
    // constructor call.
    missingId: {
      id = R.id.savedItemsRecycler;
      RecyclerView savedItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedItemsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout. It
      // runs only after both lookups succeed.
      return new ActivitySavedItemsBinding((LinearLayout) rootView, savedItemsRecycler, toolbar);
    }
    // Builds the exception message from the failed id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
