/*
 * Binds the interest header layout, whose LinearLayout root must contain one required image view.
 * Both inflate overloads end in bind, which looks the image up under the root and throws with its
 * resource name if it is absent. Otherwise bind casts the root to LinearLayout, so every returned
 * binding has a non-null interestImg.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderYourInterestHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView interestImg;

  private ViewHolderYourInterestHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView interestImg) {
    this.rootView = rootView;
    this.interestImg = interestImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderYourInterestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderYourInterestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards so that bind gets the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_holder_your_interest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderYourInterestHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.interestImg;
      ImageView interestImg = ViewBindings.findChildViewById(rootView, id);
      if (interestImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new ViewHolderYourInterestHeaderBinding((LinearLayout) rootView, interestImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
