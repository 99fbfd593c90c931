/*
 * Binds a FAQ search result row: a question text view and an answer text view under a
 * ConstraintLayout root. Inflating or binding an existing tree both pass through bind, which
 * requires both text views and throws on the first one not found.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderFaqSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerTextView;

  @NonNull
  public final AppCompatTextView questionTextView;

  private ViewHolderFaqSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerTextView, @NonNull AppCompatTextView questionTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while not attaching gives correct layout params and still
    // returns the row root; attachment, when requested, follows via addView.
    View root = inflater.inflate(R.layout.view_holder_faq_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFaqSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The answer is searched before the question, so a tree lacking both reports the answer view.
    missingId: {
      id = R.id.answerTextView;
      AppCompatTextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHolderFaqSearchBinding((ConstraintLayout) rootView, answerTextView,
          questionTextView);
    }
    // Maps the id of the absent view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
