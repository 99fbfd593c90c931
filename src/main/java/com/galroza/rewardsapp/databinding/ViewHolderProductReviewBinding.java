/*
 * Gives typed access to the views of the view_holder_product_review layout: a rating bar, a date,
 * a title, a nickname and an ExpandableTextView for the body. inflate creates the tree from the
 * layout and delegates to bind. bind finds the five children by id in a fixed order and throws an
 * exception naming the first one it cannot find. The root must be a ConstraintLayout.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ExpandableTextView;

public final class ViewHolderProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView reviewDate;

  @NonNull
  public final ExpandableTextView reviewText;

  @NonNull
  public final AppCompatTextView reviewTitle;

  @NonNull
  public final AppCompatTextView userNickname;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private ViewHolderProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView reviewDate,
      @NonNull ExpandableTextView reviewText, @NonNull AppCompatTextView reviewTitle,
      @NonNull AppCompatTextView userNickname) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.reviewDate = reviewDate;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_holder_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it still holds the missing view's id. If
    // ratingBar is found but reviewDate is not, the block exits with id equal to R.id.reviewDate,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      AppCompatTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewText;
      ExpandableTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      AppCompatTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.userNickname;
      AppCompatTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      return new ViewHolderProductReviewBinding((ConstraintLayout) rootView, ratingBar, reviewDate,
          reviewText, reviewTitle, userNickname);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
