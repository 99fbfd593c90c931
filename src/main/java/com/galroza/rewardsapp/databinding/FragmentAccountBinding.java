/*
 * Holds the views of the fragment_account layout: four ProfileListButton children and a toolbar
 * under a LinearLayout root. Callers get an instance from either inflate overload, or from bind on
 * a view that is already inflated. Every path ends in bind, which resolves the five children in a
 * fixed order and builds the object only when all of them are present.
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

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root element to be a LinearLayout,
   * otherwise it throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileListButton linkedAccountsButton;

  @NonNull
  public final ProfileListButton personalInfo;

  @NonNull
  public final ProfileListButton preferencesButton;

  @NonNull
  public final ProfileListButton referAFriendButton;

  @NonNull
  public final SonyToolbar toolbar;

  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileListButton linkedAccountsButton,
      @NonNull ProfileListButton personalInfo,
      @NonNull ProfileListButton preferencesButton,
      @NonNull ProfileListButton referAFriendButton, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.linkedAccountsButton = linkedAccountsButton;
    this.personalInfo = personalInfo;
    this.preferencesButton = preferencesButton;
    this.referAFriendButton = referAFriendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so each call reports only one
    // missing ID even if several are absent. id always holds the ID of the view searched last.
    missingId: {
      id = R.id.linkedAccountsButton;
      ProfileListButton linkedAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountsButton == null) {
        break missingId;
      }

      id = R.id.personalInfo;
      ProfileListButton personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.preferencesButton;
      ProfileListButton preferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (preferencesButton == null) {
        break missingId;
      }

      id = R.id.referAFriendButton;
      ProfileListButton referAFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccountBinding((LinearLayout) rootView, linkedAccountsButton, personalInfo,
          preferencesButton, referAFriendButton, toolbar);
    }
    // getResourceName gives the full package:type/entry name; for example, it ends in id/toolbar
    // when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
