/*
 * Binds a loading button, a progress indicator and a button, that are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a view of its own.
 * inflate adds the layout's children to parent and then hands parent to bind. bind finds both
 * children under it and throws, naming the first one missing, before any binding is built.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar buttonLoadingIndicator;

  @NonNull
  public final AppCompatButton loadingButton;

  private ViewLoadingButtonBinding(@NonNull View rootView,
      @NonNull ProgressBar buttonLoadingIndicator, @NonNull AppCompatButton loadingButton) {
    this.rootView = rootView;
    this.buttonLoadingIndicator = buttonLoadingIndicator;
    this.loadingButton = loadingButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with message "parent"
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent; calling it again on the
    // same parent adds a second set.
    inflater.inflate(R.layout.view_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLoadingIndicator;
      ProgressBar buttonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      AppCompatButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      // getRoot later returns this same rootView, which is the parent when reached through
      // inflate.
      return new ViewLoadingButtonBinding(rootView, buttonLoadingIndicator, loadingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
