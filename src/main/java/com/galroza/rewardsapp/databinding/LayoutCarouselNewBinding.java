/*
 * Holds typed references to the heading, tab indicator and image pager of the layout_carousel_new
 * layout. inflate creates the layout and calls bind, which looks up the three children in order.
 * bind either returns a new binding or throws NullPointerException with the resource name of the
 * first child missing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galroza.rewardsapp.R;

public final class LayoutCarouselNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carouselHeading;

  @NonNull
  public final TabLayout pagerIndicator;

  @NonNull
  public final ViewPager viewPagerImages;

  private LayoutCarouselNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carouselHeading, @NonNull TabLayout pagerIndicator,
      @NonNull ViewPager viewPagerImages) {
    this.rootView = rootView;
    this.carouselHeading = carouselHeading;
    this.pagerIndicator = pagerIndicator;
    this.viewPagerImages = viewPagerImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params at this point. Attaching happens in the next
    // step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_carousel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error below.
    int id;
    // Lookups run heading, indicator, pager; because id is assigned before each one, a break
    // leaves id on the view that failed.
    missingId: {
      id = R.id.carouselHeading;
      AppCompatTextView carouselHeading = ViewBindings.findChildViewById(rootView, id);
      if (carouselHeading == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      // findChildViewById is generic, so the cast to TabLayout happens at this assignment and
      // throws ClassCastException if the view with this ID is of another class.
      TabLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new LayoutCarouselNewBinding((ConstraintLayout) rootView, carouselHeading,
          pagerIndicator, viewPagerImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
