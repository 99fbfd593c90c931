/*
 * Gives typed access to the view_holder_deal_of_the_day layout: an auction view and a main image
 * under a FrameLayout root. Inflating routes through bind, which looks up both children by id and
 * throws a NullPointerException naming the first one missing rather than return a partial binding.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.auctionview.AuctionView;

public final class ViewHolderDealOfTheDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AuctionView dayDeal;

  @NonNull
  public final ImageView dealsStealsMainImageView;

  private ViewHolderDealOfTheDayBinding(@NonNull FrameLayout rootView,
      @NonNull AuctionView dayDeal, @NonNull ImageView dealsStealsMainImageView) {
    this.rootView = rootView;
    this.dayDeal = dayDeal;
    this.dealsStealsMainImageView = dealsStealsMainImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDealOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDealOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, supplies layout params only; a true attachToParent calls addView on
    // it and so requires it non-null.
    View root = inflater.inflate(R.layout.view_holder_deal_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDealOfTheDayBinding bind(@NonNull View rootView) {
    // On a missing child, `id` keeps its id for the error below.
    int id;
    // dayDeal is checked before dealsStealsMainImageView, so with both absent the error names
    // dayDeal.
    missingId: {
      id = R.id.dayDeal;
      AuctionView dayDeal = ViewBindings.findChildViewById(rootView, id);
      if (dayDeal == null) {
        break missingId;
      }

      id = R.id.dealsStealsMainImageView;
      ImageView dealsStealsMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (dealsStealsMainImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ViewHolderDealOfTheDayBinding((FrameLayout) rootView, dayDeal,
          dealsStealsMainImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
