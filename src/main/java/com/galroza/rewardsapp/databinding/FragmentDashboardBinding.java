/*
 * Wraps the dashboard fragment's inflated layout and gives one typed, non-null field for each
 * child view it needs, so calling code need not look views up by id itself. Both inflate overloads
 * end in bind, which checks every required child under the root in a fixed order and builds the
 * object through the private constructor. If any child is missing, bind throws at once and no
 * partial binding is returned. The included error layout is held as its own LayoutErrorViewBinding
 * rather than as a plain view. The root view is kept twice: in rootView, which getRoot returns,
 * and in the public root field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ArcProgressBar;
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView;
import com.galroza.rewardsapp.ui.views.PointsGoalEditText;

import me.grantland.widget.AutofitLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same FrameLayout object as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AutofitLayout autofitLayout;

  @NonNull
  public final AppCompatTextView available;

  @NonNull
  public final MainTabRecyclerView availablePassesRecycler;

  @NonNull
  public final AppCompatTextView completed;

  @NonNull
  public final MainTabRecyclerView completedPassesRecycler;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ImageView emptyWishlistImage;

  /**
   * A nested binding for the included error layout, so its children are reached through this
   * object rather than through a View field on this class.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final AppCompatTextView greetingsText;

  @NonNull
  public final AppCompatTextView inProgress;

  @NonNull
  public final MainTabRecyclerView inProgressPassesRecycler;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView manageGoal;

  @NonNull
  public final AppCompatTextView orderDateLabel;

  @NonNull
  public final AppCompatTextView orderNumberLabel;

  @NonNull
  public final AppCompatTextView orderPointsLabel;

  @NonNull
  public final AppCompatTextView ordersErrorSectionText;

  @NonNull
  public final AppCompatTextView ordersLabel;

  @NonNull
  public final MainTabRecyclerView ordersRecycler;

  @NonNull
  public final AppCompatTextView passesErrorSectionText;

  @NonNull
  public final AppCompatTextView passesLabel;

  @NonNull
  public final AppCompatTextView pointsActivityErrorSectionText;

  @NonNull
  public final MainTabRecyclerView pointsActivityRecycler;

  @NonNull
  public final ArcProgressBar pointsArcProgress;

  @NonNull
  public final AppCompatTextView pointsGoalLabel;

  @NonNull
  public final PointsGoalEditText pointsGoalText;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final AppCompatImageButton questionMarkGoal;

  @NonNull
  public final AppCompatImageButton questionMarkWish;

  /**
   * The same FrameLayout instance as rootView, because bind passes the cast root view for both
   * arguments.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Space textGuide;

  @NonNull
  public final AppCompatTextView viewAllOrdersActivity;

  @NonNull
  public final AppCompatTextView viewAllPassesActivity;

  @NonNull
  public final AppCompatTextView viewAllPointsActivity;

  @NonNull
  public final AppCompatTextView viewMyAccount;

  @NonNull
  public final AppCompatTextView viewWishlistProgress;

  @NonNull
  public final FrameLayout wishListPresentLayout;

  @NonNull
  public final MainTabRecyclerView wishListRecycler;

  @NonNull
  public final AppCompatTextView wishlistLabel;

  @NonNull
  public final AppCompatTextView wishlistSectionErrorText;

  /**
   * Private, so bind is the only way to build an instance. The order of the parameters must match
   * the order of the arguments in bind's constructor call, and because most arguments share a
   * type, a swap would still compile but bind the wrong view to a field.
   */
  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView9, @NonNull AutofitLayout autofitLayout,
      @NonNull AppCompatTextView available, @NonNull MainTabRecyclerView availablePassesRecycler,
      @NonNull AppCompatTextView completed, @NonNull MainTabRecyclerView completedPassesRecycler,
      @NonNull NestedScrollView container, @NonNull ImageView emptyWishlistImage,
      @NonNull LayoutErrorViewBinding errorView, @NonNull AppCompatTextView greetingsText,
      @NonNull AppCompatTextView inProgress,
      @NonNull MainTabRecyclerView inProgressPassesRecycler, @NonNull ProgressBar loadingView,
      @NonNull AppCompatTextView manageGoal, @NonNull AppCompatTextView orderDateLabel,
      @NonNull AppCompatTextView orderNumberLabel, @NonNull AppCompatTextView orderPointsLabel,
      @NonNull AppCompatTextView ordersErrorSectionText, @NonNull AppCompatTextView ordersLabel,
      @NonNull MainTabRecyclerView ordersRecycler,
      @NonNull AppCompatTextView passesErrorSectionText, @NonNull AppCompatTextView passesLabel,
      @NonNull AppCompatTextView pointsActivityErrorSectionText,
      @NonNull MainTabRecyclerView pointsActivityRecycler,
      @NonNull ArcProgressBar pointsArcProgress, @NonNull AppCompatTextView pointsGoalLabel,
      @NonNull PointsGoalEditText pointsGoalText, @NonNull ImageView profileImageView,
      @NonNull AppCompatImageButton questionMarkGoal,
      @NonNull AppCompatImageButton questionMarkWish, @NonNull FrameLayout root,
      @NonNull Space textGuide, @NonNull AppCompatTextView viewAllOrdersActivity,
      @NonNull AppCompatTextView viewAllPassesActivity,
      @NonNull AppCompatTextView viewAllPointsActivity, @NonNull AppCompatTextView viewMyAccount,
      @NonNull AppCompatTextView viewWishlistProgress,
      @NonNull FrameLayout wishListPresentLayout,
      @NonNull MainTabRecyclerView wishListRecycler, @NonNull AppCompatTextView wishlistLabel,
      @NonNull AppCompatTextView wishlistSectionErrorText) {
    this.rootView = rootView;
    this.appCompatTextView9 = appCompatTextView9;
    this.autofitLayout = autofitLayout;
    this.available = available;
    this.availablePassesRecycler = availablePassesRecycler;
    this.completed = completed;
    this.completedPassesRecycler = completedPassesRecycler;
    this.container = container;
    this.emptyWishlistImage = emptyWishlistImage;
    this.errorView = errorView;
    this.greetingsText = greetingsText;
    this.inProgress = inProgress;
    this.inProgressPassesRecycler = inProgressPassesRecycler;
    this.loadingView = loadingView;
    this.manageGoal = manageGoal;
    this.orderDateLabel = orderDateLabel;
    this.orderNumberLabel = orderNumberLabel;
    this.orderPointsLabel = orderPointsLabel;
    this.ordersErrorSectionText = ordersErrorSectionText;
    this.ordersLabel = ordersLabel;
    this.ordersRecycler = ordersRecycler;
    this.passesErrorSectionText = passesErrorSectionText;
    this.passesLabel = passesLabel;
    this.pointsActivityErrorSectionText = pointsActivityErrorSectionText;
    this.pointsActivityRecycler = pointsActivityRecycler;
    this.pointsArcProgress = pointsArcProgress;
    this.pointsGoalLabel = pointsGoalLabel;
    this.pointsGoalText = pointsGoalText;
    this.profileImageView = profileImageView;
    this.questionMarkGoal = questionMarkGoal;
    this.questionMarkWish = questionMarkWish;
    this.root = root;
    this.textGuide = textGuide;
    this.viewAllOrdersActivity = viewAllOrdersActivity;
    this.viewAllPassesActivity = viewAllPassesActivity;
    this.viewAllPointsActivity = viewAllPointsActivity;
    this.viewMyAccount = viewMyAccount;
    this.viewWishlistProgress = viewWishlistProgress;
    this.wishListPresentLayout = wishListPresentLayout;
    this.wishListRecycler = wishListRecycler;
    this.wishlistLabel = wishlistLabel;
    this.wishlistSectionErrorText = wishlistSectionErrorText;
  }

  /**
   * Returns the layout's outer FrameLayout, which is the view a fragment hands back as its
   * content; it is never null once bind has succeeded.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater cannot build layout params for the root and its
   * layout_* attributes from the XML are dropped. The result is not attached to anything.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view. The parent is still passed so the root gets layout params
    // that match it.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // so callers that ask for attaching must pass a parent.
      parent.addView(root);
    }
    // The binding is built after any attaching, so a missing child is reported even though the
    // view may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves the loop body early through this label. id always holds the id of
    // the last lookup tried, so the code after the block can name exactly which view was missing.
    // Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.appCompatTextView9;
      // findChildViewById looks only among the descendants of rootView and returns null when
      // nothing with this id is found, or when the id belongs to rootView itself.
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.autofitLayout;
      AutofitLayout autofitLayout = ViewBindings.findChildViewById(rootView, id);
      if (autofitLayout == null) {
        break missingId;
      }

      id = R.id.available;
      AppCompatTextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.availablePassesRecycler;
      MainTabRecyclerView availablePassesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (availablePassesRecycler == null) {
        break missingId;
      }

      id = R.id.completed;
      AppCompatTextView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.completedPassesRecycler;
      MainTabRecyclerView completedPassesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (completedPassesRecycler == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyWishlistImage;
      ImageView emptyWishlistImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyWishlistImage == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Looked up as a plain View because the included layout is then handed to
      // LayoutErrorViewBinding.bind. That call runs its own checks on the included children and
      // may throw on its own, with a message that names its id rather than one from this class.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs in the middle of the checks, so if the error layout is incomplete, the views after it
      // are never checked.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.greetingsText;
      AppCompatTextView greetingsText = ViewBindings.findChildViewById(rootView, id);
      if (greetingsText == null) {
        break missingId;
      }

      id = R.id.inProgress;
      AppCompatTextView inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }

      id = R.id.inProgressPassesRecycler;
      MainTabRecyclerView inProgressPassesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inProgressPassesRecycler == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.manageGoal;
      AppCompatTextView manageGoal = ViewBindings.findChildViewById(rootView, id);
      if (manageGoal == null) {
        break missingId;
      }

      id = R.id.orderDateLabel;
      AppCompatTextView orderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLabel == null) {
        break missingId;
      }

      id = R.id.orderNumberLabel;
      AppCompatTextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.orderPointsLabel;
      AppCompatTextView orderPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPointsLabel == null) {
        break missingId;
      }

      id = R.id.ordersErrorSectionText;
      AppCompatTextView ordersErrorSectionText = ViewBindings.findChildViewById(rootView, id);
      if (ordersErrorSectionText == null) {
        break missingId;
      }

      id = R.id.ordersLabel;
      AppCompatTextView ordersLabel = ViewBindings.findChildViewById(rootView, id);
      if (ordersLabel == null) {
        break missingId;
      }

      id = R.id.ordersRecycler;
      MainTabRecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      id = R.id.passesErrorSectionText;
      AppCompatTextView passesErrorSectionText = ViewBindings.findChildViewById(rootView, id);
      if (passesErrorSectionText == null) {
        break missingId;
      }

      id = R.id.passesLabel;
      AppCompatTextView passesLabel = ViewBindings.findChildViewById(rootView, id);
      if (passesLabel == null) {
        break missingId;
      }

      id = R.id.pointsActivityErrorSectionText;
      AppCompatTextView pointsActivityErrorSectionText = ViewBindings.findChildViewById(rootView, id);
      if (pointsActivityErrorSectionText == null) {
        break missingId;
      }

      id = R.id.pointsActivityRecycler;
      MainTabRecyclerView pointsActivityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pointsActivityRecycler == null) {
        break missingId;
      }

      id = R.id.pointsArcProgress;
      ArcProgressBar pointsArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsArcProgress == null) {
        break missingId;
      }

      id = R.id.pointsGoalLabel;
      AppCompatTextView pointsGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsGoalLabel == null) {
        break missingId;
      }

      id = R.id.pointsGoalText;
      PointsGoalEditText pointsGoalText = ViewBindings.findChildViewById(rootView, id);
      if (pointsGoalText == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.questionMarkGoal;
      AppCompatImageButton questionMarkGoal = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkGoal == null) {
        break missingId;
      }

      id = R.id.questionMarkWish;
      AppCompatImageButton questionMarkWish = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkWish == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups. If the inflated root is not a FrameLayout,
      // a ClassCastException is thrown here, not the missing-view error, even when later children
      // are also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textGuide;
      // A Space is a normal view with an id, so it is found and checked like any other child.
      Space textGuide = ViewBindings.findChildViewById(rootView, id);
      if (textGuide == null) {
        break missingId;
      }

      id = R.id.viewAllOrdersActivity;
      AppCompatTextView viewAllOrdersActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOrdersActivity == null) {
        break missingId;
      }

      id = R.id.viewAllPassesActivity;
      AppCompatTextView viewAllPassesActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPassesActivity == null) {
        break missingId;
      }

      id = R.id.viewAllPointsActivity;
      AppCompatTextView viewAllPointsActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPointsActivity == null) {
        break missingId;
      }

      id = R.id.viewMyAccount;
      AppCompatTextView viewMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewMyAccount == null) {
        break missingId;
      }

      id = R.id.viewWishlistProgress;
      AppCompatTextView viewWishlistProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewWishlistProgress == null) {
        break missingId;
      }

      id = R.id.wishListPresentLayout;
      FrameLayout wishListPresentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wishListPresentLayout == null) {
        break missingId;
      }

      id = R.id.wishListRecycler;
      MainTabRecyclerView wishListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wishListRecycler == null) {
        break missingId;
      }

      id = R.id.wishlistLabel;
      AppCompatTextView wishlistLabel = ViewBindings.findChildViewById(rootView, id);
      if (wishlistLabel == null) {
        break missingId;
      }

      id = R.id.wishlistSectionErrorText;
      AppCompatTextView wishlistSectionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (wishlistSectionErrorText == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. rootView is cast to FrameLayout a
      // second time here, which cannot fail because the cast at the root assignment already
      // succeeded.
      return new FragmentDashboardBinding((FrameLayout) rootView, appCompatTextView9, autofitLayout,
          available, availablePassesRecycler, completed, completedPassesRecycler, container,
          emptyWishlistImage, binding_errorView, greetingsText, inProgress,
          inProgressPassesRecycler, loadingView, manageGoal, orderDateLabel, orderNumberLabel,
          orderPointsLabel, ordersErrorSectionText, ordersLabel, ordersRecycler,
          passesErrorSectionText, passesLabel, pointsActivityErrorSectionText,
          pointsActivityRecycler, pointsArcProgress, pointsGoalLabel, pointsGoalText,
          profileImageView, questionMarkGoal, questionMarkWish, root, textGuide,
          viewAllOrdersActivity, viewAllPassesActivity, viewAllPointsActivity, viewMyAccount,
          viewWishlistProgress, wishListPresentLayout, wishListRecycler, wishlistLabel,
          wishlistSectionErrorText);
    }
    // getResourceName gives the full package:type/entry form, so for example a missing
    // wishlistLabel is reported as com.galroza.rewardsapp:id/wishlistLabel. It throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure looks like the null lookup it comes from. The
    // message carries the resource name, which is easier to read than the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
