/*
 * Holds typed references for layout_indicator, a RelativeLayout root that contains a TabLayout.
 * inflate creates the layout and hands its root to bind. bind needs only the tab layout by id and
 * exposes the root both through getRoot and as rootLayout.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galroza.rewardsapp.R;

public final class LayoutIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  private LayoutIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull TabLayout tabLayoutIndicator) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tabLayoutIndicator = tabLayoutIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root, not the parent, goes to bind; attaching is done
    // below.
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when the tab layout is present.
    int id;
    missingId: {
      id = R.id.tab_layout_indicator;
      // The only required child. If it is missing, the message names tab_layout_indicator.
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      return new LayoutIndicatorBinding((RelativeLayout) rootView, rootLayout, tabLayoutIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
