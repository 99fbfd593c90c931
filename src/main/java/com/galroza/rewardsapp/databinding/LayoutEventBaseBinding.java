/*
 * Holds typed references to the six child views of the layout_event_base layout under a
 * RelativeLayout root: three texts, two images and a like button. inflate creates the layout and
 * hands its root to bind, which looks up each child by ID in a fixed order. bind returns a
 * binding, or throws NullPointerException naming the first child it cannot find.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutEventBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageButton likeImage;

  @NonNull
  public final TextView titleText;

  private LayoutEventBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionText,
      @NonNull TextView descriptionText, @NonNull ImageView eventImage, @NonNull ImageView imgPlay,
      @NonNull ImageButton likeImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.eventImage = eventImage;
    this.imgPlay = imgPlay;
    this.likeImage = likeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root rather than the parent, and a given parent only
    // supplies layout params; attaching follows below.
    View root = inflater.inflate(R.layout.layout_event_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventBaseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error below.
    int id;
    // Children are checked in the order actionText, descriptionText, eventImage, img_play,
    // likeImage, titleText; when several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      // If img_play is absent, the message ends with id/img_play, the layout's name, not the field
      // name imgPlay.
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.likeImage;
      // likeImage is an ImageButton, so a plain ImageView with this ID fails the cast at this
      // assignment with ClassCastException.
      ImageButton likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a root of another
      // type.
      return new LayoutEventBaseBinding((RelativeLayout) rootView, actionText, descriptionText,
          eventImage, imgPlay, likeImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
