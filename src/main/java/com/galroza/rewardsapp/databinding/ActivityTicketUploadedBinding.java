/*
 * Holds direct references to the views of the ticket uploaded screen. inflate builds the layout
 * and passes its root to bind. bind resolves each of the six required children by id in a fixed
 * order and constructs the binding only if all of them are found. Otherwise it throws, naming the
 * first missing id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityTicketUploadedBinding implements ViewBinding {
  /**
   * Returned by getRoot. The supplied root is cast to ConstraintLayout only in the final
   * constructor call, so a wrong root type shows up as ClassCastException only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button keepEarningButton;

  @NonNull
  public final TextView successLabel;

  @NonNull
  public final TextView ticketUploadedLabel;

  @NonNull
  public final TextView ticketsWillBeProcessedLabel;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final View view;

  private ActivityTicketUploadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button keepEarningButton, @NonNull TextView successLabel,
      @NonNull TextView ticketUploadedLabel, @NonNull TextView ticketsWillBeProcessedLabel,
      @NonNull SonyToolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.keepEarningButton = keepEarningButton;
    this.successLabel = successLabel;
    this.ticketUploadedLabel = ticketUploadedLabel;
    this.ticketsWillBeProcessedLabel = ticketsWillBeProcessedLabel;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the XML layout params resolve, while attaching is left to the
    // addView below. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_ticket_uploaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketUploadedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The labeled block is left by break as soon as a
    // lookup returns null, with id still set to that view's id for the error message below.
    int id;
    missingId: {
      id = R.id.keepEarningButton;
      Button keepEarningButton = ViewBindings.findChildViewById(rootView, R.id.keepEarningButton);
      if (keepEarningButton == null) {
        break missingId;
      }

      id = R.id.successLabel;
      TextView successLabel = ViewBindings.findChildViewById(rootView, R.id.successLabel);
      if (successLabel == null) {
        break missingId;
      }

      id = R.id.ticketUploadedLabel;
      TextView ticketUploadedLabel = ViewBindings.findChildViewById(rootView, R.id.ticketUploadedLabel);
      if (ticketUploadedLabel == null) {
        break missingId;
      }

      id = R.id.ticketsWillBeProcessedLabel;
      TextView ticketsWillBeProcessedLabel = ViewBindings.findChildViewById(rootView, R.id.ticketsWillBeProcessedLabel);
      if (ticketsWillBeProcessedLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The local is typed as plain View, so any widget with this id satisfies the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ActivityTicketUploadedBinding((ConstraintLayout) rootView, keepEarningButton,
          successLabel, ticketUploadedLabel, ticketsWillBeProcessedLabel, toolbar, view);
    }
    // Turns the numeric id into its resource name, for example the keepEarningButton entry, so the
    // NullPointerException message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
