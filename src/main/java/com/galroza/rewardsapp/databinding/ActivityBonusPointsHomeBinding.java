/*
 * Holds typed references to the views of the bonus points home screen layout, so callers reach
 * each widget through a field instead of looking it up by id. Both inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind finds every required view
 * under that root in a fixed order, then builds the holder through the private constructor. If any
 * of them is absent, construction fails at once rather than leaving a null field, and the error
 * area gets a nested binding of its own.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityBonusPointsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView offersTextView;

  /**
   * This is the same object that getRoot returns, because bind passes the one root view for both
   * this field and rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final AppCompatTextView viewSubmissionStatusText;

  /**
   * Only bind calls this, and only after every lookup has succeeded; that is what lets each field
   * be marked non-null.
   */
  private ActivityBonusPointsHomeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView backgroundImageView, @NonNull Group contentGroup,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ProgressBar loadingView,
      @NonNull AppCompatTextView offersTextView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull SonyToolbar toolbar, @NonNull View view2,
      @NonNull View view3, @NonNull AppCompatTextView viewSubmissionStatusText) {
    this.rootView_ = rootView_;
    this.backgroundImageView = backgroundImageView;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.offersTextView = offersTextView;
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.view2 = view2;
    this.view3 = view3;
    this.viewSubmissionStatusText = viewSubmissionStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBonusPointsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached, so
    // the caller must place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusPointsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container. The false
    // flag stops the inflater from attaching, so the call returns the layout's own root rather
    // than the parent, and bind is given that root.
    View root = inflater.inflate(R.layout.activity_bonus_points_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusPointsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id first, so a break carries the failing view's id out to the
    // error below. The checks run in field order, so with both toolbar and view3 missing, the
    // toolbar id is the one reported.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      View error_view = ViewBindings.findChildViewById(rootView, id);
      if (error_view == null) {
        break missingId;
      }
      // The found view is wrapped in a nested binding before the remaining lookups run, and that
      // binding fills the errorView field.
      LayoutErrorViewBinding errorView = LayoutErrorViewBinding.bind(error_view);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.offersTextView;
      AppCompatTextView offersTextView = ViewBindings.findChildViewById(rootView, id);
      if (offersTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, which
      // happens before the later lookups are checked. The same object fills both rootView_ and the
      // public rootView field.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewSubmissionStatusText;
      AppCompatTextView viewSubmissionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmissionStatusText == null) {
        break missingId;
      }

      return new ActivityBonusPointsHomeBinding((ConstraintLayout) rootView, backgroundImageView,
          contentGroup, errorView, loadingView, offersTextView, rootView_, submitButton,
          subtitleTextView, titleTextView, toolbar, view2, view3, viewSubmissionStatusText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something like id/toolbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
