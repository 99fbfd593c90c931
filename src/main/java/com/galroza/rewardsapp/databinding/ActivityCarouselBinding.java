/*
 * Holds typed references to the carousel screen's views. inflate builds the tree from
 * R.layout.activity_carousel and passes its root to bind. bind finds each required child by ID and
 * throws on the first one missing. The public root field is the same object as rootView, so root
 * and getRoot() both return the layout's top-level RelativeLayout.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.PageIndicatorView;

public final class ActivityCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView skipTextView;

  @NonNull
  public final LinearLayout swipeToEnterLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RelativeLayout root,
      @NonNull AppCompatTextView skipTextView, @NonNull LinearLayout swipeToEnterLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.root = root;
    this.skipTextView = skipTextView;
    this.swipeToEnterLayout = swipeToEnterLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterward only when asked, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarouselBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return with id set to the missing view's ID,
    // which the exception message then reports.
    missingId: {
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // root is not searched for: it is rootView cast directly. Because this cast runs before the
      // later lookups, a non-RelativeLayout root fails with ClassCastException even when every
      // other view exists.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.skipTextView;
      AppCompatTextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.swipeToEnterLayout;
      LinearLayout swipeToEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToEnterLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCarouselBinding((RelativeLayout) rootView, pageIndicatorView, root,
          skipTextView, swipeToEnterLayout, viewPager);
    }
    // Only reached through a break, so id is always the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
