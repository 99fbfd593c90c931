/*
 * Binds one pass detail step row: inflates R.layout.view_holder_pass_detail_step and finds an
 * image, a challenges counter text and a title text under a ConstraintLayout root. That root is
 * also exposed as the public field root. inflate hands the row to bind, which either builds the
 * binding through the private constructor or throws a NullPointerException naming the first
 * missing id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderPassDetailStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonImage;

  @NonNull
  public final AppCompatTextView passChallengesCounter;

  /**
   * Always the same object as rootView and getRoot(), because bind passes the one cast root for
   * both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView titleText;

  private ViewHolderPassDetailStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonImage, @NonNull AppCompatTextView passChallengesCounter,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.passChallengesCounter = passChallengesCounter;
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPassDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPassDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the row itself. Attaching is a separate addView so that
    // bind can search that row, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_pass_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPassDetailStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run buttonImage, then passChallengesCounter, then titleText. If both
    // passChallengesCounter and titleText are missing, id stays R.id.passChallengesCounter and
    // only that name appears in the message.
    missingId: {
      id = R.id.buttonImage;
      AppCompatImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.passChallengesCounter;
      AppCompatTextView passChallengesCounter = ViewBindings.findChildViewById(rootView, id);
      if (passChallengesCounter == null) {
        break missingId;
      }

      // The root needs no lookup, since findChildViewById searches only children and would not
      // return the root itself. A root that is not a ConstraintLayout throws ClassCastException
      // here, before titleText is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewHolderPassDetailStepBinding((ConstraintLayout) rootView, buttonImage,
          passChallengesCounter, root, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
