/*
 * Gives typed access to the ticket-photo tooltip layout: a FrameLayout root holding a
 * TooltipInfoView, a TooltipView and a text view. inflate builds the tree and hands its root to
 * bind. bind checks the three children by ID in a fixed order and builds an instance only when all
 * are found, so no field of an instance is null.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TooltipInfoView;
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TooltipView;

public final class TakeTicketPhotoTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView. getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TooltipInfoView tooltipInfoView;

  @NonNull
  public final TooltipView tooltipView;

  @NonNull
  public final AppCompatTextView turnOffTooltipText;

  private TakeTicketPhotoTooltipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull TooltipInfoView tooltipInfoView, @NonNull TooltipView tooltipView,
      @NonNull AppCompatTextView turnOffTooltipText) {
    this.rootView = rootView;
    this.root = root;
    this.tooltipInfoView = tooltipInfoView;
    this.tooltipView = tooltipView;
    this.turnOffTooltipText = turnOffTooltipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeTicketPhotoTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeTicketPhotoTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and attaching happens
    // below. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.take_ticket_photo_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeTicketPhotoTooltipBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child exists. The same object is later passed as both
      // rootView and root.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tooltipInfoView;
      TooltipInfoView tooltipInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipInfoView == null) {
        break missingId;
      }

      id = R.id.tooltipView;
      TooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.turnOffTooltipText;
      AppCompatTextView turnOffTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (turnOffTooltipText == null) {
        break missingId;
      }

      return new TakeTicketPhotoTooltipBinding((FrameLayout) rootView, root, tooltipInfoView,
          tooltipView, turnOffTooltipText);
    }
    // Example: tooltipInfoView and tooltipView are found but turnOffTooltipText is not. id holds
    // R.id.turnOffTooltipText, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
