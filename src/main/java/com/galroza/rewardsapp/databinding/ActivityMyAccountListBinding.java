/*
 * Gives typed, non-null references to the views of the account list screen's layout, so callers
 * look each view up by id only once. Both inflate overloads inflate
 * R.layout.activity_my_account_list and pass its root to bind, which can also be called on its own
 * with a view that was inflated elsewhere. bind finds thirty-four child views by id under the root
 * in a fixed order. Only when all of them are found does it call the private constructor, which
 * stores the references in final fields. If any id has no matching view, no binding is built and a
 * NullPointerException naming that id's resource is thrown instead. The root itself must be a
 * LinearLayout, because bind casts it to that type.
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

public final class ActivityMyAccountListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayout, so it is the outermost view of the layout rather than one of the children found
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is assigned once in the constructor from a lookup that had to
   * succeed, so none of them is null on a binding that exists.
   */
  @NonNull
  public final AccountListButton bonusPointsButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AccountListButton caPrivacyNotice;

  /**
   * A ConstraintLayout Group rather than a drawn widget: setting its visibility applies that
   * visibility to every view the layout lists as a member, so that set of views can be shown or
   * hidden with one call.
   */
  @NonNull
  public final Group cardInfoErrorGroup;

  @NonNull
  public final ConstraintLayout cardsButtonsContainer;

  @NonNull
  public final ProgressBar cardsSectionLoading;

  /**
   * The ScrollView is a descendant found by id, not the root; the root is the LinearLayout held in
   * rootView.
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

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AccountListButton totinosButton;

  /**
   * Typed as AppCompatButton, unlike the many AccountListButton fields. bind's lookup for this id
   * therefore casts to AppCompatButton.
   */
  @NonNull
  public final AppCompatButton tryAgainButton;

  @NonNull
  public final AccountListButton wishListButton;

  /**
   * Private, so instances come only from bind. It does no lookups or checks of its own and only
   * stores the references it is given, which bind passes in the same order as the fields.
   */
  private ActivityMyAccountListBinding(@NonNull LinearLayout rootView,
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
      @NonNull ConstraintLayout rewardsButtonsContainer, @NonNull AppCompatTextView rewardsHeaderText,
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

  /**
   * Returns the exact view passed to bind. After inflate, that is the inflated root, and it is
   * attached to the parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is returned detached. With no parent to build layout
   * parameters from, LayoutInflater ignores the root's own layout_ attributes.
   */
  @NonNull
  public static ActivityMyAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching is left to the step below because inflating with attach set to true returns the
    // parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_my_account_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated: it searches the descendants of rootView by id and
   * never inflates anything itself.
   */
  @NonNull
  public static ActivityMyAccountListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bonusPointsButton;
      // findChildViewById is generic, so its result is cast to the local's declared type. If the
      // view under this id has a different class, a ClassCastException is thrown here instead of
      // the view being reported as missing.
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
      Group cardInfoErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoErrorGroup == null) {
        break missingId;
      }

      id = R.id.cardsButtonsContainer;
      ConstraintLayout cardsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsButtonsContainer == null) {
        break missingId;
      }

      // Example: if the layout has no view with id cardsSectionLoading, the first five lookups
      // succeed. This lookup then returns null with id still set to R.id.cardsSectionLoading, the
      // block is left, and the message ends with that id's full resource name in the form
      // package:id/cardsSectionLoading.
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
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-four ids resolved.
      id = R.id.wishListButton;
      AccountListButton wishListButton = ViewBindings.findChildViewById(rootView, id);
      if (wishListButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed. A root of any other
      // type therefore fails with a ClassCastException rather than the missing-view exception,
      // even when every child exists.
      return new ActivityMyAccountListBinding((LinearLayout) rootView, bonusPointsButton,
          buttonsContainer, caPrivacyNotice, cardInfoErrorGroup, cardsButtonsContainer,
          cardsSectionLoading, container, creditCardHeaderText, creditCardsOffersButton,
          dltMyAccount, dnsmpInformation, errorTextView, helpButton, linkCreditCardsButton,
          linkedAccountsButton, logoutButton, manageCardAccountButton, mySubmissionsButton,
          notificationsButton, ordersButton, passesActivityButton, pointsActivityButton,
          preferencesButton, privacyPolicyButton, profileButton, referAFriendButton,
          registeredProductsButton, rewardsButtonsContainer, rewardsHeaderText,
          termsAndConditionsButton, toolbar, totinosButton, tryAgainButton, wishListButton);
    }
    // Reached only through a break, so id holds the id whose lookup failed. getResourceName
    // expands it to the package:type/entry form. The local may share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
