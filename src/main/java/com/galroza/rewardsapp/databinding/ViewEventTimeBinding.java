/*
 * Gives typed access to an event time row: a RelativeLayout root holding one text view. inflate
 * creates the tree and hands the root to bind. bind exposes the root both through getRoot and as
 * eventLayout, finds eventTimeText by ID, and builds an instance only when that child exists.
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

public final class ViewEventTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final AppCompatTextView eventTimeText;

  private ViewEventTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout eventLayout, @NonNull AppCompatTextView eventTimeText) {
    this.rootView = rootView;
    this.eventLayout = eventLayout;
    this.eventTimeText = eventTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_event_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventTimeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if eventTimeText exists.
      RelativeLayout eventLayout = (RelativeLayout) rootView;

      id = R.id.eventTimeText;
      AppCompatTextView eventTimeText = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeText == null) {
        break missingId;
      }

      return new ViewEventTimeBinding((RelativeLayout) rootView, eventLayout, eventTimeText);
    }
    // Only one lookup can fail, so the message here always names eventTimeText's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
