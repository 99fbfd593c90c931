/*
 * Holds typed references to the views of the points layout, whose root is a CoordinatorLayout:
 * labels and values for available, on-hold and expiring points, help and filter image buttons, a
 * toolbar, a loading indicator, an error layout and a list of points activity. inflate builds
 * R.layout.activity_points and passes its root to bind. bind resolves each child by id in
 * field-name order and throws a NullPointerException naming the first one missing, so a
 * constructed binding never holds a null field. The root is exposed twice, through getRoot and
 * through the public rootView field, and both give one object.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView availablePointLabel;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView detailsLabel;

  /**
   * Binding object for the included error layout rather than a view, so the error layout's
   * children are read through it.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ImageButton expiryDateHelpImage;

  @NonNull
  public final AppCompatTextView expiryDateLabel;

  @NonNull
  public final AppCompatTextView expiryDateText;

  @NonNull
  public final ImageButton expiryPointsHelpImage;

  @NonNull
  public final AppCompatTextView expiryPointsLabel;

  @NonNull
  public final AppCompatTextView expiryPointsText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageButton pointOnHoldHelpImage;

  /**
   * Only exposed here; nothing in this class sets an adapter or layout manager on the list, so the
   * holder of the binding must do that before rows appear.
   */
  @NonNull
  public final RecyclerView pointsActivityRecycler;

  @NonNull
  public final AppCompatTextView pointsAvailable;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final AppCompatTextView pointsOnHoldLabel;

  @NonNull
  public final AppCompatTextView pointsOnHoldText;

  @NonNull
  public final ImageButton showFiltersImageView;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityPointsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CoordinatorLayout rootView, @NonNull AppCompatTextView availablePointLabel,
      @NonNull AppCompatTextView dateLabel, @NonNull AppCompatTextView detailsLabel,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ImageButton expiryDateHelpImage,
      @NonNull AppCompatTextView expiryDateLabel, @NonNull AppCompatTextView expiryDateText,
      @NonNull ImageButton expiryPointsHelpImage, @NonNull AppCompatTextView expiryPointsLabel,
      @NonNull AppCompatTextView expiryPointsText, @NonNull ProgressBar loadingView,
      @NonNull ImageButton pointOnHoldHelpImage, @NonNull RecyclerView pointsActivityRecycler,
      @NonNull AppCompatTextView pointsAvailable, @NonNull AppCompatTextView pointsLabel,
      @NonNull AppCompatTextView pointsOnHoldLabel, @NonNull AppCompatTextView pointsOnHoldText,
      @NonNull ImageButton showFiltersImageView, @NonNull SonyToolbar toolbar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.availablePointLabel = availablePointLabel;
    this.dateLabel = dateLabel;
    this.detailsLabel = detailsLabel;
    this.errorView = errorView;
    this.expiryDateHelpImage = expiryDateHelpImage;
    this.expiryDateLabel = expiryDateLabel;
    this.expiryDateText = expiryDateText;
    this.expiryPointsHelpImage = expiryPointsHelpImage;
    this.expiryPointsLabel = expiryPointsLabel;
    this.expiryPointsText = expiryPointsText;
    this.loadingView = loadingView;
    this.pointOnHoldHelpImage = pointOnHoldHelpImage;
    this.pointsActivityRecycler = pointsActivityRecycler;
    this.pointsAvailable = pointsAvailable;
    this.pointsLabel = pointsLabel;
    this.pointsOnHoldLabel = pointsOnHoldLabel;
    this.pointsOnHoldText = pointsOnHoldText;
    this.showFiltersImageView = showFiltersImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns rootView_, identical to the public rootView field, so adding either to a window has
    // the same effect.
    return rootView_;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call and done by addView below; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id still naming that view; if dateLabel and toolbar
    // are both absent, only dateLabel appears in the message, because the search stops before
    // toolbar.
    missingId: {
      id = R.id.availablePointLabel;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException here instead of reaching the
      // missing-id path.
      AppCompatTextView availablePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (availablePointLabel == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      AppCompatTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Fetched as a plain View because it heads an included layout, then wrapped by
      // LayoutErrorViewBinding.bind so its children get typed fields.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.expiryDateHelpImage;
      ImageButton expiryDateHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateHelpImage == null) {
        break missingId;
      }

      id = R.id.expiryDateLabel;
      AppCompatTextView expiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLabel == null) {
        break missingId;
      }

      id = R.id.expiryDateText;
      AppCompatTextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.expiryPointsHelpImage;
      ImageButton expiryPointsHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (expiryPointsHelpImage == null) {
        break missingId;
      }

      id = R.id.expiryPointsLabel;
      AppCompatTextView expiryPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryPointsLabel == null) {
        break missingId;
      }

      id = R.id.expiryPointsText;
      AppCompatTextView expiryPointsText = ViewBindings.findChildViewById(rootView, id);
      if (expiryPointsText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pointOnHoldHelpImage;
      ImageButton pointOnHoldHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (pointOnHoldHelpImage == null) {
        break missingId;
      }

      id = R.id.pointsActivityRecycler;
      RecyclerView pointsActivityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pointsActivityRecycler == null) {
        break missingId;
      }

      id = R.id.pointsAvailable;
      AppCompatTextView pointsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pointsAvailable == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.pointsOnHoldLabel;
      AppCompatTextView pointsOnHoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsOnHoldLabel == null) {
        break missingId;
      }

      id = R.id.pointsOnHoldText;
      AppCompatTextView pointsOnHoldText = ViewBindings.findChildViewById(rootView, id);
      if (pointsOnHoldText == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, before
      // showFiltersImageView and toolbar are looked up.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.showFiltersImageView;
      ImageButton showFiltersImageView = ViewBindings.findChildViewById(rootView, id);
      if (showFiltersImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here for rootView_, while rootLayout fills the public rootView
      // field, so both fields hold one object.
      return new ActivityPointsBinding((CoordinatorLayout) rootView, rootLayout,
          availablePointLabel, dateLabel, detailsLabel, binding_errorView, expiryDateHelpImage,
          expiryDateLabel, expiryDateText, expiryPointsHelpImage, expiryPointsLabel,
          expiryPointsText, loadingView, pointOnHoldHelpImage, pointsActivityRecycler,
          pointsAvailable, pointsLabel, pointsOnHoldLabel, pointsOnHoldText, showFiltersImageView,
          toolbar);
    }
    // Reached only by break missingId; getResourceName expands the failing id to its
    // package:type/entry form, such as com.galroza.rewardsapp:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
