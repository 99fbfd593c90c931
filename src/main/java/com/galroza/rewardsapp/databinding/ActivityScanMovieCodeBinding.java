/*
 * Binds the movie-code scanning screen, whose top element is a RelativeLayout, to typed fields.
 * inflate builds the tree from activity_scan_movie_code and passes its root to bind. bind resolves
 * the two bottom layouts, the labels, the code input, the camera view, the overlay and the toolbar
 * by id before constructing the binding. getRoot and the root field give the same RelativeLayout.
 * If any id is missing, bind throws NullPointerException naming the first one absent in lookup
 * order.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.OverlayView;
import com.galroza.rewardsapp.ui.views.camerastreamview.CameraStreamView;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityScanMovieCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final AppCompatTextView browseListLabel;

  /**
   * Typed as the app's CameraStreamView, so the element with id cameraStreamView must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CameraStreamView cameraStreamView;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final LinearLayout findCodeLayout;

  /**
   * Typed as the app's OverlayView. The same exact-class rule applies to the element with id
   * overlayView.
   */
  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatTextView windowLabel;

  /**
   * Private, so only bind creates instances. Its parameter order must match the argument order of
   * bind's return statement.
   */
  private ActivityScanMovieCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBarLayout, @NonNull AppCompatTextView browseListLabel,
      @NonNull CameraStreamView cameraStreamView, @NonNull AppCompatEditText codeEdit,
      @NonNull LinearLayout findCodeLayout, @NonNull OverlayView overlayView,
      @NonNull RelativeLayout root, @NonNull SonyToolbar toolbar,
      @NonNull AppCompatTextView windowLabel) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.browseListLabel = browseListLabel;
    this.cameraStreamView = cameraStreamView;
    this.codeEdit = codeEdit;
    this.findCodeLayout = findCodeLayout;
    this.overlayView = overlayView;
    this.root = root;
    this.toolbar = toolbar;
    this.windowLabel = windowLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanMovieCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout_ attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMovieCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_scan_movie_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMovieCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out with id still holding the sought id, which the code after the
    // block reports.
    missingId: {
      id = R.id.bottomBarLayout;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.browseListLabel;
      AppCompatTextView browseListLabel = ViewBindings.findChildViewById(rootView, id);
      if (browseListLabel == null) {
        break missingId;
      }

      id = R.id.cameraStreamView;
      CameraStreamView cameraStreamView = ViewBindings.findChildViewById(rootView, id);
      if (cameraStreamView == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.findCodeLayout;
      LinearLayout findCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (findCodeLayout == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // No lookup is made, because the root is the passed view itself. The cast throws
      // ClassCastException if the top element is not a RelativeLayout. It runs after the six
      // checks above, so a missing earlier child is reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.windowLabel;
      AppCompatTextView windowLabel = ViewBindings.findChildViewById(rootView, id);
      if (windowLabel == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root hold the same object.
      return new ActivityScanMovieCodeBinding((RelativeLayout) rootView, bottomBarLayout,
          browseListLabel, cameraStreamView, codeEdit, findCodeLayout, overlayView, root, toolbar,
          windowLabel);
    }
    // Converts the failed id into a package:type/entry name. For example, a missing codeEdit gives
    // a message ending in id/codeEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
