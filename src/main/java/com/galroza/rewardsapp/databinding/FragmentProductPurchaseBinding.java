/*
 * Binds the product purchase screen, a linear layout holding three list buttons and a toolbar, to
 * typed fields. Both inflate forms end in bind, which looks up the four children by id in order
 * and throws naming the first that is absent. When all are found, the root is cast to LinearLayout
 * and kept only as the private rootView, returned by getRoot.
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
import com.galroza.rewardsapp.ui.views.ProfileListButton;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class FragmentProductPurchaseBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field repeats the root in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileListButton bonusPointsButton;

  @NonNull
  public final ProfileListButton mySubmissionButton;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final ProfileListButton totinosButton;

  private FragmentProductPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileListButton bonusPointsButton, @NonNull ProfileListButton mySubmissionButton,
      @NonNull SonyToolbar toolbar, @NonNull ProfileListButton totinosButton) {
    this.rootView = rootView;
    this.bonusPointsButton = bonusPointsButton;
    this.mySubmissionButton = mySubmissionButton;
    this.toolbar = toolbar;
    this.totinosButton = totinosButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the optional addView below attaches afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id set to that view. For example, if
    // mySubmissionButton and toolbar are both absent, the message names mySubmissionButton, since
    // it is looked up first.
    missingId: {
      id = R.id.bonusPointsButton;
      ProfileListButton bonusPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsButton == null) {
        break missingId;
      }

      id = R.id.mySubmissionButton;
      ProfileListButton mySubmissionButton = ViewBindings.findChildViewById(rootView, id);
      if (mySubmissionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totinosButton;
      ProfileListButton totinosButton = ViewBindings.findChildViewById(rootView, id);
      if (totinosButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentProductPurchaseBinding((LinearLayout) rootView, bonusPointsButton,
          mySubmissionButton, toolbar, totinosButton);
    }
    // Resource name of the missing id, used in the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
