/*
 * Binds the views of the view_holder_product_section layout: a title, an action text and two
 * recycler views, one of them a MainTabRecyclerView. inflate creates the tree from the layout and
 * passes it to bind. bind looks up four children by id and takes parentView from the root itself.
 * A missing child aborts with an exception naming its id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView;

public final class ViewHolderProductSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final RecyclerView ordersRecycler;

  /**
   * Same object as the root; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MainTabRecyclerView productRecycler;

  @NonNull
  public final AppCompatTextView title;

  private ViewHolderProductSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull RecyclerView ordersRecycler,
      @NonNull LinearLayout parentView, @NonNull MainTabRecyclerView productRecycler,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.ordersRecycler = ordersRecycler;
    this.parentView = parentView;
    this.productRecycler = productRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_product_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order actionText, ordersRecycler, productRecycler, title. The first null
    // breaks out with id still set to that view's id, so later views are never searched.
    missingId: {
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.ordersRecycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      // No lookup here: the root doubles as parentView, so id is not changed and a failure can
      // only come from the lookups around it. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.productRecycler;
      MainTabRecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderProductSectionBinding((LinearLayout) rootView, actionText, ordersRecycler,
          parentView, productRecycler, title);
    }
    // Only reached after a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
