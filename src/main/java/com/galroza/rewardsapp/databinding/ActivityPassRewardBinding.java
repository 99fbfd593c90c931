/*
 * Holds typed references to the views of the activity_pass_reward layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already-inflated view to bind. Both routes end in bind. It looks up each
 * required child by id, wraps the included error view in its own LayoutErrorViewBinding, and only
 * then calls the private constructor. If any lookup fails, bind throws instead of returning a
 * partial binding, so every public field of a returned instance is set. getRoot returns the
 * top-level ConstraintLayout, the same object as the root field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ActivityPassRewardBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object stored in the public root field, because bind passes the
   * cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtonsLayout;

  @NonNull
  public final AppCompatTextView codeText;

  /**
   * A ConstraintLayout helper rather than a drawn view. Changing its visibility applies to all the
   * views it references together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatButton copyCodeButton;

  @NonNull
  public final AppCompatTextView dividerText;

  /**
   * Holds a nested binding, not a raw view, so the included layout's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView passBackgroundImageView;

  @NonNull
  public final AppCompatTextView passDescriptionText;

  @NonNull
  public final ImageView passImage;

  @NonNull
  public final AppCompatTextView passInstructionsText;

  @NonNull
  public final AppCompatTextView passMessageText;

  @NonNull
  public final AppCompatTextView passNameText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton satisfactionButton;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final Button viewAvailablePassesButton;

  private ActivityPassRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionButtonsLayout, @NonNull AppCompatTextView codeText,
      @NonNull Group contentGroup, @NonNull AppCompatButton copyCodeButton,
      @NonNull AppCompatTextView dividerText, @NonNull LayoutErrorViewBinding errorView,
      @NonNull ProgressBar loadingView, @NonNull ImageView passBackgroundImageView,
      @NonNull AppCompatTextView passDescriptionText, @NonNull ImageView passImage,
      @NonNull AppCompatTextView passInstructionsText, @NonNull AppCompatTextView passMessageText,
      @NonNull AppCompatTextView passNameText, @NonNull ConstraintLayout root,
      @NonNull AppCompatButton satisfactionButton, @NonNull SonyToolbar toolbar,
      @NonNull Button viewAvailablePassesButton) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.codeText = codeText;
    this.contentGroup = contentGroup;
    this.copyCodeButton = copyCodeButton;
    this.dividerText = dividerText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.passBackgroundImageView = passBackgroundImageView;
    this.passDescriptionText = passDescriptionText;
    this.passImage = passImage;
    this.passInstructionsText = passInstructionsText;
    this.passMessageText = passMessageText;
    this.passNameText = passNameText;
    this.root = root;
    this.satisfactionButton = satisfactionButton;
    this.toolbar = toolbar;
    this.viewAvailablePassesButton = viewAvailablePassesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even when not attaching, so the root's layout params
    // are built for that parent type; attaching is done separately below. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pass_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failed id. The
    // success path returns from inside the block, so the code after it runs only for a missing
    // view. Lookups go in field-name order and the first absence stops the scan: if codeText and
    // toolbar are both absent, only codeText is reported.
    missingId: {
      id = R.id.actionButtonsLayout;
      ConstraintLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.codeText;
      AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.copyCodeButton;
      AppCompatButton copyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.dividerText;
      AppCompatTextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, and that binding object, not
      // the view, is what the constructor receives.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.passBackgroundImageView;
      ImageView passBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (passBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.passDescriptionText;
      AppCompatTextView passDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (passDescriptionText == null) {
        break missingId;
      }

      id = R.id.passImage;
      ImageView passImage = ViewBindings.findChildViewById(rootView, id);
      if (passImage == null) {
        break missingId;
      }

      id = R.id.passInstructionsText;
      AppCompatTextView passInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (passInstructionsText == null) {
        break missingId;
      }

      id = R.id.passMessageText;
      AppCompatTextView passMessageText = ViewBindings.findChildViewById(rootView, id);
      if (passMessageText == null) {
        break missingId;
      }

      id = R.id.passNameText;
      AppCompatTextView passNameText = ViewBindings.findChildViewById(rootView, id);
      if (passNameText == null) {
        break missingId;
      }

      // The top view itself is used here, with no id lookup or null check. A layout whose top view
      // is not a ConstraintLayout fails on this cast with a ClassCastException, not with the
      // missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.satisfactionButton;
      AppCompatButton satisfactionButton = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAvailablePassesButton;
      Button viewAvailablePassesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailablePassesButton == null) {
        break missingId;
      }

      return new ActivityPassRewardBinding((ConstraintLayout) rootView, actionButtonsLayout,
          codeText, contentGroup, copyCodeButton, dividerText, binding_errorView, loadingView,
          passBackgroundImageView, passDescriptionText, passImage, passInstructionsText,
          passMessageText, passNameText, root, satisfactionButton, toolbar,
          viewAvailablePassesButton);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing codeText yields a
    // message ending in ":id/codeText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
