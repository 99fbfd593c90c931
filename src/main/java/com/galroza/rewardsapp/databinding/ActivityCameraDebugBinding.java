/*
 * Binds the activity_camera_debug layout, whose root must be a ConstraintLayout, and exposes its
 * single required child through the cameraStreamView field; both inflate overloads end in bind,
 * which throws rather than building the binding when that child is absent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.camerastreamview.CameraStreamView;

public final class ActivityCameraDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraStreamView cameraStreamView;

  private ActivityCameraDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraStreamView cameraStreamView) {
    this.rootView = rootView;
    this.cameraStreamView = cameraStreamView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, not parent;
    // attaching, when requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraDebugBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cameraStreamView;
      CameraStreamView cameraStreamView = ViewBindings.findChildViewById(rootView, id);
      if (cameraStreamView == null) {
        break missingId;
      }

      return new ActivityCameraDebugBinding((ConstraintLayout) rootView, cameraStreamView);
    }
    // Reachable only after the break, with id still set to R.id.cameraStreamView, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
