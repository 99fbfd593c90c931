/*
 * Binds the spinner_sort_item layout, a LinearLayout holding three image views, two text views and
 * one plain View. Each child is kept as a public final field. The ids and field types match
 * SpinnerSeatsItemBinding, but this class inflates its own layout resource. bind finds all six
 * children in a fixed order and returns a binding only when none is missing, so callers may use
 * every field without null checks.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class SpinnerSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowImage;

  @NonNull
  public final ImageView downArrowImage1;

  @NonNull
  public final ImageView downArrowImagePoints;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final TextView textTitle;

  /**
   * This field is declared as View, not a subclass, so type-specific calls need a cast by the
   * caller.
   */
  @NonNull
  public final View view;

  private SpinnerSortItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downArrowImage, @NonNull ImageView downArrowImage1,
      @NonNull ImageView downArrowImagePoints, @NonNull TextView textPoints,
      @NonNull TextView textTitle, @NonNull View view) {
    this.rootView = rootView;
    this.downArrowImage = downArrowImage;
    this.downArrowImage1 = downArrowImage1;
    this.downArrowImagePoints = downArrowImagePoints;
    this.textPoints = textPoints;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root's XML layout parameters are dropped and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.spinner_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSortItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches stop at the first miss with id still naming that view. For example, a layout
    // lacking downArrowImage1 reports downArrowImage1, and the remaining four lookups never run.
    missingId: {
      id = R.id.downArrowImage;
      ImageView downArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImage == null) {
        break missingId;
      }

      id = R.id.downArrowImage1;
      ImageView downArrowImage1 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImage1 == null) {
        break missingId;
      }

      id = R.id.downArrowImagePoints;
      ImageView downArrowImagePoints = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImagePoints == null) {
        break missingId;
      }

      id = R.id.textPoints;
      TextView textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the bound tree has a different
      // root type.
      return new SpinnerSortItemBinding((LinearLayout) rootView, downArrowImage, downArrowImage1,
          downArrowImagePoints, textPoints, textTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised before construction, so no caller ever receives a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
