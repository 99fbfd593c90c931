/*
 * Gives typed access to the two image views and the title text of the tab header layout. The
 * inflate overloads inflate that layout and hand the root to bind. bind resolves the three
 * children by id in order and throws a NullPointerException naming the first id it cannot find.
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

public final class ViewHolderTabHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabHeaderHeroImageView;

  @NonNull
  public final ImageView tabHeaderImageView;

  @NonNull
  public final AppCompatTextView tabTitle;

  private ViewHolderTabHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabHeaderHeroImageView, @NonNull ImageView tabHeaderImageView,
      @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.tabHeaderHeroImageView = tabHeaderHeroImageView;
    this.tabHeaderImageView = tabHeaderImageView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root for bind; the parent, when
    // given, only supplies LayoutParams, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.view_holder_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTabHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; after a break it identifies the missing child, such as
    // R.id.tabTitle when both image views were found.
    int id;
    missingId: {
      id = R.id.tabHeaderHeroImageView;
      ImageView tabHeaderHeroImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabHeaderHeroImageView == null) {
        break missingId;
      }

      id = R.id.tabHeaderImageView;
      ImageView tabHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabHeaderImageView == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails on this cast after all
      // three lookups pass.
      return new ViewHolderTabHeaderBinding((ConstraintLayout) rootView, tabHeaderHeroImageView,
          tabHeaderImageView, tabTitle);
    }
    // getResourceName yields a readable name like com.galroza.rewardsapp:id/tabTitle for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
