/*
 * Binds the views of the activity_select_ticket_count layout to typed final fields, so callers
 * reach them without doing their own lookups. The usual entry is inflate, which inflates the
 * layout and hands its root to bind. bind looks up eleven child views by id in a fixed order, then
 * calls the private constructor to store them. A lookup that returns null stops the sequence at
 * once and ends in a NullPointerException naming the missing id, so a returned instance always
 * holds every view.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

/**
 * Use the {@link ActivitySelectTicketCountBinding#inflate} static method to
 * create a new instance.
 */
public final class ActivitySelectTicketCountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView maxQuantityText;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageView movieImageView;

  @NonNull
  public final AppCompatTextView movieNameText;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final AppCompatTextView textView32;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textViewTicketValue;

  @NonNull
  public final AppCompatTextView ticketsNumText;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private ActivitySelectTicketCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView maxQuantityText, @NonNull ImageButton minusButton,
      @NonNull ImageView movieImageView, @NonNull AppCompatTextView movieNameText,
      @NonNull AppCompatButton nextButton, @NonNull ImageButton plusButton,
      @NonNull AppCompatTextView textView32, @NonNull AppCompatTextView textView34,
      @NonNull AppCompatTextView textViewTicketValue, @NonNull AppCompatTextView ticketsNumText,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.maxQuantityText = maxQuantityText;
    this.minusButton = minusButton;
    this.movieImageView = movieImageView;
    this.movieNameText = movieNameText;
    this.nextButton = nextButton;
    this.plusButton = plusButton;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textViewTicketValue = textViewTicketValue;
    this.ticketsNumText = ticketsNumText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTicketCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTicketCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with true LayoutInflater returns the parent rather than
    // the inflated root, and bind needs the layout's own root. Passing parent still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_select_ticket_count, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so a successful inflate always returns a
    // complete binding.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTicketCountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id that was not
    // found, and the code after the block can name it.
    int id;
    // Breaking out of this labeled block skips the constructor call; the block never completes
    // normally because it ends in a return.
    missingId: {
      id = R.id.maxQuantityText;
      // findChildViewById returns null when no view under rootView has this id. The assignment
      // also casts the result, so a view of another type with this id throws ClassCastException.
      AppCompatTextView maxQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (maxQuantityText == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.movieImageView;
      ImageView movieImageView = ViewBindings.findChildViewById(rootView, id);
      if (movieImageView == null) {
        break missingId;
      }

      id = R.id.movieNameText;
      AppCompatTextView movieNameText = ViewBindings.findChildViewById(rootView, id);
      if (movieNameText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.textView32;
      AppCompatTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      AppCompatTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textViewTicketValue;
      AppCompatTextView textViewTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketValue == null) {
        break missingId;
      }

      id = R.id.ticketsNumText;
      AppCompatTextView ticketsNumText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsNumText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivitySelectTicketCountBinding((ConstraintLayout) rootView, maxQuantityText,
          minusButton, movieImageView, movieNameText, nextButton, plusButton, textView32, textView34,
          textViewTicketValue, ticketsNumText, toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. Only
    // the first missing view is reported, because the checks stop at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
