/*
 * Binds the info_dialog_events layout, a RelativeLayout root with three AppCompatTextView and
 * three ImageView children. inflate produces the tree, and bind looks up all six by id in the
 * order desText, imageLogo, imgComment, okText, pointsText, titleText. The first id not found
 * stops the search and is reported in a NullPointerException. Otherwise the private constructor
 * stores every view, so no field is null on a returned instance.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class InfoDialogEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView desText;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgComment;

  /**
   * Declared and looked up as an ImageView, so code using it must treat it as an image view, not
   * as text.
   */
  @NonNull
  public final ImageView okText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView titleText;

  private InfoDialogEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView desText, @NonNull ImageView imageLogo,
      @NonNull ImageView imgComment, @NonNull ImageView okText,
      @NonNull AppCompatTextView pointsText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.desText = desText;
    this.imageLogo = imageLogo;
    this.imgComment = imgComment;
    this.okText = okText;
    this.pointsText = pointsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller decides where to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_dialog_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desText;
      AppCompatTextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.okText;
      // A view under okText that is not an ImageView would fail with ClassCastException at this
      // assignment rather than with the missing-id error.
      ImageView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast needs the root to be a RelativeLayout.
      return new InfoDialogEventsBinding((RelativeLayout) rootView, desText, imageLogo, imgComment,
          okText, pointsText, titleText);
    }
    // If titleText is the only view absent, id is titleText here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
