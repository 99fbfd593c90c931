/*
 * Binds an item details row: a header LinearLayout, a value LinearLayout, and text views for the
 * item name label, model name and price. Either inflate overload builds the tree and calls bind.
 * bind gathers each required child by id and constructs the instance, throwing on the first one
 * missing. The root appears twice, as the private field behind getRoot and as the public rootView
 * field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatTextView itemModelName;

  @NonNull
  public final AppCompatTextView itemNameLabel;

  @NonNull
  public final AppCompatTextView itemPrice;

  /**
   * Assigned from the cast root, not from a lookup, so it always matches getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout value;

  private ViewHolderItemDetailsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout header, @NonNull AppCompatTextView itemModelName,
      @NonNull AppCompatTextView itemNameLabel, @NonNull AppCompatTextView itemPrice,
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout value) {
    this.rootView_ = rootView_;
    this.header = header;
    this.itemModelName = itemModelName;
    this.itemNameLabel = itemNameLabel;
    this.itemPrice = itemPrice;
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewHolderItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, using no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the inflater size the root for that parent and
    // return the root itself. Attaching, if requested, is done next with addView.
    View root = inflater.inflate(R.layout.view_holder_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for error reporting: header, model name, label, price, then value. The first
    // absent view is the only one named.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemModelName;
      AppCompatTextView itemModelName = ViewBindings.findChildViewById(rootView, id);
      if (itemModelName == null) {
        break missingId;
      }

      id = R.id.itemNameLabel;
      AppCompatTextView itemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      AppCompatTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // This cast runs before the value lookup. A missing header or text view is reported first,
      // but a root that is not a ConstraintLayout throws ClassCastException before the value view
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.value;
      LinearLayout value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both root fields refer to one object.
      return new ViewHolderItemDetailsBinding((ConstraintLayout) rootView, header, itemModelName,
          itemNameLabel, itemPrice, rootLayout, value);
    }
    // Resolves the numeric id to a resource name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
