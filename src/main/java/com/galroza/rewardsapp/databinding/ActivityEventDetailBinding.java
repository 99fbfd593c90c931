/*
 * Wraps the inflated event detail screen in one object whose final fields hold typed references to
 * its views, so callers can reach each view without repeated lookups. The two inflate methods
 * build the view tree from R.layout.activity_event_detail and hand it to bind, which finds every
 * required child by id in a fixed order, wraps the error_view subtree in its own
 * LayoutErrorViewBinding, and only then calls the private constructor. If any lookup returns null,
 * bind stops at that id and throws a NullPointerException naming it. The top-level view is stored
 * twice, as rootView for getRoot and as the public root field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.productdetails.ConstraintLayoutInterceptor;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

/**
 * Holder with no behaviour of its own: every field is final and set once by the private
 * constructor, so an instance can only come from bind, directly or through inflate.
 */
public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public root field, because bind passes one cast
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayoutInterceptor rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout basicDetails;

  @NonNull
  public final AppCompatButton buyProductButton;

  @NonNull
  public final CoordinatorLayout buyProductCoordinatorLayout;

  @NonNull
  public final NestedScrollView buyProductNestedScrollView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Looked up under its own id, separately from collapsingToolbar, so the layout must contain both
   * ids or bind fails.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar1;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView downArrowImage;

  @NonNull
  public final LinearLayout emptyCatalog;

  /**
   * Holds a nested binding rather than a view. Its root is the child with id error_view, and its
   * inner views are reached through that binding.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final AppCompatTextView eventDate;

  @NonNull
  public final AppCompatTextView eventDateVenue;

  @NonNull
  public final AppCompatTextView eventDesc;

  @NonNull
  public final RecyclerView eventSeatRecycler;

  @NonNull
  public final AppCompatTextView eventTimeLable;

  @NonNull
  public final AppCompatTextView eventVenue;

  @NonNull
  public final AppCompatTextView eventVenueTitle;

  @NonNull
  public final RecyclerView eventsTimeRecycler;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final LinearLayout filterOptionLay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewEvent;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ImageView mailButton;

  @NonNull
  public final AppCompatTextView notEnoughPoints;

  @NonNull
  public final Group productDetailsGroup;

  @NonNull
  public final AppCompatTextView regularCategoryText;

  @NonNull
  public final RelativeLayout rlNormalTitle;

  @NonNull
  public final RelativeLayout rlScrolledTitle;

  /**
   * Not found by id. bind casts the view it was given and passes it here and to rootView, so this
   * is the top-level view itself.
   */
  @NonNull
  public final ConstraintLayoutInterceptor root;

  @NonNull
  public final AppCompatTextView salesBadgeText;

  @NonNull
  public final AppCompatTextView selectSeatsLabel;

  @NonNull
  public final AppCompatTextView showLewssMoreText;

  @NonNull
  public final ConstraintLayout slider;

  @NonNull
  public final ConstraintLayout slider1;

  @NonNull
  public final LinearLayout socialButtons;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final AppCompatTextView sortText;

  @NonNull
  public final AppCompatTextView ticketLabel;

  @NonNull
  public final AppCompatSpinner ticketsSpinner;

  @NonNull
  public final AppCompatTextView titleEventText;

  @NonNull
  public final AppCompatTextView titleEventTextTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatTextView totaResultsText;

  @NonNull
  public final ImageView twitterButton;

  @NonNull
  public final LinearLayout venueLayout;

  @NonNull
  public final RelativeLayout venueMapTitle;

  /**
   * Typed as plain View, so any kind of view carrying the viewResults id satisfies bind.
   */
  @NonNull
  public final View viewResults;

  @NonNull
  public final AppCompatTextView viewVenueMapLabel;

  /**
   * Private so that the only way in is bind, which has already checked every view for null. The
   * parameter order must match the argument list built in bind; swapping two arguments of the same
   * type would compile but wire the wrong views.
   */
  private ActivityEventDetailBinding(@NonNull ConstraintLayoutInterceptor rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout basicDetails,
      @NonNull AppCompatButton buyProductButton,
      @NonNull CoordinatorLayout buyProductCoordinatorLayout,
      @NonNull NestedScrollView buyProductNestedScrollView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar1, @NonNull ConstraintLayout contentRoot,
      @NonNull ImageView downArrowImage, @NonNull LinearLayout emptyCatalog,
      @NonNull LayoutErrorViewBinding errorView, @NonNull AppCompatTextView eventDate,
      @NonNull AppCompatTextView eventDateVenue, @NonNull AppCompatTextView eventDesc,
      @NonNull RecyclerView eventSeatRecycler, @NonNull AppCompatTextView eventTimeLable,
      @NonNull AppCompatTextView eventVenue, @NonNull AppCompatTextView eventVenueTitle,
      @NonNull RecyclerView eventsTimeRecycler, @NonNull ImageView facebookButton,
      @NonNull ImageView filterButton, @NonNull RelativeLayout filterLayout,
      @NonNull LinearLayout filterOptionLay, @NonNull ImageView imageView,
      @NonNull ImageView imageViewEvent, @NonNull RelativeLayout loadingView,
      @NonNull ImageView mailButton, @NonNull AppCompatTextView notEnoughPoints,
      @NonNull Group productDetailsGroup, @NonNull AppCompatTextView regularCategoryText,
      @NonNull RelativeLayout rlNormalTitle, @NonNull RelativeLayout rlScrolledTitle,
      @NonNull ConstraintLayoutInterceptor root, @NonNull AppCompatTextView salesBadgeText,
      @NonNull AppCompatTextView selectSeatsLabel, @NonNull AppCompatTextView showLewssMoreText,
      @NonNull ConstraintLayout slider, @NonNull ConstraintLayout slider1,
      @NonNull LinearLayout socialButtons, @NonNull RelativeLayout sortLayout,
      @NonNull AppCompatSpinner sortSpinner, @NonNull AppCompatTextView sortText,
      @NonNull AppCompatTextView ticketLabel, @NonNull AppCompatSpinner ticketsSpinner,
      @NonNull AppCompatTextView titleEventText, @NonNull AppCompatTextView titleEventTextTitle,
      @NonNull RelativeLayout titleLayout, @NonNull SonyToolbar toolbar,
      @NonNull AppCompatTextView totaResultsText, @NonNull ImageView twitterButton,
      @NonNull LinearLayout venueLayout, @NonNull RelativeLayout venueMapTitle,
      @NonNull View viewResults, @NonNull AppCompatTextView viewVenueMapLabel) {
    // Plain field copies with no checks. Non-null is guaranteed by bind's null tests, not by the
    // @NonNull annotations, which are not enforced at run time.
    this.rootView = rootView;
    this.appBar = appBar;
    this.basicDetails = basicDetails;
    this.buyProductButton = buyProductButton;
    this.buyProductCoordinatorLayout = buyProductCoordinatorLayout;
    this.buyProductNestedScrollView = buyProductNestedScrollView;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbar1 = collapsingToolbar1;
    this.contentRoot = contentRoot;
    this.downArrowImage = downArrowImage;
    this.emptyCatalog = emptyCatalog;
    this.errorView = errorView;
    this.eventDate = eventDate;
    this.eventDateVenue = eventDateVenue;
    this.eventDesc = eventDesc;
    this.eventSeatRecycler = eventSeatRecycler;
    this.eventTimeLable = eventTimeLable;
    this.eventVenue = eventVenue;
    this.eventVenueTitle = eventVenueTitle;
    this.eventsTimeRecycler = eventsTimeRecycler;
    this.facebookButton = facebookButton;
    this.filterButton = filterButton;
    this.filterLayout = filterLayout;
    this.filterOptionLay = filterOptionLay;
    this.imageView = imageView;
    this.imageViewEvent = imageViewEvent;
    this.loadingView = loadingView;
    this.mailButton = mailButton;
    this.notEnoughPoints = notEnoughPoints;
    this.productDetailsGroup = productDetailsGroup;
    this.regularCategoryText = regularCategoryText;
    this.rlNormalTitle = rlNormalTitle;
    this.rlScrolledTitle = rlScrolledTitle;
    this.root = root;
    this.salesBadgeText = salesBadgeText;
    this.selectSeatsLabel = selectSeatsLabel;
    this.showLewssMoreText = showLewssMoreText;
    this.slider = slider;
    this.slider1 = slider1;
    this.socialButtons = socialButtons;
    this.sortLayout = sortLayout;
    this.sortSpinner = sortSpinner;
    this.sortText = sortText;
    this.ticketLabel = ticketLabel;
    this.ticketsSpinner = ticketsSpinner;
    this.titleEventText = titleEventText;
    this.titleEventTextTitle = titleEventTextTitle;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.totaResultsText = totaResultsText;
    this.twitterButton = twitterButton;
    this.venueLayout = venueLayout;
    this.venueMapTitle = venueMapTitle;
    this.viewResults = viewResults;
    this.viewVenueMapLabel = viewVenueMapLabel;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayoutInterceptor, so callers
   * can use the root's own methods without a cast. This is safe because bind already performed
   * that cast.
   */
  @Override
  @NonNull
  public ConstraintLayoutInterceptor getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null parent, LayoutInflater ignores the layout
   * parameters declared on the layout's root element; whoever later adds the view must supply its
   * own.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. The inflated root is then the layout's own top view
    // rather than the parent, which is what bind needs to cast. A non-null parent is used here
    // only to produce matching layout parameters.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's view. Passing true to
    // inflate would return the parent instead, and bind would look for children in the wrong
    // place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so any missing view is reported only once the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding. It throws NullPointerException for the first
   * required id that has no matching descendant. A view with the right id but the wrong class
   * fails with ClassCastException when its result is assigned, and so does a root that is not a
   * ConstraintLayoutInterceptor.
   */
  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block used as a single exit for failures: each break jumps past the return to the
    // error code below, with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.appBar;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, which is
      // why the root is obtained by a cast further down rather than by id. The generic result is
      // cast to the declared local type.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order and stop at the first failure. For example, if both eventDate
      // and toolbar were absent, only eventDate would be reported, because it is checked earlier.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.basicDetails;
      LinearLayout basicDetails = ViewBindings.findChildViewById(rootView, id);
      if (basicDetails == null) {
        break missingId;
      }

      id = R.id.buyProductButton;
      AppCompatButton buyProductButton = ViewBindings.findChildViewById(rootView, id);
      if (buyProductButton == null) {
        break missingId;
      }

      id = R.id.buyProductCoordinatorLayout;
      CoordinatorLayout buyProductCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyProductCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.buyProductNestedScrollView;
      NestedScrollView buyProductNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (buyProductNestedScrollView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar1;
      CollapsingToolbarLayout collapsingToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar1 == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.downArrowImage;
      ImageView downArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImage == null) {
        break missingId;
      }

      id = R.id.emptyCatalog;
      LinearLayout emptyCatalog = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatalog == null) {
        break missingId;
      }

      // The resource id is error_view while the field is errorView. The lookup uses the resource
      // id, so renaming the field does not affect it.
      id = R.id.error_view;
      // Fetched as a plain View, since only its presence is checked here. Its structure is handled
      // by LayoutErrorViewBinding.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view. Any
      // exception it throws propagates out of this method unchanged.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.eventDate;
      AppCompatTextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventDateVenue;
      AppCompatTextView eventDateVenue = ViewBindings.findChildViewById(rootView, id);
      if (eventDateVenue == null) {
        break missingId;
      }

      id = R.id.eventDesc;
      AppCompatTextView eventDesc = ViewBindings.findChildViewById(rootView, id);
      if (eventDesc == null) {
        break missingId;
      }

      id = R.id.eventSeatRecycler;
      RecyclerView eventSeatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventSeatRecycler == null) {
        break missingId;
      }

      id = R.id.eventTimeLable;
      AppCompatTextView eventTimeLable = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeLable == null) {
        break missingId;
      }

      id = R.id.eventVenue;
      AppCompatTextView eventVenue = ViewBindings.findChildViewById(rootView, id);
      if (eventVenue == null) {
        break missingId;
      }

      id = R.id.eventVenueTitle;
      AppCompatTextView eventVenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventVenueTitle == null) {
        break missingId;
      }

      id = R.id.eventsTimeRecycler;
      RecyclerView eventsTimeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsTimeRecycler == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterOptionLay;
      LinearLayout filterOptionLay = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionLay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewEvent;
      ImageView imageViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEvent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mailButton;
      ImageView mailButton = ViewBindings.findChildViewById(rootView, id);
      if (mailButton == null) {
        break missingId;
      }

      id = R.id.notEnoughPoints;
      AppCompatTextView notEnoughPoints = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughPoints == null) {
        break missingId;
      }

      id = R.id.productDetailsGroup;
      // A ConstraintLayout Group is a helper rather than a visible view, but it carries an id and
      // is found by the same lookup as the other views.
      Group productDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsGroup == null) {
        break missingId;
      }

      id = R.id.regularCategoryText;
      AppCompatTextView regularCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (regularCategoryText == null) {
        break missingId;
      }

      id = R.id.rlNormalTitle;
      RelativeLayout rlNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTitle == null) {
        break missingId;
      }

      id = R.id.rlScrolledTitle;
      RelativeLayout rlScrolledTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlScrolledTitle == null) {
        break missingId;
      }

      // Not a lookup and sets no id, so it bypasses the missing-id path. A root of another type
      // throws ClassCastException here, after the earlier lookups have already succeeded.
      ConstraintLayoutInterceptor root = (ConstraintLayoutInterceptor) rootView;

      id = R.id.salesBadgeText;
      AppCompatTextView salesBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (salesBadgeText == null) {
        break missingId;
      }

      id = R.id.selectSeatsLabel;
      AppCompatTextView selectSeatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatsLabel == null) {
        break missingId;
      }

      id = R.id.showLewssMoreText;
      AppCompatTextView showLewssMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showLewssMoreText == null) {
        break missingId;
      }

      id = R.id.slider;
      ConstraintLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider1;
      ConstraintLayout slider1 = ViewBindings.findChildViewById(rootView, id);
      if (slider1 == null) {
        break missingId;
      }

      id = R.id.socialButtons;
      LinearLayout socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      RelativeLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sortSpinner;
      AppCompatSpinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.sortText;
      AppCompatTextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.ticketLabel;
      AppCompatTextView ticketLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketLabel == null) {
        break missingId;
      }

      id = R.id.ticketsSpinner;
      AppCompatSpinner ticketsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSpinner == null) {
        break missingId;
      }

      id = R.id.titleEventText;
      AppCompatTextView titleEventText = ViewBindings.findChildViewById(rootView, id);
      if (titleEventText == null) {
        break missingId;
      }

      id = R.id.titleEventTextTitle;
      AppCompatTextView titleEventTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleEventTextTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the project's toolbar class, so the element with id toolbar must be that class or
      // a subclass.
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totaResultsText;
      AppCompatTextView totaResultsText = ViewBindings.findChildViewById(rootView, id);
      if (totaResultsText == null) {
        break missingId;
      }

      id = R.id.twitterButton;
      ImageView twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      id = R.id.venueLayout;
      LinearLayout venueLayout = ViewBindings.findChildViewById(rootView, id);
      if (venueLayout == null) {
        break missingId;
      }

      id = R.id.venueMapTitle;
      RelativeLayout venueMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (venueMapTitle == null) {
        break missingId;
      }

      id = R.id.viewResults;
      // Declared as View, so the null check only confirms that the id exists, whatever view type
      // carries it.
      View viewResults = ViewBindings.findChildViewById(rootView, id);
      if (viewResults == null) {
        break missingId;
      }

      id = R.id.viewVenueMapLabel;
      // Last lookup. Reaching the return below means every required view was found.
      AppCompatTextView viewVenueMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewVenueMapLabel == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters. rootView is cast again here and root
      // is the earlier cast of the same object, so getRoot() and root refer to one view.
      return new ActivityEventDetailBinding((ConstraintLayoutInterceptor) rootView, appBar,
          basicDetails, buyProductButton, buyProductCoordinatorLayout,
          buyProductNestedScrollView, collapsingToolbar, collapsingToolbar1, contentRoot,
          downArrowImage, emptyCatalog, binding_errorView, eventDate, eventDateVenue, eventDesc,
          eventSeatRecycler, eventTimeLable, eventVenue, eventVenueTitle, eventsTimeRecycler,
          facebookButton, filterButton, filterLayout, filterOptionLay, imageView, imageViewEvent,
          loadingView, mailButton, notEnoughPoints, productDetailsGroup, regularCategoryText,
          rlNormalTitle, rlScrolledTitle, root, salesBadgeText, selectSeatsLabel, showLewssMoreText,
          slider, slider1, socialButtons, sortLayout, sortSpinner, sortText, ticketLabel,
          ticketsSpinner, titleEventText, titleEventTextTitle, titleLayout, toolbar,
          totaResultsText, twitterButton, venueLayout, venueMapTitle, viewResults,
          viewVenueMapLabel);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName turns the
    // integer into the package:type/entry form, so a missing appBar yields a name ending in
    // id/appBar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that is absent. The message carries the
    // readable resource name rather than the raw integer id, so the failing id can be matched to
    // the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
