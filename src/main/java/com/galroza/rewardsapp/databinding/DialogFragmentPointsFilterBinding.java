/*
 * Turns the points-filter dialog layout into one object that holds typed, non-null references to
 * its views, with a RelativeLayout at the root. A caller either calls inflate, which builds the
 * view tree and passes it to bind, or calls bind on a view tree it already has. bind looks up each
 * required view in a fixed order. It returns a binding only when all eight are present, and
 * otherwise throws with the resource name of the first one it could not find.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.HeaderRecycler;

public final class DialogFragmentPointsFilterBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the layout's own top-level view, cast in bind, and never the
   * parent that it may have been added to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applyFiltersButton;

  @NonNull
  public final View borderView;

  @NonNull
  public final AppCompatTextView filtersLabel;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView resetFiltersButton;

  /**
   * Two separate HeaderRecycler views, found by different IDs, one for sort options and one for
   * time options.
   */
  @NonNull
  public final HeaderRecycler sortOptionsRecycler;

  @NonNull
  public final HeaderRecycler timeOptionsRecycler;

  /**
   * Private, so bind is the only caller, and each argument is a view that bind has already checked
   * for null.
   */
  private DialogFragmentPointsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applyFiltersButton, @NonNull View borderView,
      @NonNull AppCompatTextView filtersLabel, @NonNull LinearLayout filtersLayout,
      @NonNull NestedScrollView nestedView, @NonNull AppCompatTextView resetFiltersButton,
      @NonNull HeaderRecycler sortOptionsRecycler, @NonNull HeaderRecycler timeOptionsRecycler) {
    this.rootView = rootView;
    this.applyFiltersButton = applyFiltersButton;
    this.borderView = borderView;
    this.filtersLabel = filtersLabel;
    this.filtersLayout = filtersLayout;
    this.nestedView = nestedView;
    this.resetFiltersButton = resetFiltersButton;
    this.sortOptionsRecycler = sortOptionsRecycler;
    this.timeOptionsRecycler = timeOptionsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPointsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent supplies layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPointsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its type can supply the root's layout params. attachToRoot stays
    // false so the inflater returns the layout's own root rather than the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_points_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPointsFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    missingId: {
      // Whenever several views are absent, the error names the earliest in this order. For
      // example, if both borderView and nestedView are absent, id still holds R.id.borderView when
      // the break happens.
      id = R.id.applyFiltersButton;
      AppCompatButton applyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFiltersButton == null) {
        break missingId;
      }

      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.filtersLabel;
      AppCompatTextView filtersLabel = ViewBindings.findChildViewById(rootView, id);
      if (filtersLabel == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.resetFiltersButton;
      AppCompatTextView resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersButton == null) {
        break missingId;
      }

      id = R.id.sortOptionsRecycler;
      HeaderRecycler sortOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.timeOptionsRecycler;
      HeaderRecycler timeOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeOptionsRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // even after every lookup has succeeded.
      return new DialogFragmentPointsFilterBinding((RelativeLayout) rootView, applyFiltersButton,
          borderView, filtersLabel, filtersLayout, nestedView, resetFiltersButton,
          sortOptionsRecycler, timeOptionsRecycler);
    }
    // Reached only through a break, so id holds the ID of the lookup that failed. getResourceName
    // turns it into a full name such as package:id/borderView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
