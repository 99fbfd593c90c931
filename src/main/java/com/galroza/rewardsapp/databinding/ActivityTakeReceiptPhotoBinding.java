/*
 * Binds the views of the activity_take_receipt_photo layout to final fields: camera stream and
 * frame views, capture, retry and upload buttons, and a toolbar. inflate inflates the layout and
 * passes its root to bind. bind looks up nine child views by id in a fixed order and throws a
 * NullPointerException naming the first one it does not find. The root is stored twice, as the
 * private rootView returned by getRoot and as the public root field, which bind fills by a cast
 * rather than by a lookup.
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
 * Use the {@link ActivityTakeReceiptPhotoBinding#inflate} static method to
 * create a new instance.
 */
public final class ActivityTakeReceiptPhotoBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraFrameView cameraFrameView;

  @NonNull
  public final CameraStreamView cameraStreamView;

  @NonNull
  public final AppCompatTextView havingTroubleLabel;

  @NonNull
  public final ImageButton questionMarkImage;

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * Refers to the same ConstraintLayout as rootView, because the layout's root view carries this
   * id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageButton takePhotoButton;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatButton uploadButton;

  /**
   * Called only by bind, which passes the cast root view for both rootView and root.
   */
  private ActivityTakeReceiptPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraFrameView cameraFrameView, @NonNull CameraStreamView cameraStreamView,
      @NonNull AppCompatTextView havingTroubleLabel, @NonNull ImageButton questionMarkImage,
      @NonNull AppCompatButton retryButton, @NonNull ConstraintLayout root, @NonNull Space space,
      @NonNull ImageButton takePhotoButton, @NonNull SonyToolbar toolbar,
      @NonNull AppCompatButton uploadButton) {
    this.rootView = rootView;
    this.cameraFrameView = cameraFrameView;
    this.cameraStreamView = cameraStreamView;
    this.havingTroubleLabel = havingTroubleLabel;
    this.questionMarkImage = questionMarkImage;
    this.retryButton = retryButton;
    this.root = root;
    this.space = space;
    this.takePhotoButton = takePhotoButton;
    this.toolbar = toolbar;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeReceiptPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeReceiptPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflated root, not the parent, comes back for bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_take_receipt_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeReceiptPhotoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cameraFrameView;
      // The view with this id must be a CameraFrameView, or the assignment throws
      // ClassCastException; the same holds for each typed lookup below.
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

      // Lookups resume after root, which was taken by cast because these lookups search only the
      // views beneath rootView and would not match the root itself. Skipping root leaves id
      // unchanged, which does no harm because the cast cannot come back null.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ImageButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      AppCompatButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and root are the same
      // object.
      return new ActivityTakeReceiptPhotoBinding((ConstraintLayout) rootView, cameraFrameView,
          cameraStreamView, havingTroubleLabel, questionMarkImage, retryButton, root, space,
          takePhotoButton, toolbar, uploadButton);
    }
    // Reports the first missing id only; every later lookup was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
