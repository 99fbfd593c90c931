/*
 * Wraps the dialog_fragment_filter layout in an object exposing fourteen typed child views under a
 * RelativeLayout root. These children are an apply button, a border view, three HeaderRecycler
 * lists, a label and an inner LinearLayout, two points EditTexts with an error text and a
 * FilterSeekbar, a reset control, a switch and a NestedScrollView. inflate loads the XML and
 * optionally adds it to a parent by hand, then always hands the tree to bind. bind resolves the
 * children one by one and either returns a complete object or throws naming the first id it could
 * not find.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.HeaderRecycler;
import com.galroza.rewardsapp.ui.views.rangeseekbar.FilterSeekbar;

public final class DialogFragmentFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applyFiltersButton;

  /**
   * This is typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View borderView;

  /**
   * The categories, colors and sort-options fields all share the HeaderRecycler type and differ
   * only by the id they were found under.
   */
  @NonNull
  public final HeaderRecycler categoriesRecycler;

  @NonNull
  public final HeaderRecycler colorsRecycler;

  @NonNull
  public final AppCompatTextView filtersLabel;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final EditText maxPointsEditText;

  @NonNull
  public final EditText minPointsEditText;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView pointsErrorTextView;

  @NonNull
  public final FilterSeekbar pointsSeekbar;

  /**
   * Despite its name, this field is an AppCompatTextView, not a button type; any click handling
   * must be set on it like on any view.
   */
  @NonNull
  public final AppCompatTextView resetFiltersButton;

  @NonNull
  public final SwitchCompat salesSwitch;

  @NonNull
  public final HeaderRecycler sortOptionsRecycler;

  /**
   * The constructor is private and only copies references. Every argument was checked non-null in
   * bind before this runs.
   */
  private DialogFragmentFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applyFiltersButton, @NonNull View borderView,
      @NonNull HeaderRecycler categoriesRecycler, @NonNull HeaderRecycler colorsRecycler,
      @NonNull AppCompatTextView filtersLabel, @NonNull LinearLayout filtersLayout,
      @NonNull EditText maxPointsEditText, @NonNull EditText minPointsEditText,
      @NonNull NestedScrollView nestedView, @NonNull AppCompatTextView pointsErrorTextView,
      @NonNull FilterSeekbar pointsSeekbar, @NonNull AppCompatTextView resetFiltersButton,
      @NonNull SwitchCompat salesSwitch, @NonNull HeaderRecycler sortOptionsRecycler) {
    this.rootView = rootView;
    this.applyFiltersButton = applyFiltersButton;
    this.borderView = borderView;
    this.categoriesRecycler = categoriesRecycler;
    this.colorsRecycler = colorsRecycler;
    this.filtersLabel = filtersLabel;
    this.filtersLayout = filtersLayout;
    this.maxPointsEditText = maxPointsEditText;
    this.minPointsEditText = minPointsEditText;
    this.nestedView = nestedView;
    this.pointsErrorTextView = pointsErrorTextView;
    this.pointsSeekbar = pointsSeekbar;
    this.resetFiltersButton = resetFiltersButton;
    this.salesSwitch = salesSwitch;
    this.sortOptionsRecycler = sortOptionsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, which is the usual call when the caller
    // adds the root itself, such as a dialog content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when the caller asks to attach. That keeps the
    // return value the inflated root instead of the parent, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_fragment_filter, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block replaces fourteen separate throws: any null lookup breaks out to the
    // single error path below, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order, so if several ids are absent, only the first one,
      // applyFiltersButton here, is reported.
      id = R.id.applyFiltersButton;
      AppCompatButton applyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFiltersButton == null) {
        break missingId;
      }

      id = R.id.borderView;
      // findChildViewById searches the views under rootView for the id. A child with that id but a
      // different class than declared would fail with ClassCastException rather than a null
      // result.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.categoriesRecycler;
      HeaderRecycler categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.colorsRecycler;
      HeaderRecycler colorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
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

      id = R.id.maxPointsEditText;
      EditText maxPointsEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxPointsEditText == null) {
        break missingId;
      }

      id = R.id.minPointsEditText;
      EditText minPointsEditText = ViewBindings.findChildViewById(rootView, id);
      if (minPointsEditText == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.pointsErrorTextView;
      AppCompatTextView pointsErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsErrorTextView == null) {
        break missingId;
      }

      id = R.id.pointsSeekbar;
      // FilterSeekbar is a custom view, so this lookup succeeds only if the XML declares that
      // class for this id.
      FilterSeekbar pointsSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (pointsSeekbar == null) {
        break missingId;
      }

      id = R.id.resetFiltersButton;
      AppCompatTextView resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersButton == null) {
        break missingId;
      }

      id = R.id.salesSwitch;
      SwitchCompat salesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (salesSwitch == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor below means all fourteen children were
      // found.
      id = R.id.sortOptionsRecycler;
      HeaderRecycler sortOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsRecycler == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogFragmentFilterBinding((RelativeLayout) rootView, applyFiltersButton,
          borderView, categoriesRecycler, colorsRecycler, filtersLabel, filtersLayout,
          maxPointsEditText, minPointsEditText, nestedView, pointsErrorTextView, pointsSeekbar,
          resetFiltersButton, salesSwitch, sortOptionsRecycler);
    }
    // The message is built from the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
