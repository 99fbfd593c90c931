/*
 * Binds the FAQ section header layout, giving typed fields for a divider, an expand-arrow image
 * and the section title text. The inflate overloads create the tree and defer to bind. bind finds
 * the three children by id and builds the instance, or throws when one is absent.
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

public final class ViewHolderFaqHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandArrowImage;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  private ViewHolderFaqHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView expandArrowImage, @NonNull AppCompatTextView sectionTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandArrowImage = expandArrowImage;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFaqHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the header detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFaqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the explicit addView so the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_holder_faq_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFaqHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks the divider, then the arrow, then the title. The first one missing ends the block
    // with its id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandArrowImage;
      ImageView expandArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowImage == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a ConstraintLayout.
      return new ViewHolderFaqHeaderBinding((ConstraintLayout) rootView, divider, expandArrowImage,
          sectionTitleText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
