/*
 * Binds the fragment_sony_card layout. inflate builds the view tree, and bind collects two
 * ProfileListButton views, one included layout and a SonyToolbar by id. It throws a
 * NullPointerException naming the first id it cannot find. The view under manageCardAccountButton
 * is wrapped in its own LayoutButtonWithSubtextBinding, so callers reach its inner views through
 * that nested object instead of through a plain View.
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

public final class FragmentSonyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileListButton creditCardsOffersButton;

  @NonNull
  public final ProfileListButton linkCreditCardsButton;

  @NonNull
  public final LayoutButtonWithSubtextBinding manageCardAccountButton;

  @NonNull
  public final SonyToolbar toolbar;

  private FragmentSonyCardBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileListButton creditCardsOffersButton,
      @NonNull ProfileListButton linkCreditCardsButton,
      @NonNull LayoutButtonWithSubtextBinding manageCardAccountButton,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.creditCardsOffersButton = creditCardsOffersButton;
    this.linkCreditCardsButton = linkCreditCardsButton;
    this.manageCardAccountButton = manageCardAccountButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSonyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSonyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment happens through addView below,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sony_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSonyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.creditCardsOffersButton;
      ProfileListButton creditCardsOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsOffersButton == null) {
        break missingId;
      }

      id = R.id.linkCreditCardsButton;
      ProfileListButton linkCreditCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (linkCreditCardsButton == null) {
        break missingId;
      }

      id = R.id.manageCardAccountButton;
      // Looked up as a plain View because only its presence is checked here. The null test runs
      // before the nested bind, so a missing include is reported with this method's own message.
      View manageCardAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (manageCardAccountButton == null) {
        break missingId;
      }
      // The nested binding is created before the toolbar lookup, so any exception from it stops
      // bind before toolbar is searched.
      LayoutButtonWithSubtextBinding binding_manageCardAccountButton = LayoutButtonWithSubtextBinding.bind(manageCardAccountButton);

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSonyCardBinding((LinearLayout) rootView, creditCardsOffersButton,
          linkCreditCardsButton, binding_manageCardAccountButton, toolbar);
    }
    // id still holds the last attempted lookup, so the message names that view; when only toolbar
    // is absent, for example, it names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
