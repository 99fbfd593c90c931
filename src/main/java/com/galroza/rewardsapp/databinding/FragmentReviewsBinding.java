/*
 * Binds the reviews layout, whose root is a ConstraintLayout, to references for a progress bar, a
 * container, a count label, a rating bar, a review list, a view-more row and a write-review label.
 * Either inflate overload builds R.layout.fragment_reviews and passes the tree to bind. bind looks
 * up those seven children by ID. The root itself is cast rather than looked up, and the same
 * object is stored twice: as the private rootView_ returned by getRoot and as the public rootView
 * field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout reviewContainer;

  @NonNull
  public final AppCompatTextView reviewCount;

  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final RecyclerView reviewsRecycler;

  /**
   * The same object as rootView_, because bind passes the one cast root into both parameters. Code
   * may use either reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout viewMore;

  @NonNull
  public final AppCompatTextView writeReviewText;

  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ProgressBar loadingView, @NonNull FrameLayout reviewContainer,
      @NonNull AppCompatTextView reviewCount, @NonNull RatingBar reviewRating,
      @NonNull RecyclerView reviewsRecycler, @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout viewMore, @NonNull AppCompatTextView writeReviewText) {
    this.rootView_ = rootView_;
    this.loadingView = loadingView;
    this.reviewContainer = reviewContainer;
    this.reviewCount = reviewCount;
    this.reviewRating = reviewRating;
    this.reviewsRecycler = reviewsRecycler;
    this.rootView = rootView;
    this.viewMore = viewMore;
    this.writeReviewText = writeReviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root held in rootView_.
    return rootView_;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only supplies layout params, and it must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      FrameLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      AppCompatTextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.reviewRating;
      RatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.reviewsRecycler;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      // The cast sits after the first five lookups. If one of those views is missing, the
      // missing-view message wins over a wrong root class. Otherwise a root of another class
      // throws ClassCastException here, before viewMore is looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.viewMore;
      LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.writeReviewText;
      AppCompatTextView writeReviewText = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewText == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root object, one cast inline and one from the
      // earlier local.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, loadingView, reviewContainer,
          reviewCount, reviewRating, reviewsRecycler, rootView_, viewMore, writeReviewText);
    }
    // id names whichever lookup failed. For example, after a failed viewMore lookup the message
    // ends with package:id/viewMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
