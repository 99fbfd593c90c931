/*
 * Binds the pass layout, a frame holding a background view, an image and a segmented arc progress
 * view, to typed fields. Both inflate forms end in bind, which looks up the three children by id
 * in order and throws with the name of the first absent id. Otherwise it builds the binding with
 * the root cast into root, so root and getRoot give the same frame.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ArcProgressBarWithSegment;

public final class FragmentPassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final ImageView passImage;

  @NonNull
  public final ArcProgressBarWithSegment progressBar;

  @NonNull
  public final FrameLayout root;

  private FragmentPassBinding(@NonNull FrameLayout rootView, @NonNull View backgroundColor,
      @NonNull ImageView passImage, @NonNull ArcProgressBarWithSegment progressBar,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.passImage = passImage;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id holding the missing view's id.
    // backgroundColor is checked first and progressBar last, so the earliest missing one is named.
    missingId: {
      id = R.id.backgroundColor;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.passImage;
      ImageView passImage = ViewBindings.findChildViewById(rootView, id);
      if (passImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ArcProgressBarWithSegment progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The frame root is cast rather than looked up because findChildViewById never matches the
      // root itself; a root of another type throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentPassBinding((FrameLayout) rootView, backgroundColor, passImage,
          progressBar, root);
    }
    // The message names the view by its resource name, for example one ending in id/passImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
