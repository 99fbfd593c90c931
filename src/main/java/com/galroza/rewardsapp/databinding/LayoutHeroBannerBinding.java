/*
 * Holds typed references to the six child views of layout_hero_banner under a ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind, while bind can also be
 * called directly on an existing root. bind resolves the children in declaration order and throws
 * on the first one it cannot find; if all are found, it builds the binding through the private
 * constructor.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutHeroBannerBinding implements ViewBinding {
  /**
   * The bound root. getRoot returns it as a ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView bannerHeading;

  @NonNull
  public final AppCompatTextView bannerSubHeading;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView heroBannerImg;

  @NonNull
  public final ImageView imgPlay;

  private LayoutHeroBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView bannerHeading,
      @NonNull AppCompatTextView bannerSubHeading, @NonNull Flow flow,
      @NonNull ImageView heroBannerImg, @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.bannerHeading = bannerHeading;
    this.bannerSubHeading = bannerSubHeading;
    this.flow = flow;
    this.heroBannerImg = heroBannerImg;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // banner's own root.
    View root = inflater.inflate(R.layout.layout_hero_banner, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with null and true, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeroBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.actionText;
      // Each lookup sets id before searching, so when the search returns null, the failing id is
      // known after the break.
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.bannerHeading;
      AppCompatTextView bannerHeading = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeading == null) {
        break missingId;
      }

      id = R.id.bannerSubHeading;
      AppCompatTextView bannerSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubHeading == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.heroBannerImg;
      ImageView heroBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerImg == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      // imgPlay is the last required view. Once it is found, no break can happen and the method
      // always returns a binding or fails on the cast.
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // children were found.
      return new LayoutHeroBannerBinding((ConstraintLayout) rootView, actionText, bannerHeading,
          bannerSubHeading, flow, heroBannerImg, imgPlay);
    }
    // id is the one whose lookup returned null, resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
