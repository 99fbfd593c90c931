/*
 * Connects the location filter dialog layout to typed fields. The root is a RelativeLayout holding
 * a radio group, four radio buttons, a city search field, three text labels, apply and reset
 * controls, a progress bar, a dismiss image and a scroll container. Both inflate overloads finish
 * in bind, which looks up eighteen children in a fixed order. bind builds the binding only when
 * all of them are present; otherwise it throws an exception naming the first id it could not find.
 * The fields are final and public, so callers reach each view directly through the instance
 * returned by bind.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogLocationBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is named exactly like its type RadioGroup, while its id is Radio_Group. Searching
   * the code by the id name will not find this field.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  @NonNull
  public final AppCompatButton applyFiltersButton;

  /**
   * Typed only as View, so the lookup accepts a child of any widget type with this id.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final AppCompatTextView currentLocationText;

  /**
   * An ImageView, not a button, so click handling for it is attached to the image view itself.
   */
  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final AppCompatTextView filtersLabel;

  @NonNull
  public final LinearLayout filtersLayout;

  /**
   * A NestedScrollView found under the root, separate from the root view returned by getRoot.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ProgressBar progress;

  /**
   * One of four radio buttons bound by separate ids; nothing in this file ties them to the
   * RadioGroup field.
   */
  @NonNull
  public final RadioButton rd10Miles;

  @NonNull
  public final RadioButton rd20Miles;

  @NonNull
  public final RadioButton rd30Miles;

  @NonNull
  public final RadioButton rd50Miles;

  /**
   * Despite its name, this is an AppCompatTextView, so callers set click listeners on a text view
   * here.
   */
  @NonNull
  public final AppCompatTextView resetFiltersButton;

  /**
   * The only editable field in the binding; it is typed AppCompatEditText, so getText() returns an
   * Editable.
   */
  @NonNull
  public final AppCompatEditText searchCityEditText;

  /**
   * The capital E in TExt matches the id, so this name and the layout id must change together.
   */
  @NonNull
  public final AppCompatTextView within10MilesTExt;

  @NonNull
  public final AppCompatTextView within25MilesTExt;

  @NonNull
  public final AppCompatTextView within50MilesTExt;

  /**
   * Nineteen positional arguments in the same order as the lookups in bind. Many share a type, for
   * example four RadioButtons and six AppCompatTextViews, so swapping two of them would compile
   * silently.
   */
  private DialogLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup RadioGroup, @NonNull AppCompatButton applyFiltersButton,
      @NonNull View borderView, @NonNull AppCompatTextView currentLocationText,
      @NonNull ImageView dismissDialog, @NonNull AppCompatTextView filtersLabel,
      @NonNull LinearLayout filtersLayout, @NonNull NestedScrollView nestedView,
      @NonNull ProgressBar progress, @NonNull RadioButton rd10Miles, @NonNull RadioButton rd20Miles,
      @NonNull RadioButton rd30Miles, @NonNull RadioButton rd50Miles,
      @NonNull AppCompatTextView resetFiltersButton, @NonNull AppCompatEditText searchCityEditText,
      @NonNull AppCompatTextView within10MilesTExt, @NonNull AppCompatTextView within25MilesTExt,
      @NonNull AppCompatTextView within50MilesTExt) {
    this.rootView = rootView;
    this.RadioGroup = RadioGroup;
    this.applyFiltersButton = applyFiltersButton;
    this.borderView = borderView;
    this.currentLocationText = currentLocationText;
    this.dismissDialog = dismissDialog;
    this.filtersLabel = filtersLabel;
    this.filtersLayout = filtersLayout;
    this.nestedView = nestedView;
    this.progress = progress;
    this.rd10Miles = rd10Miles;
    this.rd20Miles = rd20Miles;
    this.rd30Miles = rd30Miles;
    this.rd50Miles = rd50Miles;
    this.resetFiltersButton = resetFiltersButton;
    this.searchCityEditText = searchCityEditText;
    this.within10MilesTExt = within10MilesTExt;
    this.within25MilesTExt = within25MilesTExt;
    this.within50MilesTExt = within50MilesTExt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the RelativeLayout root and not the parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left on the view that was not found, so
    // the message below always names the first missing view in this order.
    missingId: {
      id = R.id.Radio_Group;
      // Inside bind, this local variable is named RadioGroup like its type; it is passed on to the
      // constructor below.
      RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup == null) {
        break missingId;
      }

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

      id = R.id.currentLocationText;
      AppCompatTextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationText == null) {
        break missingId;
      }

      id = R.id.dismissDialog;
      ImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The four radio buttons are checked in ascending id order, rd10Miles through rd50Miles. For
      // example, if rd20Miles and rd50Miles were both missing, only rd20Miles would be reported.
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

      id = R.id.resetFiltersButton;
      AppCompatTextView resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersButton == null) {
        break missingId;
      }

      id = R.id.searchCityEditText;
      AppCompatEditText searchCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEditText == null) {
        break missingId;
      }

      // The three label lookups come last, so a layout missing a label but also missing an earlier
      // view reports the earlier view instead.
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

      // The root is cast to RelativeLayout only after all eighteen lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new DialogLocationBinding((RelativeLayout) rootView, RadioGroup, applyFiltersButton,
          borderView, currentLocationText, dismissDialog, filtersLabel, filtersLayout, nestedView,
          progress, rd10Miles, rd20Miles, rd30Miles, rd50Miles, resetFiltersButton,
          searchCityEditText, within10MilesTExt, within25MilesTExt, within50MilesTExt);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name, and the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
