/*
 * Binds the views of the activity_help layout to typed final fields for the help screen. Three
 * AccountListButton fields, two divider views, a label and the toolbar are looked up by id under
 * the root in the order written in bind. The binding is constructed only once all seven have been
 * found. Both inflate overloads funnel into bind, so a layout missing any of these ids fails the
 * same way whether it was inflated here or bound from an existing view.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.AccountListButton;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountListButton chatWithUsLabel;

  @NonNull
  public final AccountListButton contactUsLabel;

  /**
   * Typed as plain View, so any view class carrying the divider or divider1 id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AccountListButton showFaqButton;

  @NonNull
  public final AppCompatTextView supportLabel;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountListButton chatWithUsLabel, @NonNull AccountListButton contactUsLabel,
      @NonNull View divider, @NonNull View divider1, @NonNull AccountListButton showFaqButton,
      @NonNull AppCompatTextView supportLabel, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.chatWithUsLabel = chatWithUsLabel;
    this.contactUsLabel = contactUsLabel;
    this.divider = divider;
    this.divider1 = divider1;
    this.showFaqButton = showFaqButton;
    this.supportLabel = supportLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, addView below does it, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chatWithUsLabel;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException here instead of the missing-view NullPointerException.
      AccountListButton chatWithUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsLabel == null) {
        break missingId;
      }

      id = R.id.contactUsLabel;
      AccountListButton contactUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.showFaqButton;
      AccountListButton showFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (showFaqButton == null) {
        break missingId;
      }

      id = R.id.supportLabel;
      AppCompatTextView supportLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every id has been confirmed present,
      // so a wrong root type surfaces last.
      return new ActivityHelpBinding((ConstraintLayout) rootView, chatWithUsLabel, contactUsLabel,
          divider, divider1, showFaqButton, supportLabel, toolbar);
    }
    // Only the first missing id is reported; with chatWithUsLabel and toolbar both absent, the
    // message names chatWithUsLabel because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
