/*
 * Binds the fragment_winner_circle layout, a ConstraintLayout root with three AppCompatTextView
 * views and one ImageView. Callers get a binding from inflate or bind. bind finds each child by id
 * in field order and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has all four views set.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentWinnerCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView authorWinnerCircle;

  @NonNull
  public final AppCompatTextView titleWinnerCircle;

  @NonNull
  public final ImageView winnersCircleImage;

  private FragmentWinnerCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView8,
      @NonNull AppCompatTextView authorWinnerCircle,
      @NonNull AppCompatTextView titleWinnerCircle, @NonNull ImageView winnersCircleImage) {
    this.rootView = rootView;
    this.appCompatTextView8 = appCompatTextView8;
    this.authorWinnerCircle = authorWinnerCircle;
    this.titleWinnerCircle = titleWinnerCircle;
    this.winnersCircleImage = winnersCircleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinnerCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnerCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation. When attachToParent is true
    // it must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_winner_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnerCircleBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error path after the block can name it.
    int id;
    missingId: {
      // Lookups run appCompatTextView8, authorWinnerCircle, titleWinnerCircle, then
      // winnersCircleImage. If authorWinnerCircle and winnersCircleImage were both absent, the
      // break at the second lookup leaves id set to authorWinnerCircle, and that name is reported.
      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.authorWinnerCircle;
      AppCompatTextView authorWinnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (authorWinnerCircle == null) {
        break missingId;
      }

      id = R.id.titleWinnerCircle;
      AppCompatTextView titleWinnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (titleWinnerCircle == null) {
        break missingId;
      }

      id = R.id.winnersCircleImage;
      ImageView winnersCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (winnersCircleImage == null) {
        break missingId;
      }

      return new FragmentWinnerCircleBinding((ConstraintLayout) rootView, appCompatTextView8,
          authorWinnerCircle, titleWinnerCircle, winnersCircleImage);
    }
    // getResourceName gives the full resource name, so the message ends with text like
    // com.galroza.rewardsapp:id/titleWinnerCircle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
