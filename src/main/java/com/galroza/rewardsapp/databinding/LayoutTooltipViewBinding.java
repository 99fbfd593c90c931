/*
 * Binds the layout_tooltip_view layout, a ConstraintLayout holding title, message and action text
 * views plus an image, and exposes those four views as final fields. inflate builds the view tree
 * and hands it to bind. bind can also wrap a tree inflated elsewhere from the same layout. A
 * successful bind means all four fields are non-null, and getRoot returns the ConstraintLayout to
 * add to a window or parent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutTooltipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tooltipActionText;

  @NonNull
  public final ImageView tooltipImage;

  @NonNull
  public final AppCompatTextView tooltipMessageText;

  @NonNull
  public final AppCompatTextView tooltipTitleText;

  private LayoutTooltipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tooltipActionText, @NonNull ImageView tooltipImage,
      @NonNull AppCompatTextView tooltipMessageText, @NonNull AppCompatTextView tooltipTitleText) {
    this.rootView = rootView;
    this.tooltipActionText = tooltipActionText;
    this.tooltipImage = tooltipImage;
    this.tooltipMessageText = tooltipMessageText;
    this.tooltipTitleText = tooltipTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout parameters for the root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_tooltip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss. id is reassigned before each one,
    // so after a break it holds the id of the absent view: a missing tooltipImage reports
    // tooltipImage, and the message and title texts are not checked.
    missingId: {
      id = R.id.tooltipActionText;
      AppCompatTextView tooltipActionText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipActionText == null) {
        break missingId;
      }

      id = R.id.tooltipImage;
      ImageView tooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImage == null) {
        break missingId;
      }

      id = R.id.tooltipMessageText;
      AppCompatTextView tooltipMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessageText == null) {
        break missingId;
      }

      id = R.id.tooltipTitleText;
      AppCompatTextView tooltipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitleText == null) {
        break missingId;
      }

      return new LayoutTooltipViewBinding((ConstraintLayout) rootView, tooltipActionText,
          tooltipImage, tooltipMessageText, tooltipTitleText);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // statement labels in a separate namespace. getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
