/*
 * Binds the spinner_checkbox_item layout, a LinearLayout holding a checkbox, two text views, two
 * image views and a nested LinearLayout, for the code that fills in each item. inflate builds the
 * tree and passes it to bind. bind looks up six children by id and takes the seventh field,
 * layoutGenre, straight from the root. The binding is returned only when every lookup succeeds;
 * otherwise a NullPointerException names the first absent id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class SpinnerCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final LinearLayout layoutGenre;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtGenre;

  /**
   * This is an ImageView found by R.id.view, not the item's root; use getRoot() or layoutGenre for
   * the root.
   */
  @NonNull
  public final ImageView view;

  private SpinnerCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLayout, @NonNull CheckBox checkbox,
      @NonNull ImageView imgDownArrow, @NonNull LinearLayout layoutGenre,
      @NonNull TextView textTitle, @NonNull TextView txtGenre, @NonNull ImageView view) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkbox = checkbox;
    this.imgDownArrow = imgDownArrow;
    this.layoutGenre = layoutGenre;
    this.textTitle = textTitle;
    this.txtGenre = txtGenre;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so root layout parameters from XML are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the detached root here. Attaching happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCheckboxItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null ends the block with id naming that view. For example, a layout that has
    // checkLayout and checkbox but lacks imgDownArrow reports imgDownArrow and never searches
    // textTitle, txtGenre or view.
    missingId: {
      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgDownArrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      // layoutGenre is not looked up: it is the root itself cast to LinearLayout, so layoutGenre
      // and getRoot() are the same object. id is not changed here. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the last three lookups.
      LinearLayout layoutGenre = (LinearLayout) rootView;

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txtGenre;
      TextView txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SpinnerCheckboxItemBinding((LinearLayout) rootView, checkLayout, checkbox,
          imgDownArrow, layoutGenre, textTitle, txtGenre, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
