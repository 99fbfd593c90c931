/*
 * Wraps the dialog_venue_map layout: it inflates the layout or takes an existing view, then
 * resolves its close icon and its PinchImageView into final fields. Both inflate overloads pass
 * the tree to bind. bind looks up each child by ID and throws a NullPointerException naming the
 * first absent view, so a built instance holds only non-null references.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.utils.PinchImageView;

public final class DialogVenueMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final PinchImageView venueImage;

  private DialogVenueMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dismissDialog,
      @NonNull PinchImageView venueImage) {
    this.rootView = rootView;
    this.dismissDialog = dismissDialog;
    this.venueImage = venueImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching it. Attaching happens below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_venue_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if dismissDialog is found but venueImage is not, the message names
    // venueImage.
    missingId: {
      id = R.id.dismissDialog;
      ImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.venueImage;
      PinchImageView venueImage = ViewBindings.findChildViewById(rootView, id);
      if (venueImage == null) {
        break missingId;
      }

      return new DialogVenueMapBinding((RelativeLayout) rootView, dismissDialog, venueImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
