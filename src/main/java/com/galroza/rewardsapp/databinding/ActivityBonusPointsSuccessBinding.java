/*
 * Holds typed references to the views of the bonus points success screen layout: its labels,
 * buttons, image views and toolbar. inflate builds the tree from the layout resource and passes
 * its root to bind. bind resolves each required child view under that root in a fixed order, and
 * only then calls the private constructor, so a returned object never holds a null view. If the
 * layout lacks any of these views, bind throws and names the first absent id. getRoot returns the
 * ConstraintLayout root, which the caller attaches to a window or parent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityBonusPointsSuccessBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, unlike the child view fields, which
   * are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eyebrowText;

  @NonNull
  public final RelativeLayout learnMore;

  @NonNull
  public final ImageButton likeImage;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView restOfTheText;

  @NonNull
  public final AppCompatTextView submitAnotherText;

  @NonNull
  public final TextView successLabel;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatTextView viewSubmissionStatusText;

  /**
   * Only bind calls this, after all fourteen child lookups have succeeded.
   */
  private ActivityBonusPointsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull ImageView backgroundImageView,
      @NonNull TextView descriptionText, @NonNull AppCompatButton doneButton,
      @NonNull ImageView eventImage, @NonNull TextView eyebrowText,
      @NonNull RelativeLayout learnMore, @NonNull ImageButton likeImage,
      @NonNull TextView referenceLabel, @NonNull TextView restOfTheText,
      @NonNull AppCompatTextView submitAnotherText, @NonNull TextView successLabel,
      @NonNull SonyToolbar toolbar, @NonNull AppCompatTextView viewSubmissionStatusText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.backgroundImageView = backgroundImageView;
    this.descriptionText = descriptionText;
    this.doneButton = doneButton;
    this.eventImage = eventImage;
    this.eyebrowText = eyebrowText;
    this.learnMore = learnMore;
    this.likeImage = likeImage;
    this.referenceLabel = referenceLabel;
    this.restOfTheText = restOfTheText;
    this.submitAnotherText = submitAnotherText;
    this.successLabel = successLabel;
    this.toolbar = toolbar;
    this.viewSubmissionStatusText = viewSubmissionStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusPointsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the root gets no container layout
    // params and the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusPointsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the step below, so the inflater returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_bonus_points_success, parent, false);
    // attachToParent true with a null parent is not supported, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusPointsSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step writes its id before the lookup, so after a break id names the first missing view
    // in field order. For example, if both learnMore and likeImage are missing, id holds
    // R.id.learnMore.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eyebrowText;
      TextView eyebrowText = ViewBindings.findChildViewById(rootView, id);
      if (eyebrowText == null) {
        break missingId;
      }

      id = R.id.learnMore;
      // findChildViewById returns whatever type the assignment expects. A view of another class
      // under this id therefore fails with ClassCastException, not with the missing-view error
      // below.
      RelativeLayout learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageButton likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.referenceLabel;
      TextView referenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (referenceLabel == null) {
        break missingId;
      }

      id = R.id.restOfTheText;
      TextView restOfTheText = ViewBindings.findChildViewById(rootView, id);
      if (restOfTheText == null) {
        break missingId;
      }

      id = R.id.submitAnotherText;
      AppCompatTextView submitAnotherText = ViewBindings.findChildViewById(rootView, id);
      if (submitAnotherText == null) {
        break missingId;
      }

      id = R.id.successLabel;
      TextView successLabel = ViewBindings.findChildViewById(rootView, id);
      if (successLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewSubmissionStatusText;
      AppCompatTextView viewSubmissionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmissionStatusText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A missing child is therefore reported
      // before a root that is not a ConstraintLayout, which ends in ClassCastException.
      return new ActivityBonusPointsSuccessBinding((ConstraintLayout) rootView, actionText,
          backgroundImageView, descriptionText, doneButton, eventImage, eyebrowText, learnMore,
          likeImage, referenceLabel, restOfTheText, submitAnotherText, successLabel, toolbar,
          viewSubmissionStatusText);
    }
    // The stored id is turned into its resource name for the NullPointerException message. For
    // example, the message ends in id/doneButton when the done button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
