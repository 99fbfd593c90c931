/*
 * Binds the redeem_points_info_dialog layout, a RelativeLayout holding three text views, two image
 * views and a LinearLayout, and keeps each of them as a public final field. inflate creates the
 * tree and passes it to bind. bind looks up all six children by id and builds the binding only
 * when every one is present. Code that shows the layout reads the fields directly and uses getRoot
 * as the content view.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class RedeemPointsInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView desText;

  @NonNull
  public final AppCompatTextView hyperText;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final LinearLayout linearText;

  @NonNull
  public final ImageView okText;

  @NonNull
  public final AppCompatTextView titleText;

  private RedeemPointsInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView desText, @NonNull AppCompatTextView hyperText,
      @NonNull ImageView imgPopup, @NonNull LinearLayout linearText, @NonNull ImageView okText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.desText = desText;
    this.hyperText = hyperText;
    this.imgPopup = imgPopup;
    this.linearText = linearText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemPointsInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the root detached; the caller is
    // responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemPointsInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. It is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.redeem_points_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemPointsInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are six lookups in a fixed order, and the first null ends the block with id still set
    // to that view's id. For example, if desText through linearText are found but okText is not,
    // the exception names okText and titleText is never looked up.
    missingId: {
      id = R.id.desText;
      AppCompatTextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.hyperText;
      AppCompatTextView hyperText = ViewBindings.findChildViewById(rootView, id);
      if (hyperText == null) {
        break missingId;
      }

      id = R.id.imgPopup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.linearText;
      LinearLayout linearText = ViewBindings.findChildViewById(rootView, id);
      if (linearText == null) {
        break missingId;
      }

      id = R.id.okText;
      ImageView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, so bind only
      // accepts trees whose root has that type.
      return new RedeemPointsInfoDialogBinding((RelativeLayout) rootView, desText, hyperText,
          imgPopup, linearText, okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throw comes before the constructor runs, no binding with a missing field can
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
