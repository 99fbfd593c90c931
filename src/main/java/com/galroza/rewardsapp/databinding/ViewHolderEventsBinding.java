/*
 * Binds the event row layout, exposing the root LinearLayout, an event image, text views for name,
 * date, venue, location, "from" label and points, and a RelativeLayout row. Callers either inflate
 * through one of the two overloads or hand an existing tree to bind. Both routes end in bind,
 * which returns an instance only when every looked-up child exists. All fields are final and
 * assigned once.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView eventDateText;

  @NonNull
  public final ImageView eventImageView;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final AppCompatTextView eventLocText;

  @NonNull
  public final AppCompatTextView eventNameText;

  @NonNull
  public final AppCompatTextView eventVenueText;

  @NonNull
  public final AppCompatTextView fromPointsText;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final RelativeLayout relativeLayoutRow;

  private ViewHolderEventsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView eventDateText, @NonNull ImageView eventImageView,
      @NonNull LinearLayout eventLayout, @NonNull AppCompatTextView eventLocText,
      @NonNull AppCompatTextView eventNameText, @NonNull AppCompatTextView eventVenueText,
      @NonNull AppCompatTextView fromPointsText, @NonNull AppCompatTextView fromText,
      @NonNull RelativeLayout relativeLayoutRow) {
    this.rootView = rootView;
    this.eventDateText = eventDateText;
    this.eventImageView = eventImageView;
    this.eventLayout = eventLayout;
    this.eventLocText = eventLocText;
    this.eventNameText = eventNameText;
    this.eventVenueText = eventVenueText;
    this.fromPointsText = fromPointsText;
    this.fromText = fromText;
    this.relativeLayoutRow = relativeLayoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so its layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach. This keeps
    // the returned view equal to the row root and leaves any attaching to addView.
    View root = inflater.inflate(R.layout.view_holder_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in declaration order, so the first absent one wins. For example, a tree
    // missing both eventNameText and fromText reports eventNameText.
    missingId: {
      id = R.id.eventDateText;
      AppCompatTextView eventDateText = ViewBindings.findChildViewById(rootView, id);
      if (eventDateText == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventImageView == null) {
        break missingId;
      }

      // This cast sits between the image and location lookups. A missing date or image view is
      // reported first, but a root that is not a LinearLayout throws ClassCastException before any
      // later view is checked.
      LinearLayout eventLayout = (LinearLayout) rootView;

      id = R.id.eventLocText;
      AppCompatTextView eventLocText = ViewBindings.findChildViewById(rootView, id);
      if (eventLocText == null) {
        break missingId;
      }

      id = R.id.eventNameText;
      AppCompatTextView eventNameText = ViewBindings.findChildViewById(rootView, id);
      if (eventNameText == null) {
        break missingId;
      }

      id = R.id.eventVenueText;
      AppCompatTextView eventVenueText = ViewBindings.findChildViewById(rootView, id);
      if (eventVenueText == null) {
        break missingId;
      }

      id = R.id.fromPointsText;
      AppCompatTextView fromPointsText = ViewBindings.findChildViewById(rootView, id);
      if (fromPointsText == null) {
        break missingId;
      }

      id = R.id.fromText;
      AppCompatTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRow;
      RelativeLayout relativeLayoutRow = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRow == null) {
        break missingId;
      }

      // The root is cast again here. Both casts yield the same object, so rootView and eventLayout
      // are identical.
      return new ViewHolderEventsBinding((LinearLayout) rootView, eventDateText, eventImageView,
          eventLayout, eventLocText, eventNameText, eventVenueText, fromPointsText, fromText,
          relativeLayoutRow);
    }
    // Gives the NullPointerException a readable resource name instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
