/*
 * Binds the submission info layout, whose eight required text views are inflated directly into a
 * parent supplied by the caller. Because the views are attached to that parent, the binding keeps
 * parent as its root, and getRoot returns it typed only as View. inflate passes parent to bind,
 * which resolves all eight views in a fixed order and throws on the first one missing. As a
 * result, no returned binding holds a null field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewSubmissionItemInfoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is never a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final AppCompatTextView itemNameText;

  @NonNull
  public final AppCompatTextView itemPriceLabel;

  @NonNull
  public final AppCompatTextView itemPriceText;

  @NonNull
  public final AppCompatTextView rejectionReasonLabel;

  @NonNull
  public final AppCompatTextView rejectionReasonText;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final AppCompatTextView statusText;

  private ViewSubmissionItemInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView itemLabel, @NonNull AppCompatTextView itemNameText,
      @NonNull AppCompatTextView itemPriceLabel, @NonNull AppCompatTextView itemPriceText,
      @NonNull AppCompatTextView rejectionReasonLabel,
      @NonNull AppCompatTextView rejectionReasonText, @NonNull AppCompatTextView statusLabel,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemNameText = itemNameText;
    this.itemPriceLabel = itemPriceLabel;
    this.itemPriceText = itemPriceText;
    this.rejectionReasonLabel = rejectionReasonLabel;
    this.rejectionReasonText = rejectionReasonText;
    this.statusLabel = statusLabel;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmissionItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException carrying "parent", since
    // bind(parent) below needs a real view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent; the returned view is ignored because bind works
    // from parent.
    inflater.inflate(R.layout.view_submission_item_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSubmissionItemInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The id variable is updated before each lookup, so the exception names the view that failed.
    // With itemLabel, itemNameText and itemPriceLabel found but itemPriceText absent, id holds
    // R.id.itemPriceText and the four later views are never looked up.
    missingId: {
      id = R.id.itemLabel;
      AppCompatTextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.itemNameText;
      AppCompatTextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.itemPriceLabel;
      AppCompatTextView itemPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLabel == null) {
        break missingId;
      }

      id = R.id.itemPriceText;
      AppCompatTextView itemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceText == null) {
        break missingId;
      }

      id = R.id.rejectionReasonLabel;
      AppCompatTextView rejectionReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonLabel == null) {
        break missingId;
      }

      id = R.id.rejectionReasonText;
      AppCompatTextView rejectionReasonText = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonText == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ViewSubmissionItemInfoBinding(rootView, itemLabel, itemNameText, itemPriceLabel,
          itemPriceText, rejectionReasonLabel, rejectionReasonText, statusLabel, statusText);
    }
    // Converts the numeric id to its resource name so the message identifies the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
