/*
 * Binds a FAQ entry row with a question text, an answer text and a divider view inside a
 * ConstraintLayout. Both inflate overloads produce the tree and call bind. bind collects the three
 * children by id and returns a filled instance, or throws NullPointerException naming the first
 * child it could not find.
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

public final class ViewHolderFaqSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView questionTextView;

  private ViewHolderFaqSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerTextView, @NonNull View dividerView,
      @NonNull AppCompatTextView questionTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.dividerView = dividerView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFaqSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFaqSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use the parent for layout params but is told not to attach. Any attaching
    // happens afterwards through addView, so bind gets the row root rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_faq_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFaqSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go answer, divider, question. If both the divider and the question are missing, the
    // message names the divider.
    missingId: {
      id = R.id.answerTextView;
      AppCompatTextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ViewHolderFaqSectionBinding((ConstraintLayout) rootView, answerTextView,
          dividerView, questionTextView);
    }
    // Names the missing view by resource name rather than numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
