/*
 * Binds a movie ticket row: inflates R.layout.view_holder_movie_ticket and finds a
 * points-per-ticket label, a ticket image and a title text under a ConstraintLayout root.
 * Construction always goes inflate, then bind, then the private constructor. Callers therefore get
 * either a fully populated binding or a NullPointerException naming the first id that was not
 * found.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderMovieTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pointsPerTicketText;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final AppCompatTextView ticketTitle;

  private ViewHolderMovieTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pointsPerTicketText, @NonNull ImageView ticketImage,
      @NonNull AppCompatTextView ticketTitle) {
    this.rootView = rootView;
    this.pointsPerTicketText = pointsPerTicketText;
    this.ticketImage = ticketImage;
    this.ticketTitle = ticketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMovieTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMovieTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row rather than the parent, and attaching is done
    // explicitly so bind always works on the row. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_holder_movie_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMovieTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // findChildViewById searches the children below rootView, not rootView itself. The first null
    // jumps past the return with id left at that lookup: a missing ticketImage is reported as
    // R.id.ticketImage even if ticketTitle is also missing.
    missingId: {
      id = R.id.pointsPerTicketText;
      AppCompatTextView pointsPerTicketText = ViewBindings.findChildViewById(rootView, id);
      if (pointsPerTicketText == null) {
        break missingId;
      }

      id = R.id.ticketImage;
      ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      AppCompatTextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewHolderMovieTicketBinding((ConstraintLayout) rootView, pointsPerTicketText,
          ticketImage, ticketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
