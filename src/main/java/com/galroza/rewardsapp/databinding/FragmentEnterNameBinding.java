/*
 * Gives the fragment_enter_name layout a single object with typed, non-null references to its name
 * field, continue button, skip and welcome texts and three container layouts. A caller inflates
 * through either inflate overload or passes an existing root to bind, and both paths end in bind.
 * bind resolves the eight children in declaration order, and the first one absent aborts
 * construction with an exception naming it, so a returned binding has no gaps.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentEnterNameBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmNameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final AppCompatTextView skipTextView;

  @NonNull
  public final AppCompatTextView welcomeSubTitleText;

  @NonNull
  public final AppCompatTextView welcomeTitleText;

  private FragmentEnterNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmNameLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatEditText nameEdit,
      @NonNull LinearLayout nameLayout, @NonNull AppCompatTextView skipTextView,
      @NonNull AppCompatTextView welcomeSubTitleText, @NonNull AppCompatTextView welcomeTitleText) {
    this.rootView = rootView;
    this.confirmNameLayout = confirmNameLayout;
    this.constraintLayout = constraintLayout;
    this.continueButton = continueButton;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.skipTextView = skipTextView;
    this.welcomeSubTitleText = welcomeSubTitleText;
    this.welcomeTitleText = welcomeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a detached tree: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape layout parameters while still
    // returning the new root for bind.
    View root = inflater.inflate(R.layout.fragment_enter_name, parent, false);
    // A true flag with a null parent would fail at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterNameBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first records its id; the checks run in field order, so when several views are
      // absent only the first of them, such as confirmNameLayout, is reported.
      id = R.id.confirmNameLayout;
      LinearLayout confirmNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNameLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      AppCompatTextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.welcomeSubTitleText;
      AppCompatTextView welcomeSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubTitleText == null) {
        break missingId;
      }

      id = R.id.welcomeTitleText;
      AppCompatTextView welcomeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitleText == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing-view message.
      return new FragmentEnterNameBinding((LinearLayout) rootView, confirmNameLayout,
          constraintLayout, continueButton, nameEdit, nameLayout, skipTextView,
          welcomeSubTitleText, welcomeTitleText);
    }
    // For example, with nameEdit absent, id holds R.id.nameEdit here and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
