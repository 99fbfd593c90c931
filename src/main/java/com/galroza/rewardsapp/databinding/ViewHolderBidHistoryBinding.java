/*
 * Gives typed access to a bid history row: a LinearLayout root holding three text views for a
 * date, a value and a bidder. inflate builds the tree and passes its root to bind. bind looks up
 * bidDateText, bidValueText and bidderText in that order and constructs the binding only when all
 * three exist, so each public field is set.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderBidHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bidDateText;

  @NonNull
  public final AppCompatTextView bidValueText;

  @NonNull
  public final AppCompatTextView bidderText;

  private ViewHolderBidHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bidDateText, @NonNull AppCompatTextView bidValueText,
      @NonNull AppCompatTextView bidderText) {
    this.rootView = rootView;
    this.bidDateText = bidDateText;
    this.bidValueText = bidValueText;
    this.bidderText = bidderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container. The caller must attach
   * the view and supply params itself.
   */
  @NonNull
  public static ViewHolderBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only determines layout params. Attaching happens below,
    // where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_holder_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast comes after all three lookups, so a root of the
   * wrong type that holds every child fails with ClassCastException.
   */
  @NonNull
  public static ViewHolderBidHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bidDateText;
      AppCompatTextView bidDateText = ViewBindings.findChildViewById(rootView, id);
      if (bidDateText == null) {
        break missingId;
      }

      id = R.id.bidValueText;
      AppCompatTextView bidValueText = ViewBindings.findChildViewById(rootView, id);
      if (bidValueText == null) {
        break missingId;
      }

      id = R.id.bidderText;
      AppCompatTextView bidderText = ViewBindings.findChildViewById(rootView, id);
      if (bidderText == null) {
        break missingId;
      }

      return new ViewHolderBidHistoryBinding((LinearLayout) rootView, bidDateText, bidValueText,
          bidderText);
    }
    // Example: bidDateText and bidValueText are found but bidderText is missing. id holds
    // R.id.bidderText, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
