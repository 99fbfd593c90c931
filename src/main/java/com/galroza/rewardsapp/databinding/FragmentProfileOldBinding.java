/*
 * Connects a layout with a LinearLayout root to typed fields for its many children: list-style
 * AccountListButton entries, their containers and header texts, a loading indicator, a Group, an
 * error text, an AppCompatButton and a toolbar. inflate builds the tree from the layout resource
 * and passes its root to bind. bind looks up every child by ID in the alphabetical order of the
 * fields and stops at the first one not found. Otherwise it passes them all, in that same order,
 * to the private constructor. The root is exposed only through getRoot, with no second public
 * field, and any missing ID ends in a NullPointerException naming it.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.AccountListButton;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class FragmentProfileOldBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has no ID lookup, because bind casts the view it was given instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor to a view that bind has already
   * found. After construction it is never null and always lies within rootView's tree.
   */
  @NonNull
  public final AccountListButton bonusPointsButton;

  /**
   * This has the same class as the root but is a separate descendant, found by its own ID.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AccountListButton caPrivacyNotice;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the same ConstraintLayout.
   */
  @NonNull
  public final Group cardInfoErrorGroup;

  @NonNull
  public final ConstraintLayout cardsButtonsContainer;

  @NonNull
  public final ProgressBar cardsSectionLoading;

  /**
   * Although it is a ScrollView, it is a child found by ID like the others, not the root.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final AppCompatTextView creditCardHeaderText;

  @NonNull
  public final AccountListButton creditCardsOffersButton;

  @NonNull
  public final AccountListButton dltMyAccount;

  @NonNull
  public final AccountListButton dnsmpInformation;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AccountListButton helpButton;

  @NonNull
  public final AccountListButton linkCreditCardsButton;

  @NonNull
  public final AccountListButton linkedAccountsButton;

  @NonNull
  public final AccountListButton logoutButton;

  @NonNull
  public final AccountListButton manageCardAccountButton;

  @NonNull
  public final AccountListButton mySubmissionsButton;

  @NonNull
  public final AccountListButton notificationsButton;

  @NonNull
  public final AccountListButton ordersButton;

  @NonNull
  public final AccountListButton passesActivityButton;

  @NonNull
  public final AccountListButton pointsActivityButton;

  @NonNull
  public final AccountListButton preferencesButton;

  @NonNull
  public final AccountListButton privacyPolicyButton;

  @NonNull
  public final AccountListButton profileButton;

  @NonNull
  public final AccountListButton referAFriendButton;

  @NonNull
  public final AccountListButton registeredProductsButton;

  @NonNull
  public final ConstraintLayout rewardsButtonsContainer;

  @NonNull
  public final AppCompatTextView rewardsHeaderText;

  @NonNull
  public final AccountListButton termsAndConditionsButton;

  /**
   * The ID is looked up only inside this binding's own root, so other layouts using R.id.toolbar
   * do not clash with it.
   */
  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AccountListButton totinosButton;

  @NonNull
  public final AppCompatButton tryAgainButton;

  @NonNull
  public final AccountListButton wishListButton;

  /**
   * Parameters follow the same alphabetical order that bind finds the views in. Many neighbours
   * share the AccountListButton type, so swapping two arguments in a call would still compile but
   * would give fields the wrong views.
   */
  private FragmentProfileOldBinding(@NonNull LinearLayout rootView,
      @NonNull AccountListButton bonusPointsButton, @NonNull LinearLayout buttonsContainer,
      @NonNull AccountListButton caPrivacyNotice, @NonNull Group cardInfoErrorGroup,
      @NonNull ConstraintLayout cardsButtonsContainer, @NonNull ProgressBar cardsSectionLoading,
      @NonNull ScrollView container, @NonNull AppCompatTextView creditCardHeaderText,
      @NonNull AccountListButton creditCardsOffersButton, @NonNull AccountListButton dltMyAccount,
      @NonNull AccountListButton dnsmpInformation, @NonNull AppCompatTextView errorTextView,
      @NonNull AccountListButton helpButton, @NonNull AccountListButton linkCreditCardsButton,
      @NonNull AccountListButton linkedAccountsButton, @NonNull AccountListButton logoutButton,
      @NonNull AccountListButton manageCardAccountButton,
      @NonNull AccountListButton mySubmissionsButton,
      @NonNull AccountListButton notificationsButton, @NonNull AccountListButton ordersButton,
      @NonNull AccountListButton passesActivityButton,
      @NonNull AccountListButton pointsActivityButton,
      @NonNull AccountListButton preferencesButton,
      @NonNull AccountListButton privacyPolicyButton, @NonNull AccountListButton profileButton,
      @NonNull AccountListButton referAFriendButton,
      @NonNull AccountListButton registeredProductsButton,
      @NonNull ConstraintLayout rewardsButtonsContainer,
      @NonNull AppCompatTextView rewardsHeaderText,
      @NonNull AccountListButton termsAndConditionsButton, @NonNull SonyToolbar toolbar,
      @NonNull AccountListButton totinosButton, @NonNull AppCompatButton tryAgainButton,
      @NonNull AccountListButton wishListButton) {
    this.rootView = rootView;
    this.bonusPointsButton = bonusPointsButton;
    this.buttonsContainer = buttonsContainer;
    this.caPrivacyNotice = caPrivacyNotice;
    this.cardInfoErrorGroup = cardInfoErrorGroup;
    this.cardsButtonsContainer = cardsButtonsContainer;
    this.cardsSectionLoading = cardsSectionLoading;
    this.container = container;
    this.creditCardHeaderText = creditCardHeaderText;
    this.creditCardsOffersButton = creditCardsOffersButton;
    this.dltMyAccount = dltMyAccount;
    this.dnsmpInformation = dnsmpInformation;
    this.errorTextView = errorTextView;
    this.helpButton = helpButton;
    this.linkCreditCardsButton = linkCreditCardsButton;
    this.linkedAccountsButton = linkedAccountsButton;
    this.logoutButton = logoutButton;
    this.manageCardAccountButton = manageCardAccountButton;
    this.mySubmissionsButton = mySubmissionsButton;
    this.notificationsButton = notificationsButton;
    this.ordersButton = ordersButton;
    this.passesActivityButton = passesActivityButton;
    this.pointsActivityButton = pointsActivityButton;
    this.preferencesButton = preferencesButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.profileButton = profileButton;
    this.referAFriendButton = referAFriendButton;
    this.registeredProductsButton = registeredProductsButton;
    this.rewardsButtonsContainer = rewardsButtonsContainer;
    this.rewardsHeaderText = rewardsHeaderText;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.toolbar = toolbar;
    this.totinosButton = totinosButton;
    this.tryAgainButton = tryAgainButton;
    this.wishListButton = wishListButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // parent, and the view stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that attachToParent asked for has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOldBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break, where the error
    // message is built.
    int id;
    // A break missingId skips the return and jumps straight to the exception code. The block
    // itself can only finish by returning or by breaking.
    missingId: {
      id = R.id.bonusPointsButton;
      // findChildViewById is generic in its return type, so this assignment inserts a cast. A view
      // with this ID but a different class throws ClassCastException instead of the missing-view
      // message.
      AccountListButton bonusPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.caPrivacyNotice;
      AccountListButton caPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (caPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.cardInfoErrorGroup;
      // A Group extends View, so it is found by ID in the same way as a visible child.
      Group cardInfoErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoErrorGroup == null) {
        break missingId;
      }

      id = R.id.cardsButtonsContainer;
      // Containers are looked up like any other child. The buttons inside them are found directly
      // from rootView, not through their container.
      ConstraintLayout cardsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.cardsSectionLoading;
      ProgressBar cardsSectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardsSectionLoading == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.creditCardHeaderText;
      AppCompatTextView creditCardHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardHeaderText == null) {
        break missingId;
      }

      id = R.id.creditCardsOffersButton;
      AccountListButton creditCardsOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsOffersButton == null) {
        break missingId;
      }

      id = R.id.dltMyAccount;
      AccountListButton dltMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (dltMyAccount == null) {
        break missingId;
      }

      id = R.id.dnsmpInformation;
      AccountListButton dnsmpInformation = ViewBindings.findChildViewById(rootView, id);
      if (dnsmpInformation == null) {
        break missingId;
      }

      // The error text and tryAgainButton are required like the rest, so bind fails even if a
      // screen state never shows them.
      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.helpButton;
      AccountListButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.linkCreditCardsButton;
      // linkCreditCardsButton and linkedAccountsButton have similar names, and their lookups sit
      // next to each other. Each must keep its own R.id constant, or one field would receive the
      // other's view.
      AccountListButton linkCreditCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (linkCreditCardsButton == null) {
        break missingId;
      }

      id = R.id.linkedAccountsButton;
      AccountListButton linkedAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountsButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      AccountListButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.manageCardAccountButton;
      AccountListButton manageCardAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (manageCardAccountButton == null) {
        break missingId;
      }

      id = R.id.mySubmissionsButton;
      AccountListButton mySubmissionsButton = ViewBindings.findChildViewById(rootView, id);
      if (mySubmissionsButton == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      AccountListButton notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.ordersButton;
      AccountListButton ordersButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersButton == null) {
        break missingId;
      }

      id = R.id.passesActivityButton;
      AccountListButton passesActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (passesActivityButton == null) {
        break missingId;
      }

      // Each check breaks at once, so later IDs are never searched after a miss. Only one missing
      // view is ever reported per call, even if several are absent.
      id = R.id.pointsActivityButton;
      AccountListButton pointsActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsActivityButton == null) {
        break missingId;
      }

      id = R.id.preferencesButton;
      AccountListButton preferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (preferencesButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      AccountListButton privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.profileButton;
      AccountListButton profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.referAFriendButton;
      AccountListButton referAFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendButton == null) {
        break missingId;
      }

      id = R.id.registeredProductsButton;
      AccountListButton registeredProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (registeredProductsButton == null) {
        break missingId;
      }

      // The rewards container is checked only after every earlier ID has been found. Its absence
      // is reported only when all those earlier views exist.
      id = R.id.rewardsButtonsContainer;
      ConstraintLayout rewardsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.rewardsHeaderText;
      AppCompatTextView rewardsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHeaderText == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsButton;
      AccountListButton termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totinosButton;
      AccountListButton totinosButton = ViewBindings.findChildViewById(rootView, id);
      if (totinosButton == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      // Declared as AppCompatButton rather than AccountListButton, so the layout's view with this
      // ID must be an AppCompatButton or a subclass of it.
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier view exists but this one does not, id is
      // R.id.wishListButton at the break, and the message names it.
      id = R.id.wishListButton;
      AccountListButton wishListButton = ViewBindings.findChildViewById(rootView, id);
      if (wishListButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of the wrong class
      // is searched in full first and then fails with ClassCastException.
      return new FragmentProfileOldBinding((LinearLayout) rootView, bonusPointsButton,
          buttonsContainer, caPrivacyNotice, cardInfoErrorGroup, cardsButtonsContainer,
          cardsSectionLoading, container, creditCardHeaderText, creditCardsOffersButton,
          dltMyAccount, dnsmpInformation, errorTextView, helpButton, linkCreditCardsButton,
          linkedAccountsButton, logoutButton, manageCardAccountButton, mySubmissionsButton,
          notificationsButton, ordersButton, passesActivityButton, pointsActivityButton,
          preferencesButton, privacyPolicyButton, profileButton, referAFriendButton,
          registeredProductsButton, rewardsButtonsContainer, rewardsHeaderText,
          termsAndConditionsButton, toolbar, totinosButton, tryAgainButton, wishListButton);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, a missing
    // cardsSectionLoading gives a message ending in id/cardsSectionLoading.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, so a broken layout fails when it is bound instead of
    // later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
