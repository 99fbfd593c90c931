/*
 * Connects the use-points dialog layout to typed fields: a ConstraintLayout root holding four
 * TextViews and two AppCompatButtons. Both inflate overloads finish in bind, which requires all
 * six children to be present. bind checks them one by one and throws at the first one that is
 * absent. The fields are final, so a binding keeps the views that existed when bind ran.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentUsePointsBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned by getRoot; none of the public fields refers to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutToUseLabel;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * The field and the id share the spelling with a lowercase t, so renaming the id in the layout
   * means renaming this field too.
   */
  @NonNull
  public final TextView cardsDisclaimertext;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView towardsThisPurchaseLabel;

  /**
   * Arguments are positional and several share a type, so swapping two TextViews or the two
   * buttons would still compile but bind the wrong views.
   */
  private DialogFragmentUsePointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutToUseLabel, @NonNull AppCompatButton cancelButton,
      @NonNull TextView cardsDisclaimertext, @NonNull AppCompatButton confirmButton,
      @NonNull TextView pointsLabel, @NonNull TextView towardsThisPurchaseLabel) {
    this.rootView = rootView;
    this.aboutToUseLabel = aboutToUseLabel;
    this.cancelButton = cancelButton;
    this.cardsDisclaimertext = cardsDisclaimertext;
    this.confirmButton = confirmButton;
    this.pointsLabel = pointsLabel;
    this.towardsThisPurchaseLabel = towardsThisPurchaseLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUsePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root's own layout params from the layout
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUsePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose. Inflating with true would return the parent instead of
    // the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_fragment_use_points, parent, false);
    // A true attachToParent with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUsePointsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id: aboutToUseLabel, cancelButton, cardsDisclaimertext,
    // confirmButton, pointsLabel, towardsThisPurchaseLabel. If both buttons were missing, the
    // break happens at cancelButton and only that id is reported.
    missingId: {
      id = R.id.aboutToUseLabel;
      TextView aboutToUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutToUseLabel == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardsDisclaimertext;
      TextView cardsDisclaimertext = ViewBindings.findChildViewById(rootView, id);
      if (cardsDisclaimertext == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.towardsThisPurchaseLabel;
      TextView towardsThisPurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (towardsThisPurchaseLabel == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException here rather than as the missing-view exception.
      return new DialogFragmentUsePointsBinding((ConstraintLayout) rootView, aboutToUseLabel,
          cancelButton, cardsDisclaimertext, confirmButton, pointsLabel, towardsThisPurchaseLabel);
    }
    // Only reached through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
