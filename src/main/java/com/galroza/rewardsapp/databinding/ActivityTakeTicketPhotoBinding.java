/*
 * Binds the views of the activity_take_ticket_photo layout to final fields: camera stream and
 * frame views, capture, retry and submit buttons, a toolbar, and a movie-info group with name,
 * ticket value and quantity texts. inflate inflates the layout and hands its root to bind. bind
 * looks up thirteen child views by id in a fixed order, stops at the first one not found, and
 * throws a NullPointerException naming it. The root ConstraintLayout is kept both as the private
 * rootView behind getRoot and as the public root field. Compared with
 * ActivityTakeReceiptPhotoBinding, it adds the movie-info views and has submitButton where that
 * class has uploadButton.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.CameraFrameView;
import com.galroza.rewardsapp.ui.views.camerastreamview.CameraStreamView;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

/**
 * Use the {@link ActivityTakeTicketPhotoBinding#inflate} static method to
 * create a new instance.
 */
public final class ActivityTakeTicketPhotoBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraFrameView cameraFrameView;

  @NonNull
  public final CameraStreamView cameraStreamView;

  @NonNull
  public final AppCompatTextView havingTroubleLabel;

  /**
   * A nested ConstraintLayout, found by id like any other child; unlike root, it is a separate
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout movieInfoLayout;

  @NonNull
  public final AppCompatTextView movieNameText;

  @NonNull
  public final ImageButton questionMarkImage;

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * Refers to the layout's root view itself, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ImageButton takePhotoButton;

  @NonNull
  public final AppCompatTextView textViewTicketValue;

  @NonNull
  public final AppCompatTextView ticketQuantityText;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Called only from bind after all thirteen lookups succeed, with the cast root passed for both
   * rootView and root.
   */
  private ActivityTakeTicketPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraFrameView cameraFrameView, @NonNull CameraStreamView cameraStreamView,
      @NonNull AppCompatTextView havingTroubleLabel, @NonNull ConstraintLayout movieInfoLayout,
      @NonNull AppCompatTextView movieNameText, @NonNull ImageButton questionMarkImage,
      @NonNull AppCompatButton retryButton, @NonNull ConstraintLayout root, @NonNull Space space,
      @NonNull AppCompatButton submitButton, @NonNull ImageButton takePhotoButton,
      @NonNull AppCompatTextView textViewTicketValue, @NonNull AppCompatTextView ticketQuantityText,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.cameraFrameView = cameraFrameView;
    this.cameraStreamView = cameraStreamView;
    this.havingTroubleLabel = havingTroubleLabel;
    this.movieInfoLayout = movieInfoLayout;
    this.movieNameText = movieNameText;
    this.questionMarkImage = questionMarkImage;
    this.retryButton = retryButton;
    this.root = root;
    this.space = space;
    this.submitButton = submitButton;
    this.takePhotoButton = takePhotoButton;
    this.textViewTicketValue = textViewTicketValue;
    this.ticketQuantityText = ticketQuantityText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeTicketPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeTicketPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_take_ticket_photo, parent, false);
    // attachToParent true requires a non-null parent; a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeTicketPhotoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cameraFrameView;
      // Each typed assignment also casts: a view with this id but of another class throws
      // ClassCastException instead of returning null.
      CameraFrameView cameraFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameView == null) {
        break missingId;
      }

      id = R.id.cameraStreamView;
      CameraStreamView cameraStreamView = ViewBindings.findChildViewById(rootView, id);
      if (cameraStreamView == null) {
        break missingId;
      }

      id = R.id.havingTroubleLabel;
      AppCompatTextView havingTroubleLabel = ViewBindings.findChildViewById(rootView, id);
      if (havingTroubleLabel == null) {
        break missingId;
      }

      id = R.id.movieInfoLayout;
      // movieInfoLayout must be a ConstraintLayout; its own children, such as movieNameText, are
      // still found here because the search covers all views under rootView.
      ConstraintLayout movieInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieInfoLayout == null) {
        break missingId;
      }

      id = R.id.movieNameText;
      AppCompatTextView movieNameText = ViewBindings.findChildViewById(rootView, id);
      if (movieNameText == null) {
        break missingId;
      }

      id = R.id.questionMarkImage;
      ImageButton questionMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkImage == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The layout's own root view carries the "root" id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after root, which was taken by cast because these lookups search only
      // beneath rootView. id still holds the retry button's id at this point, which does no harm
      // because the cast cannot produce null.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ImageButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.textViewTicketValue;
      AppCompatTextView textViewTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketValue == null) {
        break missingId;
      }

      id = R.id.ticketQuantityText;
      AppCompatTextView ticketQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (ticketQuantityText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityTakeTicketPhotoBinding((ConstraintLayout) rootView, cameraFrameView,
          cameraStreamView, havingTroubleLabel, movieInfoLayout, movieNameText, questionMarkImage,
          retryButton, root, space, submitButton, takePhotoButton, textViewTicketValue,
          ticketQuantityText, toolbar);
    }
    // Only the first missing id appears in the message, since the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
