/*
 * Gives typed access to an event seat row: a RelativeLayout root with three text views. inflate
 * builds the tree and passes its root to bind. bind looks up eventSeatCat, eventSeatPoints and
 * pointEach in that order and builds an instance only when all three exist. The root is exposed
 * twice, through getRoot and as eventSeatLayout.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewEventSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView eventSeatCat;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout eventSeatLayout;

  @NonNull
  public final AppCompatTextView eventSeatPoints;

  @NonNull
  public final AppCompatTextView pointEach;

  private ViewEventSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView eventSeatCat, @NonNull RelativeLayout eventSeatLayout,
      @NonNull AppCompatTextView eventSeatPoints, @NonNull AppCompatTextView pointEach) {
    this.rootView = rootView;
    this.eventSeatCat = eventSeatCat;
    this.eventSeatLayout = eventSeatLayout;
    this.eventSeatPoints = eventSeatPoints;
    this.pointEach = pointEach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sets layout params. Attaching follows below and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_event_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventSeatBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.eventSeatCat;
      AppCompatTextView eventSeatCat = ViewBindings.findChildViewById(rootView, id);
      if (eventSeatCat == null) {
        break missingId;
      }

      // The root doubles as eventSeatLayout, so this needs a cast, not a lookup. Because the cast
      // runs after the eventSeatCat check, a missing eventSeatCat reports the missing-view error
      // first. Otherwise a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout eventSeatLayout = (RelativeLayout) rootView;

      id = R.id.eventSeatPoints;
      AppCompatTextView eventSeatPoints = ViewBindings.findChildViewById(rootView, id);
      if (eventSeatPoints == null) {
        break missingId;
      }

      id = R.id.pointEach;
      AppCompatTextView pointEach = ViewBindings.findChildViewById(rootView, id);
      if (pointEach == null) {
        break missingId;
      }

      return new ViewEventSeatBinding((RelativeLayout) rootView, eventSeatCat, eventSeatLayout,
          eventSeatPoints, pointEach);
    }
    // Example: eventSeatCat and eventSeatPoints are found but pointEach is not. id holds
    // R.id.pointEach, so that resource is named.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
