/*
 * Holds typed references to the camera roll screen's views. inflate builds the tree from
 * R.layout.activity_camera_roll and passes its root to bind. bind looks up each required child by
 * ID in a fixed order and throws on the first one missing, so every constructed binding holds
 * non-null views. getRoot returns the root ConstraintLayout.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityCameraRollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView selectImagesLabel;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityCameraRollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull RecyclerView imagesRecycler,
      @NonNull ProgressBar loadingView, @NonNull AppCompatTextView selectImagesLabel,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.imagesRecycler = imagesRecycler;
    this.loadingView = loadingView;
    this.selectImagesLabel = selectImagesLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraRollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the XML root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the root is added manually before bind runs, and passing
    // attachToParent true requires a non-null parent because parent.addView is called directly.
    View root = inflater.inflate(R.layout.activity_camera_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraRollBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was not found,
    // so the error below names that exact view. For example, if loadingView is absent, id is
    // R.id.loadingView and the message is "Missing required view with ID: " followed by its
    // resource name.
    missingId: {
      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.selectImagesLabel;
      AppCompatTextView selectImagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectImagesLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all five lookups succeed.
      return new ActivityCameraRollBinding((ConstraintLayout) rootView, continueButton,
          imagesRecycler, loadingView, selectImagesLabel, toolbar);
    }
    // Reached only through a break; getResourceName returns the full "package:type/entry" form of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
