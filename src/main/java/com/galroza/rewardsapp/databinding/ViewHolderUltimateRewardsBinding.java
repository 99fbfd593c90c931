/*
 * Gives typed access to the auction timer, the current-bid texts and an included event base layout
 * of the ultimate rewards row, under a RelativeLayout root. inflate inflates the layout and passes
 * the root to bind, which resolves each child by id in order. bind throws a NullPointerException
 * that names the first missing id. The included layout is found as a plain view and then handed to
 * LayoutEventBaseBinding.bind, so its own children are resolved by that binding.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.AuctionTimeView;

public final class ViewHolderUltimateRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AuctionTimeView auctionTime;

  @NonNull
  public final AppCompatTextView currentBidText;

  @NonNull
  public final AppCompatTextView currentBidValue;

  /**
   * A nested binding object rather than a view; it comes from LayoutEventBaseBinding.bind on the
   * view found under R.id.eventBaseLayout.
   */
  @NonNull
  public final LayoutEventBaseBinding eventBaseLayout;

  private ViewHolderUltimateRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull AuctionTimeView auctionTime, @NonNull AppCompatTextView currentBidText,
      @NonNull AppCompatTextView currentBidValue, @NonNull LayoutEventBaseBinding eventBaseLayout) {
    this.rootView = rootView;
    this.auctionTime = auctionTime;
    this.currentBidText = currentBidText;
    this.currentBidValue = currentBidValue;
    this.eventBaseLayout = eventBaseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUltimateRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderUltimateRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_ultimate_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderUltimateRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auctionTime;
      AuctionTimeView auctionTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionTime == null) {
        break missingId;
      }

      id = R.id.currentBidText;
      AppCompatTextView currentBidText = ViewBindings.findChildViewById(rootView, id);
      if (currentBidText == null) {
        break missingId;
      }

      id = R.id.currentBidValue;
      AppCompatTextView currentBidValue = ViewBindings.findChildViewById(rootView, id);
      if (currentBidValue == null) {
        break missingId;
      }

      id = R.id.eventBaseLayout;
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to the nested bind call.
      View eventBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventBaseLayout == null) {
        break missingId;
      }
      // Runs only after the include was found; an exception thrown by this nested bind propagates
      // unchanged and is not turned into this method's missing-id message.
      LayoutEventBaseBinding binding_eventBaseLayout = LayoutEventBaseBinding.bind(eventBaseLayout);

      return new ViewHolderUltimateRewardsBinding((RelativeLayout) rootView, auctionTime,
          currentBidText, currentBidValue, binding_eventBaseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
