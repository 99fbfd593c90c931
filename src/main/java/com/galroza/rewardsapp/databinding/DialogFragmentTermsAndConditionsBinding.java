/*
 * Connects the inflated terms-and-conditions dialog layout to typed fields, so callers can reach
 * its views without looking each one up again. Both inflate overloads finish in bind. bind looks
 * up each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws an exception naming the first id it could not find.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentTermsAndConditionsBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the same object as rootView rather than the result of a child lookup, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView termsAndConditionsText;

  private DialogFragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentView, @NonNull AppCompatTextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView termsAndConditionsText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.root = root;
    this.termsAndConditionsText = termsAndConditionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false, even when attachToParent is true. The parent is
    // passed only so the root's layout params are built for it, and attaching happens below, so
    // the layout root is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_fragment_terms_and_conditions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id of the view that was
    // missing. For example, if contentView is found but pageTitle is not, id holds R.id.pageTitle
    // and the message below names it.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs before the last lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when termsAndConditionsText is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.termsAndConditionsText;
      AppCompatTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      return new DialogFragmentTermsAndConditionsBinding((ConstraintLayout) rootView, contentView,
          pageTitle, progressBar, root, termsAndConditionsText);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
