/*
 * Binds the spinner_seats_item layout, a LinearLayout with three image views, two text views and
 * one plain View, and holds them as public final fields. inflate produces the tree and hands it to
 * bind. bind finds each child by id in a fixed order and constructs the binding only when all six
 * are present. Callers fill the views through the fields and insert getRoot where the item is
 * displayed.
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

public final class SpinnerSeatsItemBinding implements ViewBinding {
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
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private SpinnerSeatsItemBinding(@NonNull LinearLayout rootView,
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
  public static SpinnerSeatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching, leaving placement of getRoot() to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSeatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item's root rather than the
    // parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.spinner_seats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSeatsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search and left at the failing value on a break. For example, if the
    // three arrows resolve but textPoints does not, the exception names textPoints and textTitle
    // and view are skipped.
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

      // The root cast throws ClassCastException unless the tree's root is a LinearLayout.
      return new SpinnerSeatsItemBinding((LinearLayout) rootView, downArrowImage, downArrowImage1,
          downArrowImagePoints, textPoints, textTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, ahead of the constructor, means every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
