/*
 * Binds the enter-code-manually layout's views to typed fields. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up each required child by ID, stops at the
 * first one that is absent, and otherwise hands all of them to the private constructor. The object
 * holds only view references, reached through its public final fields and getRoot. A missing ID
 * surfaces as a NullPointerException naming that resource.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityEnterCodeManuallyBinding implements ViewBinding {
  /**
   * Top-level view of the layout; the public root field refers to this same object, since bind
   * casts rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final MaskedEditText codeEdit1;

  @NonNull
  public final AppCompatEditText codeEditHint;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final AppCompatTextView codeRegistrationErrorText;

  @NonNull
  public final AppCompatTextView correctManuallyText;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatButton scanAnotherCodeButton;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the fields is null once
   * the object exists.
   */
  private ActivityEnterCodeManuallyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText codeEdit, @NonNull MaskedEditText codeEdit1,
      @NonNull AppCompatEditText codeEditHint, @NonNull LinearLayout codeLayout,
      @NonNull AppCompatTextView codeRegistrationErrorText,
      @NonNull AppCompatTextView correctManuallyText, @NonNull FrameLayout root,
      @NonNull AppCompatButton scanAnotherCodeButton, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeEdit1 = codeEdit1;
    this.codeEditHint = codeEditHint;
    this.codeLayout = codeLayout;
    this.codeRegistrationErrorText = codeRegistrationErrorText;
    this.correctManuallyText = correctManuallyText;
    this.root = root;
    this.scanAnotherCodeButton = scanAnotherCodeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned tree is not attached to any view group.
   */
  @NonNull
  public static ActivityEnterCodeManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters. When
   * attachToParent is true the view is added with addView, and bind runs in both cases.
   */
  @NonNull
  public static ActivityEnterCodeManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_code_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so a failed check that breaks out of the
   * labeled block leaves id naming the absent view. Lookups run in field order, so only the first
   * missing view is reported.
   */
  @NonNull
  public static ActivityEnterCodeManuallyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeEdit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeEdit1;
      MaskedEditText codeEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit1 == null) {
        break missingId;
      }

      id = R.id.codeEditHint;
      AppCompatEditText codeEditHint = ViewBindings.findChildViewById(rootView, id);
      if (codeEditHint == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeRegistrationErrorText;
      AppCompatTextView codeRegistrationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (codeRegistrationErrorText == null) {
        break missingId;
      }

      id = R.id.correctManuallyText;
      AppCompatTextView correctManuallyText = ViewBindings.findChildViewById(rootView, id);
      if (correctManuallyText == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself; the cast throws ClassCastException
      // if the layout's top view is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scanAnotherCodeButton;
      AppCompatButton scanAnotherCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanAnotherCodeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEnterCodeManuallyBinding((FrameLayout) rootView, codeEdit, codeEdit1,
          codeEditHint, codeLayout, codeRegistrationErrorText, correctManuallyText, root,
          scanAnotherCodeButton, toolbar);
    }
    // Example: if codeEdit is found but codeEdit1 is not, id still holds R.id.codeEdit1 here, and
    // the message ends with that resource's full name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
