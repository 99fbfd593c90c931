/*
 * Connects the bid-history dialog layout, a LinearLayout root holding a RecyclerView and a divider
 * view, to typed fields. The inflate overloads finish in bind, which requires both children to be
 * present. bind throws an exception naming the first one it could not find.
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

public final class DialogFragmentViewBidHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bidHistoryRecycler;

  /**
   * The divider is typed only as View, so a child of any widget type with this id passes the
   * lookup.
   */
  @NonNull
  public final View divider;

  private DialogFragmentViewBidHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bidHistoryRecycler, @NonNull View divider) {
    this.rootView = rootView;
    this.bidHistoryRecycler = bidHistoryRecycler;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentViewBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentViewBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here, and attaching is done separately below, so bind always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.dialog_fragment_view_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentViewBidHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is checked first, so if both children are missing, the message names
      // bidHistoryRecycler.
      id = R.id.bidHistoryRecycler;
      RecyclerView bidHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException after
      // both lookups succeed.
      return new DialogFragmentViewBidHistoryBinding((LinearLayout) rootView, bidHistoryRecycler,
          divider);
    }
    // id still holds the id of the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
