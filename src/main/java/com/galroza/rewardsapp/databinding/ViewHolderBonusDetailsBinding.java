/*
 * Wraps the bonus details row layout in typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the one required text view by id
 * and either returns a binding or throws an exception naming the missing id. The root
 * ConstraintLayout is held twice: privately as the value getRoot returns, and publicly as
 * rootView1, both pointing at the same object.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderBonusDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView retailerBonusMessage;

  @NonNull
  public final ConstraintLayout rootView1;

  private ViewHolderBonusDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView retailerBonusMessage,
      @NonNull ConstraintLayout rootView1) {
    this.rootView = rootView;
    this.retailerBonusMessage = retailerBonusMessage;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBonusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_holder_bonus_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBonusDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.retailerBonusMessage;
      AppCompatTextView retailerBonusMessage = ViewBindings.findChildViewById(rootView, id);
      if (retailerBonusMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ViewHolderBonusDetailsBinding((ConstraintLayout) rootView, retailerBonusMessage,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
