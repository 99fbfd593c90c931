/*
 * Binds the fragment_specifications layout, whose root is a ConstraintLayout holding a Guideline
 * with id centerGuideline. bind requires only that guideline and throws a NullPointerException
 * naming its id when it is absent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentSpecificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Refers to the same object as rootView, since bind casts the passed view once for each.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentSpecificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // The root is not searched for: the passed view itself is taken as root. This step cannot
      // fail the missing-id check, but it throws ClassCastException if the view is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentSpecificationsBinding((ConstraintLayout) rootView, centerGuideline, root);
    }
    // With a single lookup, id here is always centerGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
