/*
 * Gives the fragment_helpful_info layout one object with typed, non-null references to a toolbar,
 * six ProfileListButton rows and a logout entry held as a nested binding. Callers inflate through
 * either overload or hand an existing root to bind, and both routes meet in bind. bind resolves
 * eight children in a fixed order and throws on the first absent one, so any instance returned has
 * all of them; the root must be a LinearLayout.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ProfileListButton;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class FragmentHelpfulInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is only the top of the tree, and every other field is a view found
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileListButton caPrivacyNotice;

  @NonNull
  public final ProfileListButton dltMyAccount;

  @NonNull
  public final ProfileListButton dnsmpInformation;

  @NonNull
  public final ProfileListButton helpButton;

  /**
   * Holds a binding, not a button view, despite its name; the logout entry is a layout wrapped in
   * its own binding.
   */
  @NonNull
  public final LayoutButtonWithSubtextBinding logoutButton;

  @NonNull
  public final ProfileListButton privacyPolicyButton;

  @NonNull
  public final ProfileListButton termsAndConditionsButton;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Private, so instances come only from bind once all eight lookups succeed.
   */
  private FragmentHelpfulInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileListButton caPrivacyNotice, @NonNull ProfileListButton dltMyAccount,
      @NonNull ProfileListButton dnsmpInformation, @NonNull ProfileListButton helpButton,
      @NonNull LayoutButtonWithSubtextBinding logoutButton,
      @NonNull ProfileListButton privacyPolicyButton,
      @NonNull ProfileListButton termsAndConditionsButton, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.caPrivacyNotice = caPrivacyNotice;
    this.dltMyAccount = dltMyAccount;
    this.dnsmpInformation = dnsmpInformation;
    this.helpButton = helpButton;
    this.logoutButton = logoutButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpfulInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpfulInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root for bind; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_helpful_info, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpfulInfoBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup; the first null result breaks out with id still
      // naming that view.
      id = R.id.caPrivacyNotice;
      ProfileListButton caPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (caPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.dltMyAccount;
      ProfileListButton dltMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (dltMyAccount == null) {
        break missingId;
      }

      id = R.id.dnsmpInformation;
      ProfileListButton dnsmpInformation = ViewBindings.findChildViewById(rootView, id);
      if (dnsmpInformation == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ProfileListButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      // Looked up as a plain View, then wrapped by the nested binding's bind.
      View logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }
      LayoutButtonWithSubtextBinding binding_logoutButton = LayoutButtonWithSubtextBinding.bind(logoutButton);

      id = R.id.privacyPolicyButton;
      ProfileListButton privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsButton;
      ProfileListButton termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup passed, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentHelpfulInfoBinding((LinearLayout) rootView, caPrivacyNotice, dltMyAccount,
          dnsmpInformation, helpButton, binding_logoutButton, privacyPolicyButton,
          termsAndConditionsButton, toolbar);
    }
    // E.g. with helpButton absent, the checks stop there and id holds R.id.helpButton for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
