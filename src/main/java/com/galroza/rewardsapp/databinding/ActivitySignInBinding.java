/*
 * Binds four required views of the activity_sign_in layout to final fields: two edit fields, a
 * button and a nested LinearLayout. inflate inflates the layout and passes its root to bind. bind
 * looks up each view by id in order and builds the instance only if all four are found; otherwise
 * it throws a NullPointerException naming the first missing id. The layout's root must be a
 * LinearLayout.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

/**
 * Use the {@link ActivitySignInBinding#inflate} static method to
 * create a new instance.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final LinearLayout loginTextView;

  @NonNull
  public final AppCompatEditText passwordEdit;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText emailEdit, @NonNull AppCompatButton loginButton,
      @NonNull LinearLayout loginTextView, @NonNull AppCompatEditText passwordEdit) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.loginButton = loginButton;
    this.loginTextView = loginTextView;
    this.passwordEdit = passwordEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back for bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup can still be named after leaving
    // the block.
    int id;
    missingId: {
      id = R.id.emailEdit;
      AppCompatEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginTextView;
      // loginTextView is typed as a LinearLayout, so the view with this id must be one, or the
      // assignment throws ClassCastException.
      LinearLayout loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      AppCompatEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // The cast fixes the root type: a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivitySignInBinding((LinearLayout) rootView, emailEdit, loginButton,
          loginTextView, passwordEdit);
    }
    // Names only the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
