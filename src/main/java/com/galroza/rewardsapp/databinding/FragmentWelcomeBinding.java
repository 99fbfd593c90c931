/*
 * Binds the fragment_welcome layout, a LinearLayout with two AppCompatButton views,
 * buttonCheckItOut and buttonRegister. inflate builds the tree and passes it to bind. bind looks
 * both buttons up by id and returns a binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCheckItOut;

  @NonNull
  public final AppCompatButton buttonRegister;

  private FragmentWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCheckItOut, @NonNull AppCompatButton buttonRegister) {
    this.rootView = rootView;
    this.buttonCheckItOut = buttonCheckItOut;
    this.buttonRegister = buttonRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buttonCheckItOut is checked first, so if both buttons are absent the error names it rather
      // than buttonRegister.
      id = R.id.buttonCheckItOut;
      AppCompatButton buttonCheckItOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckItOut == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      AppCompatButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after both lookups, so a root of another type fails
      // with ClassCastException only once both buttons have been found.
      return new FragmentWelcomeBinding((LinearLayout) rootView, buttonCheckItOut, buttonRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
