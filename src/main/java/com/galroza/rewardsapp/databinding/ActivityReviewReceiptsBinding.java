/*
 * Binds the receipt-review screen's layout to typed fields. inflate builds the tree from
 * activity_review_receipts and passes its root to bind. bind locates the image view, the counter
 * text, the two image buttons, the pager and the toolbar in that order, then stores them through
 * the private constructor. getRoot and the root field return the same ConstraintLayout. A missing
 * id makes bind throw NullPointerException naming the first one not found.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityReviewReceiptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fadeView;

  @NonNull
  public final AppCompatTextView imagesCounterTextView;

  @NonNull
  public final ImageButton leftButton;

  /**
   * Typed as androidx.viewpager's ViewPager, so the layout element with id receiptsPager must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager receiptsPager;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Reachable only through bind, which passes arguments in this exact order after null-checking
   * each of them.
   */
  private ActivityReviewReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fadeView, @NonNull AppCompatTextView imagesCounterTextView,
      @NonNull ImageButton leftButton, @NonNull ViewPager receiptsPager,
      @NonNull ImageButton rightButton, @NonNull ConstraintLayout root,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.fadeView = fadeView;
    this.imagesCounterTextView = imagesCounterTextView;
    this.leftButton = leftButton;
    this.receiptsPager = receiptsPager;
    this.rightButton = rightButton;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_review_receipts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewReceiptsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out with id naming the view not found. The code after the block
    // only runs on failure.
    missingId: {
      id = R.id.fadeView;
      ImageView fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      id = R.id.imagesCounterTextView;
      AppCompatTextView imagesCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (imagesCounterTextView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.receiptsPager;
      ViewPager receiptsPager = ViewBindings.findChildViewById(rootView, id);
      if (receiptsPager == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Taken by casting the view itself rather than by lookup. It throws ClassCastException if
      // the top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view fills both the private rootView field and the public root field.
      return new ActivityReviewReceiptsBinding((ConstraintLayout) rootView, fadeView,
          imagesCounterTextView, leftButton, receiptsPager, rightButton, root, toolbar);
    }
    // Turns the failed numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
