/*
 * Wraps the dialog_fragment_movie_anywhere layout in an object that exposes its LinearLayout root
 * plus two buttons, a close image, a description and a title. The two inflate methods both funnel
 * into bind, which checks the five child ids in a fixed order. bind either returns a fully
 * populated object or throws naming the first missing id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentMovieAnywhereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancelButton and submitButton share the AppCompatButton type and are told apart only by their
   * ids.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * The close control is an ImageView, not a button, so it responds to clicks only through a
   * listener set on the view.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private and only copies references. Every argument was found non-null by
   * bind beforehand.
   */
  private DialogFragmentMovieAnywhereBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeButton,
      @NonNull TextView descriptionText, @NonNull AppCompatButton submitButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMovieAnywhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMovieAnywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-aware layout params while returning
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_movie_anywhere, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMovieAnywhereBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search, id is set to the current target, so on a break the error path below
    // knows which view was absent without tracking it separately.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // findChildViewById searches the views under rootView and returns null when nothing carries
      // the id. A mismatched class would instead raise ClassCastException at this assignment.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // title is checked last, so it is reported only when the four earlier ids were all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the declared root type, or the cast throws.
      return new DialogFragmentMovieAnywhereBinding((LinearLayout) rootView, cancelButton,
          closeButton, descriptionText, submitButton, title);
    }
    // The resource name gives a readable id for the NullPointerException message, instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
