/*
 * Turns the submitting dialog layout, a ConstraintLayout root holding one ArcProgressBar, into a
 * typed reference to that indicator. inflate builds the view tree and passes it to bind. bind
 * returns the binding when the indicator is found, and otherwise throws with its resource name.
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
import com.galroza.rewardsapp.ui.views.ArcProgressBar;

public final class DialogFragmentSubmittingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view held besides the root. Its type is ArcProgressBar, so the view under this ID
   * must be one.
   */
  @NonNull
  public final ArcProgressBar submitIndicator;

  private DialogFragmentSubmittingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcProgressBar submitIndicator) {
    this.rootView = rootView;
    this.submitIndicator = submitIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSubmittingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach the root, leaving the caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSubmittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's ConstraintLayout root, not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_submitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSubmittingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource ID can be reported.
    int id;
    missingId: {
      id = R.id.submitIndicator;
      // Assigning the lookup's result to an ArcProgressBar local casts it, so a view of another
      // type under this ID throws ClassCastException.
      ArcProgressBar submitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (submitIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentSubmittingBinding((ConstraintLayout) rootView, submitIndicator);
    }
    // Only one break exists, so id here is always R.id.submitIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
