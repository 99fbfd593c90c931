/*
 * Wraps the inflated layout for this screen, whose views include a background image, a content
 * group, a message label, a success label, a loading indicator, the toolbar and a nested error
 * layout. inflate builds the layout and passes the root to bind. bind checks each required child
 * in a fixed order, binds the nested error view through LayoutErrorViewBinding, and builds the
 * instance only when every lookup succeeds. The public root field and the private rootView both
 * hold the view passed to bind.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityUasBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same ConstraintLayout as the public root field, since both
   * come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final View gradientLabel;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView successStateLabel;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityUasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull Group contentGroup,
      @NonNull LayoutErrorViewBinding errorView, @NonNull View gradientLabel,
      @NonNull ProgressBar loadingView, @NonNull AppCompatTextView messageLabel,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView successStateLabel,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.gradientLabel = gradientLabel;
    this.loadingView = loadingView;
    this.messageLabel = messageLabel;
    this.root = root;
    this.successStateLabel = successStateLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to resolve layout params. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_uas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null result breaks out with id left at that
    // view's id. For a layout lacking both contentGroup and loadingView, the message names
    // contentGroup.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, R.id.backgroundImageView);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, R.id.contentGroup);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        break missingId;
      }
      // The error view is a nested layout. Its children are resolved by
      // LayoutErrorViewBinding.bind, and the field stores that binding.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.gradientLabel;
      View gradientLabel = ViewBindings.findChildViewById(rootView, R.id.gradientLabel);
      if (gradientLabel == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, R.id.messageLabel);
      if (messageLabel == null) {
        break missingId;
      }

      // No lookup is done for root, so id is not updated here. If the view passed in is not a
      // ConstraintLayout, this cast throws ClassCastException, but only after the six earlier
      // lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.successStateLabel;
      AppCompatTextView successStateLabel = ViewBindings.findChildViewById(rootView, R.id.successStateLabel);
      if (successStateLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUasBinding((ConstraintLayout) rootView, backgroundImageView, contentGroup,
          binding_errorView, gradientLabel, loadingView, messageLabel, root, successStateLabel,
          toolbar);
    }
    // Reached only through a break. The id is turned into its resource name so the
    // NullPointerException message states which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
