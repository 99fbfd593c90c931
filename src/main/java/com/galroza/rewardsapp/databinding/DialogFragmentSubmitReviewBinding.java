/*
 * Turns the review-submission dialog layout, with a LinearLayout at the root, into twenty-one
 * typed references: edit fields, product display views, a rating bar, a terms checkbox, a close
 * button, a LoadingButton, two containers and several text views. inflate builds the view tree and
 * passes its root to bind. bind can also wrap a tree the caller already has. bind looks up every
 * ID in turn and creates the binding only after all of them have been found. At the first absent
 * view it throws, naming that view's resource, so a caller never gets a binding with an unset
 * field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.LoadingButton;

public final class DialogFragmentSubmitReviewBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and is reached only through getRoot, which
   * returns it as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton rather than an AppCompat type. bind's lookup requires the view under this ID to
   * be an ImageButton.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * emailEdit, locationEditText, nickEditText, reviewEditText and titleEditText are the five
   * AppCompatEditText fields. Nothing here reads their text.
   */
  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final AppCompatEditText locationEditText;

  @NonNull
  public final AppCompatEditText nickEditText;

  /**
   * Typed as a LoadingButton, so bind throws ClassCastException if a different view type sits
   * under this ID.
   */
  @NonNull
  public final LoadingButton postReviewButton;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AppCompatTextView productModelText;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Both containers, relativeLayout and scrollView, are required like every other field: bind
   * throws if either one is absent.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatEditText reviewEditText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatCheckBox termsAndConditionsCheckbox;

  @NonNull
  public final AppCompatTextView termsAndConditionsText;

  /**
   * The six numbered text views, textView22 to textView27, are each looked up separately. Every
   * one of them must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatEditText titleEditText;

  /**
   * There are 22 parameters, the root and 21 views, in the same order that bind passes them. Many
   * share a type, such as the eight AppCompatTextView ones, so swapping two of them would still
   * compile but would wire a field to the wrong view.
   */
  private DialogFragmentSubmitReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AppCompatEditText emailEdit,
      @NonNull AppCompatEditText locationEditText, @NonNull AppCompatEditText nickEditText,
      @NonNull LoadingButton postReviewButton, @NonNull ImageView productImageView,
      @NonNull AppCompatTextView productModelText, @NonNull AppCompatTextView productNameText,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatEditText reviewEditText, @NonNull ScrollView scrollView,
      @NonNull AppCompatCheckBox termsAndConditionsCheckbox,
      @NonNull AppCompatTextView termsAndConditionsText, @NonNull AppCompatTextView textView22,
      @NonNull AppCompatTextView textView23, @NonNull AppCompatTextView textView24,
      @NonNull AppCompatTextView textView25, @NonNull AppCompatTextView textView26,
      @NonNull AppCompatTextView textView27, @NonNull AppCompatEditText titleEditText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailEdit = emailEdit;
    this.locationEditText = locationEditText;
    this.nickEditText = nickEditText;
    this.postReviewButton = postReviewButton;
    this.productImageView = productImageView;
    this.productModelText = productModelText;
    this.productNameText = productNameText;
    this.ratingBar = ratingBar;
    this.relativeLayout = relativeLayout;
    this.reviewEditText = reviewEditText;
    this.scrollView = scrollView;
    this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
    this.termsAndConditionsText = termsAndConditionsText;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and no parent supplies layout params for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's LinearLayout root rather than
    // the parent. The optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_fragment_submit_review, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind does the same lookups whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSubmitReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    missingId: {
      // The IDs are checked in alphabetical order, which matches the constructor's parameter
      // order. With 21 lookups, only the first absent view is reported. For example, if ratingBar
      // and textView24 are both absent, the message names ratingBar.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      AppCompatEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      AppCompatEditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.nickEditText;
      AppCompatEditText nickEditText = ViewBindings.findChildViewById(rootView, id);
      if (nickEditText == null) {
        break missingId;
      }

      id = R.id.postReviewButton;
      // The found view is cast to LoadingButton when it is assigned. A view of any other type
      // under this ID throws ClassCastException instead of breaking to the missing-ID message.
      LoadingButton postReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (postReviewButton == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productModelText;
      AppCompatTextView productModelText = ViewBindings.findChildViewById(rootView, id);
      if (productModelText == null) {
        break missingId;
      }

      id = R.id.productNameText;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // relativeLayout is found like any other child view, by its own ID under the root. Its type
      // must be RelativeLayout.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.reviewEditText;
      AppCompatEditText reviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCheckbox;
      AppCompatCheckBox termsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsText;
      AppCompatTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.textView22;
      AppCompatTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      AppCompatTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      AppCompatTextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      AppCompatTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      AppCompatTextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      AppCompatTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      AppCompatEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. That check comes
      // only after all 21 lookups have succeeded.
      return new DialogFragmentSubmitReviewBinding((LinearLayout) rootView, closeButton, emailEdit,
          locationEditText, nickEditText, postReviewButton, productImageView, productModelText,
          productNameText, ratingBar, relativeLayout, reviewEditText, scrollView,
          termsAndConditionsCheckbox, termsAndConditionsText, textView22, textView23, textView24,
          textView25, textView26, textView27, titleEditText);
    }
    // id holds whichever lookup failed last before the break. getResourceName gives its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
