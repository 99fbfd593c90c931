/*
 * Binds the toolbar layout: a ConstraintLayout root holding a home button, a menu row, a title
 * text and a ToolbarNotificationView. Both inflate overloads end in bind, which finds the four
 * children by id in order and throws on the first missing one. The root is also stored as
 * toolbarRoot, so that field and getRoot refer to the same object.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ToolbarNotificationView;

public final class LayoutSonyToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton homeButton;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the app's own ToolbarNotificationView class rather than a platform widget, so it carries
   * whatever methods that class adds.
   */
  @NonNull
  public final ToolbarNotificationView toolbarNotificationView;

  @NonNull
  public final ConstraintLayout toolbarRoot;

  private LayoutSonyToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton homeButton, @NonNull LinearLayout menuLinearLayout,
      @NonNull AppCompatTextView titleText,
      @NonNull ToolbarNotificationView toolbarNotificationView,
      @NonNull ConstraintLayout toolbarRoot) {
    this.rootView = rootView;
    this.homeButton = homeButton;
    this.menuLinearLayout = menuLinearLayout;
    this.titleText = titleText;
    this.toolbarNotificationView = toolbarNotificationView;
    this.toolbarRoot = toolbarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSonyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSonyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the toolbar root comes back rather than parent; parent only shapes
    // layout params until addView.
    View root = inflater.inflate(R.layout.layout_sony_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSonyToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception after the block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.homeButton;
      ImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarNotificationView;
      // The generic lookup casts the found view to ToolbarNotificationView at this assignment. A
      // view with this id but another class throws ClassCastException here instead of the
      // missing-view error.
      ToolbarNotificationView toolbarNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationView == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot be missing, but a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout toolbarRoot = (ConstraintLayout) rootView;

      return new LayoutSonyToolbarBinding((ConstraintLayout) rootView, homeButton, menuLinearLayout,
          titleText, toolbarNotificationView, toolbarRoot);
    }
    // Resolves the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
