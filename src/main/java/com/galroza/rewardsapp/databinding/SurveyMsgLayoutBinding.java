/*
 * Gives typed access to the survey message layout's RelativeLayout root, its Button, its ImageView
 * and its title text view, so callers need no lookups of their own. Both inflate methods build the
 * view tree and pass its root to bind. bind finds each child by ID and only then calls the private
 * constructor, which has no other caller, so every field of an instance is set.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class SurveyMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView btnOkay1;

  @NonNull
  public final AppCompatTextView titleText;

  private SurveyMsgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOkay,
      @NonNull ImageView btnOkay1, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.btnOkay1 = btnOkay1;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent while attaching is left to the check below. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.survey_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast runs only after all three lookups succeed, so a
   * root of another type that holds every child fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public static SurveyMsgLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.btnOkay1;
      ImageView btnOkay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay1 == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SurveyMsgLayoutBinding((RelativeLayout) rootView, btnOkay, btnOkay1, titleText);
    }
    // Example: btnOkay is found but btnOkay1 is not. id still holds R.id.btnOkay1 at the break, so
    // the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
