/*
 * Binds the register-screen layout to typed references for its root LinearLayout and nine named
 * child views, among them the email field, the receive checkbox and the login button. Either
 * inflate overload builds R.layout.fragment_register and hands the new tree to bind. bind resolves
 * every child by ID and only then builds the instance, and it can also be called on a tree
 * inflated elsewhere. The finished object holds final references only, so it reflects the views
 * found at bind time and never searches the hierarchy again.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkReceive;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final AppCompatTextView policyText;

  @NonNull
  public final AppCompatTextView welcomeSubTitleText;

  @NonNull
  public final AppCompatTextView welcomeTitleText;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after each
   * lookup has succeeded.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkReceive, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatEditText editEmail, @NonNull LinearLayout emailLayout,
      @NonNull AppCompatButton loginButton, @NonNull LinearLayout nextLayout,
      @NonNull AppCompatTextView policyText, @NonNull AppCompatTextView welcomeSubTitleText,
      @NonNull AppCompatTextView welcomeTitleText) {
    this.rootView = rootView;
    this.checkReceive = checkReceive;
    this.constraintLayout = constraintLayout;
    this.editEmail = editEmail;
    this.emailLayout = emailLayout;
    this.loginButton = loginButton;
    this.nextLayout = nextLayout;
    this.policyText = policyText;
    this.welcomeSubTitleText = welcomeSubTitleText;
    this.welcomeTitleText = welcomeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing false lets the inflater size the root from the parent's
    // layout params but leaves attaching to the explicit addView below. With attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout missing any required ID fails
    // here and not later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkReceive;
      AppCompatCheckBox checkReceive = ViewBindings.findChildViewById(rootView, id);
      if (checkReceive == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editEmail;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.policyText;
      AppCompatTextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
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

      // The cast runs only after all nine children were found. A root that is not a LinearLayout
      // therefore throws ClassCastException here, not the missing-view message.
      return new FragmentRegisterBinding((LinearLayout) rootView, checkReceive, constraintLayout,
          editEmail, emailLayout, loginButton, nextLayout, policyText, welcomeSubTitleText,
          welcomeTitleText);
    }
    // id still holds the ID whose lookup broke out of the block. For example, after a failed
    // editEmail lookup it is R.id.editEmail, and the message ends with a name of the form
    // package:id/editEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
