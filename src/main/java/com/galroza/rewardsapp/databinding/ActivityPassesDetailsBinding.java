/*
 * Holds typed references to the views of the passes-details layout, so callers read fields instead
 * of searching the view tree themselves. inflate builds R.layout.activity_passes_details and hands
 * its root to bind. bind looks up each required child by id and stops with an exception at the
 * first one it cannot find. Only when every lookup succeeds does it call the private constructor,
 * so every public field of an existing instance is set. getRoot returns the ConstraintLayout at
 * the top of the layout, and the public root field holds that same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityPassesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomText;

  /**
   * Not a view itself but the binding object for the included error layout, so its own children
   * are reached through this field's fields.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView passImage;

  @NonNull
  public final AppCompatTextView passShortDescriptionText;

  @NonNull
  public final AppCompatTextView passTitle;

  @NonNull
  public final SonyToolbar passesToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object getRoot returns, because bind casts rootView for this field and
   * again for the private rootView field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView stepsRecyclerView;

  private ActivityPassesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomText, @NonNull LayoutErrorViewBinding errorView,
      @NonNull ProgressBar loadingView, @NonNull ImageView passImage,
      @NonNull AppCompatTextView passShortDescriptionText, @NonNull AppCompatTextView passTitle,
      @NonNull SonyToolbar passesToolbar, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout root, @NonNull RecyclerView stepsRecyclerView) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.passImage = passImage;
    this.passShortDescriptionText = passShortDescriptionText;
    this.passTitle = passTitle;
    this.passesToolbar = passesToolbar;
    this.progressBar = progressBar;
    this.root = root;
    this.stepsRecyclerView = stepsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container, and
    // the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params generated from it; attaching is
    // always false here and done by hand below, so attachToParent true requires a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_passes_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassesDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field-name order and break out at the first null, leaving id set to that
    // view; with passTitle and progressBar both absent, the message names only passTitle, since
    // progressBar is never reached.
    missingId: {
      id = R.id.bottomText;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Fetched as a plain View because it is the root of an included layout;
      // LayoutErrorViewBinding.bind then wraps it so its children become typed fields.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.passImage;
      ImageView passImage = ViewBindings.findChildViewById(rootView, id);
      if (passImage == null) {
        break missingId;
      }

      id = R.id.passShortDescriptionText;
      AppCompatTextView passShortDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (passShortDescriptionText == null) {
        break missingId;
      }

      id = R.id.passTitle;
      AppCompatTextView passTitle = ViewBindings.findChildViewById(rootView, id);
      if (passTitle == null) {
        break missingId;
      }

      id = R.id.passesToolbar;
      SonyToolbar passesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passesToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // stepsRecyclerView is even checked, rather than taking the missing-id path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.stepsRecyclerView;
      RecyclerView stepsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stepsRecyclerView == null) {
        break missingId;
      }

      return new ActivityPassesDetailsBinding((ConstraintLayout) rootView, bottomText,
          binding_errorView, loadingView, passImage, passShortDescriptionText, passTitle,
          passesToolbar, progressBar, root, stepsRecyclerView);
    }
    // Reached only through break missingId; getResourceName turns the failing id into its full
    // package:type/entry name, such as com.galroza.rewardsapp:id/passTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
