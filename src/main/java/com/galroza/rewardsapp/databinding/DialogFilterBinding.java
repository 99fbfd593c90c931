/*
 * Gives typed access to the views of the dialog_filter layout, including two spinners and the
 * apply and reset controls. inflate builds the tree, optionally adds it to a parent, then passes
 * the root to bind; bind can also be called alone on a tree inflated elsewhere. bind checks the
 * ten required children in a fixed order and stops at the first one that is absent, so a returned
 * instance has every field filled. All fields are final, so the references stay fixed for the life
 * of the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applyFilter;

  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final AppCompatTextView filtersLabel;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView resetFiltersButton;

  /**
   * If the view found under this id is not an AppCompatSpinner, the assignment in bind fails with
   * a ClassCastException rather than taking the missing-view path; the same holds for
   * sectionSpinner.
   */
  @NonNull
  public final AppCompatSpinner rowSpinner;

  @NonNull
  public final AppCompatSpinner sectionSpinner;

  /**
   * Named exactly as R.id.selectSeatsLable, the id that bind looks it up by.
   */
  @NonNull
  public final AppCompatTextView selectSeatsLable;

  private DialogFilterBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton applyFilter,
      @NonNull View borderView, @NonNull ImageView dismissDialog,
      @NonNull AppCompatTextView filtersLabel, @NonNull LinearLayout filtersLayout,
      @NonNull NestedScrollView nestedView, @NonNull AppCompatTextView resetFiltersButton,
      @NonNull AppCompatSpinner rowSpinner, @NonNull AppCompatSpinner sectionSpinner,
      @NonNull AppCompatTextView selectSeatsLable) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.borderView = borderView;
    this.dismissDialog = dismissDialog;
    this.filtersLabel = filtersLabel;
    this.filtersLayout = filtersLayout;
    this.nestedView = nestedView;
    this.resetFiltersButton = resetFiltersButton;
    this.rowSpinner = rowSpinner;
    this.sectionSpinner = sectionSpinner;
    this.selectSeatsLable = selectSeatsLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, typed narrowly so no cast is needed.
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so this call returns the inflated root rather than the
    // parent; the addView below does any attaching, and bind still gets the right view.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id set and breaks out to report the missing view.
    int id;
    missingId: {
      id = R.id.applyFilter;
      // A view of the wrong type under this id surfaces as a ClassCastException on assignment, not
      // as the missing-view error.
      AppCompatButton applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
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

      id = R.id.resetFiltersButton;
      AppCompatTextView resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersButton == null) {
        break missingId;
      }

      id = R.id.rowSpinner;
      AppCompatSpinner rowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rowSpinner == null) {
        break missingId;
      }

      // Example: if sectionSpinner is absent, id holds R.id.sectionSpinner when the break fires,
      // selectSeatsLable is never looked up, and the message names sectionSpinner.
      id = R.id.sectionSpinner;
      AppCompatSpinner sectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinner == null) {
        break missingId;
      }

      id = R.id.selectSeatsLable;
      AppCompatTextView selectSeatsLable = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatsLable == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; rootView must be a RelativeLayout or the
      // cast throws.
      return new DialogFilterBinding((RelativeLayout) rootView, applyFilter, borderView,
          dismissDialog, filtersLabel, filtersLayout, nestedView, resetFiltersButton, rowSpinner,
          sectionSpinner, selectSeatsLable);
    }
    // Reached only through a break; getResourceName turns the stored id into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
