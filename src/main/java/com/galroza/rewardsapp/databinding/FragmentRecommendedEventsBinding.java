/*
 * Holds typed references to the views of the fragment_recommended_events layout so callers need no
 * repeated lookups. A caller either uses inflate, which creates the layout and hands its root to
 * bind, or passes an already inflated root straight to bind. bind looks up each required id in
 * turn below the root and either builds an instance from the full set or throws at the first
 * absent id, so no instance exists with a field unset. The root must be a CoordinatorLayout, and
 * it is stored twice: as the private value returned by getRoot and as the public rootView field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.utils.MySpinner;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class.
 */
public final class FragmentRecommendedEventsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object for the public
   * rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * The field shares its name with its class; Java tells them apart by context, so RadioGroup
   * still means the widget type wherever a type is expected, here and in bind.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  @NonNull
  public final TextView allConcerts;

  @NonNull
  public final TextView allLocations;

  @NonNull
  public final AppCompatTextView currentLocationText;

  @NonNull
  public final ImageView downArraow;

  @NonNull
  public final ImageView downArrowImage;

  @NonNull
  public final TextView emptyCatalog;

  /**
   * A nested binding rather than a view: bind finds the included error_view container and wraps it
   * with LayoutErrorViewBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final ImageView imgSearchEvent;

  @NonNull
  public final ImageView imgSearchLocation;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout locationTextLayout;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RadioButton rd10Miles;

  @NonNull
  public final RadioButton rd20Miles;

  @NonNull
  public final RadioButton rd30Miles;

  @NonNull
  public final RadioButton rd50Miles;

  @NonNull
  public final TextView resetFilter;

  @NonNull
  public final AppCompatTextView resetFiltersButton;

  /**
   * bind does not look this up by id; it casts the root itself, so this is the same view as
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText searchCityEditText;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final AppCompatTextView sortText;

  @NonNull
  public final AppCompatSpinner spinnerConcerts;

  /**
   * The layout must declare a MySpinner or subclass at this id, since the generic lookup result is
   * cast to this type on assignment in bind.
   */
  @NonNull
  public final MySpinner spinnerDates;

  @NonNull
  public final AppCompatSpinner spinnerGenres;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final AppCompatTextView totaResultsText;

  @NonNull
  public final ViewPager viewPagerImages;

  @NonNull
  public final AppCompatTextView within10MilesTExt;

  @NonNull
  public final AppCompatTextView within25MilesTExt;

  @NonNull
  public final AppCompatTextView within50MilesTExt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private FragmentRecommendedEventsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RadioGroup RadioGroup, @NonNull TextView allConcerts, @NonNull TextView allLocations,
      @NonNull AppCompatTextView currentLocationText, @NonNull ImageView downArraow,
      @NonNull ImageView downArrowImage, @NonNull TextView emptyCatalog,
      @NonNull LayoutErrorViewBinding errorView, @NonNull RecyclerView eventsRecycler,
      @NonNull ImageView filterButton, @NonNull LinearLayout filtersLayout,
      @NonNull ImageView imgSearchEvent, @NonNull ImageView imgSearchLocation,
      @NonNull ProgressBar loadingView, @NonNull LinearLayout locationTextLayout,
      @NonNull NestedScrollView nestedView, @NonNull RadioButton rd10Miles,
      @NonNull RadioButton rd20Miles, @NonNull RadioButton rd30Miles,
      @NonNull RadioButton rd50Miles, @NonNull TextView resetFilter,
      @NonNull AppCompatTextView resetFiltersButton, @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText searchCityEditText, @NonNull AppCompatEditText searchEditText,
      @NonNull Spinner sortSpinner, @NonNull AppCompatTextView sortText,
      @NonNull AppCompatSpinner spinnerConcerts, @NonNull MySpinner spinnerDates,
      @NonNull AppCompatSpinner spinnerGenres, @NonNull TabLayout tabLayoutIndicator,
      @NonNull AppCompatTextView totaResultsText, @NonNull ViewPager viewPagerImages,
      @NonNull AppCompatTextView within10MilesTExt, @NonNull AppCompatTextView within25MilesTExt,
      @NonNull AppCompatTextView within50MilesTExt) {
    this.rootView_ = rootView_;
    this.RadioGroup = RadioGroup;
    this.allConcerts = allConcerts;
    this.allLocations = allLocations;
    this.currentLocationText = currentLocationText;
    this.downArraow = downArraow;
    this.downArrowImage = downArrowImage;
    this.emptyCatalog = emptyCatalog;
    this.errorView = errorView;
    this.eventsRecycler = eventsRecycler;
    this.filterButton = filterButton;
    this.filtersLayout = filtersLayout;
    this.imgSearchEvent = imgSearchEvent;
    this.imgSearchLocation = imgSearchLocation;
    this.loadingView = loadingView;
    this.locationTextLayout = locationTextLayout;
    this.nestedView = nestedView;
    this.rd10Miles = rd10Miles;
    this.rd20Miles = rd20Miles;
    this.rd30Miles = rd30Miles;
    this.rd50Miles = rd50Miles;
    this.resetFilter = resetFilter;
    this.resetFiltersButton = resetFiltersButton;
    this.rootView = rootView;
    this.searchCityEditText = searchCityEditText;
    this.searchEditText = searchEditText;
    this.sortSpinner = sortSpinner;
    this.sortText = sortText;
    this.spinnerConcerts = spinnerConcerts;
    this.spinnerDates = spinnerDates;
    this.spinnerGenres = spinnerGenres;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.totaResultsText = totaResultsText;
    this.viewPagerImages = viewPagerImages;
    this.within10MilesTExt = within10MilesTExt;
    this.within25MilesTExt = within25MilesTExt;
    this.within50MilesTExt = within50MilesTExt;
  }

  /**
   * Returns the outer CoordinatorLayout, the same object as the public rootView field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentRecommendedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: passing parent still lets the inflater build
    // layout params for the root from the parent's type, while inflating with true would return
    // the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_recommended_events, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of this layout; it throws NullPointerException naming the first absent id, or
   * ClassCastException if the root is not a CoordinatorLayout or a found view differs from its
   * field's type.
   */
  @NonNull
  public static FragmentRecommendedEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id still holding the failed lookup and skips to the throw
    // below; the block ends normally only by returning.
    missingId: {
      id = R.id.Radio_Group;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // local's type right at this assignment.
      RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup == null) {
        break missingId;
      }

      id = R.id.allConcerts;
      TextView allConcerts = ViewBindings.findChildViewById(rootView, id);
      if (allConcerts == null) {
        break missingId;
      }

      id = R.id.allLocations;
      TextView allLocations = ViewBindings.findChildViewById(rootView, id);
      if (allLocations == null) {
        break missingId;
      }

      id = R.id.currentLocationText;
      AppCompatTextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationText == null) {
        break missingId;
      }

      id = R.id.downArraow;
      ImageView downArraow = ViewBindings.findChildViewById(rootView, id);
      if (downArraow == null) {
        break missingId;
      }

      id = R.id.downArrowImage;
      ImageView downArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImage == null) {
        break missingId;
      }

      id = R.id.emptyCatalog;
      TextView emptyCatalog = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatalog == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Kept as a plain View, since only the container is needed before it is handed to the nested
      // binding.
      View error_view = ViewBindings.findChildViewById(rootView, id);
      if (error_view == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so any failure inside it is raised
      // before later ids of this layout are checked.
      LayoutErrorViewBinding errorView = LayoutErrorViewBinding.bind(error_view);

      id = R.id.eventsRecycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.imgSearchEvent;
      ImageView imgSearchEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchEvent == null) {
        break missingId;
      }

      id = R.id.imgSearchLocation;
      ImageView imgSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchLocation == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locationTextLayout;
      LinearLayout locationTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTextLayout == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.rd10Miles;
      RadioButton rd10Miles = ViewBindings.findChildViewById(rootView, id);
      if (rd10Miles == null) {
        break missingId;
      }

      id = R.id.rd20Miles;
      RadioButton rd20Miles = ViewBindings.findChildViewById(rootView, id);
      if (rd20Miles == null) {
        break missingId;
      }

      id = R.id.rd30Miles;
      RadioButton rd30Miles = ViewBindings.findChildViewById(rootView, id);
      if (rd30Miles == null) {
        break missingId;
      }

      id = R.id.rd50Miles;
      RadioButton rd50Miles = ViewBindings.findChildViewById(rootView, id);
      if (rd50Miles == null) {
        break missingId;
      }

      id = R.id.resetFilter;
      TextView resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.resetFiltersButton;
      AppCompatTextView resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersButton == null) {
        break missingId;
      }

      // The root itself serves as the rootView field, so no lookup or null check is needed; the
      // cast throws ClassCastException for any other root type, but only after the lookups above
      // have passed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchCityEditText;
      AppCompatEditText searchCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEditText == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sortSpinner;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.sortText;
      AppCompatTextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.spinnerConcerts;
      AppCompatSpinner spinnerConcerts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConcerts == null) {
        break missingId;
      }

      id = R.id.spinnerDates;
      MySpinner spinnerDates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDates == null) {
        break missingId;
      }

      id = R.id.spinnerGenres;
      AppCompatSpinner spinnerGenres = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGenres == null) {
        break missingId;
      }

      id = R.id.tab_layout_indicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.totaResultsText;
      AppCompatTextView totaResultsText = ViewBindings.findChildViewById(rootView, id);
      if (totaResultsText == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      id = R.id.within10MilesTExt;
      AppCompatTextView within10MilesTExt = ViewBindings.findChildViewById(rootView, id);
      if (within10MilesTExt == null) {
        break missingId;
      }

      id = R.id.within25MilesTExt;
      AppCompatTextView within25MilesTExt = ViewBindings.findChildViewById(rootView, id);
      if (within25MilesTExt == null) {
        break missingId;
      }

      id = R.id.within50MilesTExt;
      AppCompatTextView within50MilesTExt = ViewBindings.findChildViewById(rootView, id);
      if (within50MilesTExt == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView_ for getRoot and again, as rootLayout, for the
      // public rootView field; arguments must follow the constructor's order exactly, since many
      // share a type and a swap would still compile.
      return new FragmentRecommendedEventsBinding((CoordinatorLayout) rootView, RadioGroup,
          allConcerts, allLocations, currentLocationText, downArraow, downArrowImage, emptyCatalog,
          errorView, eventsRecycler, filterButton, filtersLayout, imgSearchEvent, imgSearchLocation,
          loadingView, locationTextLayout, nestedView, rd10Miles, rd20Miles, rd30Miles, rd50Miles,
          resetFilter, resetFiltersButton, rootLayout, searchCityEditText, searchEditText,
          sortSpinner, sortText, spinnerConcerts, spinnerDates, spinnerGenres, tabLayoutIndicator,
          totaResultsText, viewPagerImages, within10MilesTExt, within25MilesTExt,
          within50MilesTExt);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message, for example a missing spinnerDates is reported under its id/spinnerDates entry
    // with the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null result and every non-null
    // field a firm rule for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
