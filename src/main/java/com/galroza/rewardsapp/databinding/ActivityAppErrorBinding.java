/*
 * Binds the activity_app_error layout, whose root is a ConstraintLayout, to fields for the error
 * title, a toolbar and the viewNewsFeed text. inflate produces the view tree and bind checks the
 * three children in order, returning the binding only when none is missing and otherwise throwing
 * NullPointerException that names the first missing resource.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityAppErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatTextView viewNewsFeed;

  private ActivityAppErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorTitle, @NonNull SonyToolbar toolbar,
      @NonNull AppCompatTextView viewNewsFeed) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.toolbar = toolbar;
    this.viewNewsFeed = viewNewsFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is added manually below so the layout
    // root is what bind receives.
    View root = inflater.inflate(R.layout.activity_app_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next ID before searching; if errorTitle is found but toolbar is not, id
    // equals R.id.toolbar at the break and viewNewsFeed is skipped.
    missingId: {
      id = R.id.errorTitle;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewNewsFeed;
      AppCompatTextView viewNewsFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsFeed == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another root type fails here with ClassCastException.
      return new ActivityAppErrorBinding((ConstraintLayout) rootView, errorTitle, toolbar,
          viewNewsFeed);
    }
    // Only runs after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
