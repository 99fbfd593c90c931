/*
 * Gives typed access to the single auction view child of the view_holder_deal_of_the_week layout
 * under a LinearLayout root. Inflating passes the new root to bind, which resolves that one child
 * by id or throws a NullPointerException carrying its resource name.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.auctionview.AuctionView;

public final class ViewHolderDealOfTheWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuctionView weekDeal;

  private ViewHolderDealOfTheWeekBinding(@NonNull LinearLayout rootView,
      @NonNull AuctionView weekDeal) {
    this.rootView = rootView;
    this.weekDeal = weekDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDealOfTheWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDealOfTheWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here; attachToParent true requires it non-null
    // because addView follows.
    View root = inflater.inflate(R.layout.view_holder_deal_of_the_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDealOfTheWeekBinding bind(@NonNull View rootView) {
    // On a missing child, `id` keeps its id for the error below.
    int id;
    // With one lookup the only possible error names the weekDeal id, in the form
    // package:id/weekDeal.
    missingId: {
      id = R.id.weekDeal;
      AuctionView weekDeal = ViewBindings.findChildViewById(rootView, id);
      if (weekDeal == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ViewHolderDealOfTheWeekBinding((LinearLayout) rootView, weekDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
