/*
 * Wraps the footer row layout, whose root is itself a WinnersCircleView, so callers get that view
 * typed without a lookup. Either inflate overload inflates the layout and hands the result to
 * bind, which casts the root and stores it in both fields. bind can also be called directly on a
 * view that is already inflated.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.winnerscircle.WinnersCircleView;

public final class ViewHolderRedeemTabFooterBinding implements ViewBinding {
  @NonNull
  private final WinnersCircleView rootView;

  @NonNull
  public final WinnersCircleView winnersCircleView;

  private ViewHolderRedeemTabFooterBinding(@NonNull WinnersCircleView rootView,
      @NonNull WinnersCircleView winnersCircleView) {
    this.rootView = rootView;
    this.winnersCircleView = winnersCircleView;
  }

  @Override
  @NonNull
  public WinnersCircleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRedeemTabFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRedeemTabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_redeem_tab_footer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRedeemTabFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so winnersCircleView and rootView end up as the same object; a
    // root of another type throws ClassCastException.
    WinnersCircleView winnersCircleView = (WinnersCircleView) rootView;

    return new ViewHolderRedeemTabFooterBinding((WinnersCircleView) rootView, winnersCircleView);
  }
}
