/*
 * Wraps the dialog_fragment_force_upgrade layout in an object that holds its RelativeLayout root
 * and one Button. inflate loads the layout, attaches it to the parent by hand only when asked, and
 * passes it to bind. bind throws if the button id is absent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentForceUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button updateNow;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it guarantees
   * updateNow is non-null.
   */
  private DialogFragmentForceUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button updateNow) {
    this.rootView = rootView;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentForceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The false flag makes inflate return the new
    // view, not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_force_upgrade, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentForceUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is a single required child, so a break here can only mean updateNow is missing.
    missingId: {
      id = R.id.updateNow;
      Button updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new DialogFragmentForceUpgradeBinding((RelativeLayout) rootView, updateNow);
    }
    // The missing id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
