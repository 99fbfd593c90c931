/*
 * Binds the fragment_carousel_intro layout, a ConstraintLayout root with three AppCompatTextView
 * children exposed as appCompatTextView6, appCompatTextView7 and greetingsText. Either inflate
 * overload creates the tree and passes it to bind; bind may also wrap a tree inflated elsewhere.
 * bind resolves the three IDs in that order and throws a NullPointerException naming the first one
 * not found.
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

public final class FragmentCarouselIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field shares its name with the R.id constant that bind uses to look it up.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView greetingsText;

  private FragmentCarouselIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7,
      @NonNull AppCompatTextView greetingsText) {
    this.rootView = rootView;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.greetingsText = greetingsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_carousel_intro, parent, false);
    // parent must be non-null whenever attachToParent is true. The inflater was told not to
    // attach, so the add happens only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselIntroBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to the missing view's ID. For
    // example, it holds R.id.greetingsText when the first two views were found.
    missingId: {
      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.greetingsText;
      AppCompatTextView greetingsText = ViewBindings.findChildViewById(rootView, id);
      if (greetingsText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other top-level element type throws
      // ClassCastException here.
      return new FragmentCarouselIntroBinding((ConstraintLayout) rootView, appCompatTextView6,
          appCompatTextView7, greetingsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
