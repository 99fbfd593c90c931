/*
 * Wraps a layout whose root is a single ImageButton. The binding holds no child references, so
 * getRoot is the only view it exposes.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;

public final class SonyToolbarIconMenuItemBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private SonyToolbarIconMenuItemBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SonyToolbarIconMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SonyToolbarIconMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.sony_toolbar_icon_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SonyToolbarIconMenuItemBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the only checks are this explicit null test and the
    // cast below, which throws ClassCastException if the view is not an ImageButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SonyToolbarIconMenuItemBinding((ImageButton) rootView);
  }
}
