/*
 * Wraps the reverse auction row layout, whose root is itself an AuctionView, so an adapter gets it
 * typed. Both inflate overloads funnel into bind, which also serves views inflated elsewhere.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.auctionview.AuctionView;

public final class ViewHolderReverseAuctionBinding implements ViewBinding {
  @NonNull
  private final AuctionView rootView;

  @NonNull
  public final AuctionView reverseAuction;

  private ViewHolderReverseAuctionBinding(@NonNull AuctionView rootView,
      @NonNull AuctionView reverseAuction) {
    this.rootView = rootView;
    this.reverseAuction = reverseAuction;
  }

  @Override
  @NonNull
  public AuctionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReverseAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReverseAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_reverse_auction, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the inflate call above never attaches, so
      // this is the only place the row joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReverseAuctionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, bind only checks for null and casts; reverseAuction and rootView end
    // up as the same AuctionView, and another root type throws ClassCastException.
    AuctionView auctionView = (AuctionView) rootView;

    return new ViewHolderReverseAuctionBinding((AuctionView) rootView, auctionView);
  }
}
