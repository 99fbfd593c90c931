/*
 * Binds the views of the activity_linked_accounts layout to typed final fields. The screen has
 * three SwitchCompat toggles, a card button section, a section RecyclerView, a loading indicator,
 * a content Group, an included error layout and several plain View separators. bind walks sixteen
 * id lookups in a fixed order, builds a nested binding for the error layout as soon as its view is
 * found, and takes the root by cast. Construction happens only when every lookup succeeded.
 * Otherwise the first missing id is resolved to its resource name and thrown as a
 * NullPointerException. The two inflate overloads only create the tree and defer to bind.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.AccountListButton;
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityLinkedAccountsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field refers to this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availableAccountsLabel;

  @NonNull
  public final AccountListButton cardButton;

  @NonNull
  public final LinearLayout cardsButtons;

  @NonNull
  public final AppCompatTextView cardsTitle;

  /**
   * A ConstraintLayout Group helper found by id like any other child; bind does not change its
   * visibility or membership.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * divider, divider1, view and view4 are typed as plain View, so any view class with those ids
   * passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Not the raw view under error_view but the nested binding built on it, giving typed access to
   * the included layout's own children.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final SwitchCompat facebookSwitch;

  /**
   * Only located here; bind leaves its visibility as the layout defines it.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwitchCompat moviesAnywhereSwitch;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MainTabRecyclerView sectionRecycler;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final SwitchCompat twitterSwitch;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * Private, so instances only come from bind with every argument already checked non-null.
   */
  private ActivityLinkedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availableAccountsLabel, @NonNull AccountListButton cardButton,
      @NonNull LinearLayout cardsButtons, @NonNull AppCompatTextView cardsTitle,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull View divider1,
      @NonNull LayoutErrorViewBinding errorView, @NonNull SwitchCompat facebookSwitch,
      @NonNull ProgressBar loadingView, @NonNull SwitchCompat moviesAnywhereSwitch,
      @NonNull ConstraintLayout root, @NonNull MainTabRecyclerView sectionRecycler,
      @NonNull SonyToolbar toolbar, @NonNull SwitchCompat twitterSwitch, @NonNull View view,
      @NonNull View view4) {
    this.rootView = rootView;
    this.availableAccountsLabel = availableAccountsLabel;
    this.cardButton = cardButton;
    this.cardsButtons = cardsButtons;
    this.cardsTitle = cardsTitle;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.divider1 = divider1;
    this.errorView = errorView;
    this.facebookSwitch = facebookSwitch;
    this.loadingView = loadingView;
    this.moviesAnywhereSwitch = moviesAnywhereSwitch;
    this.root = root;
    this.sectionRecycler = sectionRecycler;
    this.toolbar = toolbar;
    this.twitterSwitch = twitterSwitch;
    this.view = view;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_linked_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkedAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.availableAccountsLabel;
      // Each generic lookup is cast on assignment, so a view of the wrong class under an id throws
      // ClassCastException rather than the missing-view message.
      AppCompatTextView availableAccountsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableAccountsLabel == null) {
        break missingId;
      }

      id = R.id.cardButton;
      AccountListButton cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardsButtons;
      LinearLayout cardsButtons = ViewBindings.findChildViewById(rootView, id);
      if (cardsButtons == null) {
        break missingId;
      }

      id = R.id.cardsTitle;
      AppCompatTextView cardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardsTitle == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // Found through the same child search as ordinary views, so the Group must sit below the
      // root rather than be the root.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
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

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is built as soon as error_view is found, before later ids are checked;
      // if a later lookup fails, it is discarded with everything else when the exception is
      // thrown.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.facebookSwitch;
      SwitchCompat facebookSwitch = ViewBindings.findChildViewById(rootView, id);
      if (facebookSwitch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.moviesAnywhereSwitch;
      SwitchCompat moviesAnywhereSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moviesAnywhereSwitch == null) {
        break missingId;
      }

      // The root is the passed view itself, cast partway through the lookups, so a
      // non-ConstraintLayout root throws ClassCastException before sectionRecycler and the later
      // ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sectionRecycler;
      MainTabRecyclerView sectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitterSwitch;
      SwitchCompat twitterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (twitterSwitch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every public field of the
      // returned binding is set.
      return new ActivityLinkedAccountsBinding((ConstraintLayout) rootView, availableAccountsLabel,
          cardButton, cardsButtons, cardsTitle, contentGroup, divider, divider1, binding_errorView,
          facebookSwitch, loadingView, moviesAnywhereSwitch, root, sectionRecycler, toolbar,
          twitterSwitch, view, view4);
    }
    // Names only the first failed lookup; with cardsTitle and sectionRecycler both missing, the
    // message names cardsTitle because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
