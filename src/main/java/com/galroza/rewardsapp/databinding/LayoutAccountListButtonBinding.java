/*
 * Binds the account list button layout: a LinearLayout root containing a badge chip, an image, a
 * divider, a titles LinearLayout and title and subtitle texts. bind checks the six children in
 * alphabetical order of their field names, one after another, and stops at the first absent one.
 * The inflate overloads only create the root from R.layout.layout_account_list_button and then
 * delegate to bind.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miredor.chiptextviewcompat.AppCompatChipTextView;
import com.galroza.rewardsapp.R;

public final class LayoutAccountListButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatChipTextView badgeText;

  @NonNull
  public final ImageView buttonImage;

  /**
   * Typed as plain View, so callers get no widget-specific methods on the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout titlesLayout;

  private LayoutAccountListButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatChipTextView badgeText, @NonNull ImageView buttonImage,
      @NonNull View divider, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayout titlesLayout) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.buttonImage = buttonImage;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.titlesLayout = titlesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountListButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if badgeText and buttonImage resolve but divider does not, id is R.id.divider when
    // the break runs. The later lookups are then skipped, and the exception message ends with
    // id/divider.
    missingId: {
      id = R.id.badgeText;
      AppCompatChipTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.buttonImage;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titlesLayout;
      // This is the last lookup; once it succeeds every field is non-null, which is what the
      // @NonNull annotations on the fields rely on.
      LinearLayout titlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout == null) {
        break missingId;
      }

      return new LayoutAccountListButtonBinding((LinearLayout) rootView, badgeText, buttonImage,
          divider, subtitleText, titleText, titlesLayout);
    }
    // getResourceName returns the package:type/entry form, so the message reads like
    // com.galroza.rewardsapp:id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
