/*
 * Wraps the dashboard order row layout, rooted in a LinearLayout, in references to three text
 * views. inflate builds the tree from the layout resource and passes its root to bind. bind finds
 * the three views by id in a fixed order and throws naming the first one absent, or otherwise
 * returns a binding holding them all.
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

public final class ViewHolderDashboardOrdersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateOrderText;

  @NonNull
  public final AppCompatTextView orderNumberText;

  @NonNull
  public final AppCompatTextView pointsOrderText;

  /**
   * All three text parameters share a type, so bind must keep this order: dateOrderText,
   * orderNumberText, pointsOrderText.
   */
  private ViewHolderDashboardOrdersItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dateOrderText, @NonNull AppCompatTextView orderNumberText,
      @NonNull AppCompatTextView pointsOrderText) {
    this.rootView = rootView;
    this.dateOrderText = dateOrderText;
    this.orderNumberText = orderNumberText;
    this.pointsOrderText = pointsOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDashboardOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDashboardOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root itself is returned and can be bound; parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.view_holder_dashboard_orders_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDashboardOrdersItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here and lands on the throw below, skipping the constructor.
    missingId: {
      id = R.id.dateOrderText;
      AppCompatTextView dateOrderText = ViewBindings.findChildViewById(rootView, id);
      if (dateOrderText == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      AppCompatTextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.pointsOrderText;
      AppCompatTextView pointsOrderText = ViewBindings.findChildViewById(rootView, id);
      if (pointsOrderText == null) {
        break missingId;
      }

      // ClassCastException is thrown if the layout root is not a LinearLayout.
      return new ViewHolderDashboardOrdersItemBinding((LinearLayout) rootView, dateOrderText,
          orderNumberText, pointsOrderText);
    }
    // With orderNumberText and pointsOrderText both missing, only orderNumberText is named, since
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
