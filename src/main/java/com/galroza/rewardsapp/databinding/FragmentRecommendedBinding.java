/*
 * Connects a layout with a CoordinatorLayout root to typed fields: a search field, two images, a
 * recycler list, an empty-state text, a loading indicator and an error area. inflate creates the
 * view tree and hands its root to bind. bind looks up each required child by ID in a fixed order,
 * wraps the error area in a nested binding and then calls the private constructor. The root is
 * kept twice, in the private root field returned by getRoot and in the public rootView field. A
 * missing child stops bind at the first gap, with an exception naming that ID.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class FragmentRecommendedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView emptyCatalog;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView productsRecycler;

  /**
   * This holds the same object as root, because bind fills both from the one view passed in.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private FragmentRecommendedBinding(@NonNull CoordinatorLayout root,
      @NonNull TextView emptyCatalog, @NonNull LayoutErrorViewBinding errorView,
      @NonNull ImageView filterButton, @NonNull ImageView imageView,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView productsRecycler,
      @NonNull CoordinatorLayout rootView, @NonNull AppCompatEditText searchEditText) {
    this.root = root;
    this.emptyCatalog = emptyCatalog;
    this.errorView = errorView;
    this.filterButton = filterButton;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.productsRecycler = productsRecycler;
    this.rootView = rootView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message names the earliest missing view in this order:
    // emptyCatalog, error_view, filterButton, imageView, loadingView, productsRecycler,
    // searchEditText.
    missingId: {
      id = R.id.emptyCatalog;
      TextView emptyCatalog = ViewBindings.findChildViewById(rootView, id);
      if (emptyCatalog == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Only the error area's own root is found here. Its children are resolved by
      // LayoutErrorViewBinding.bind and kept together as one nested binding.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.productsRecycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      // This is a direct cast, not a lookup. It runs before searchEditText is checked, so a root
      // that is not a CoordinatorLayout throws ClassCastException even if searchEditText is
      // missing.
      CoordinatorLayout rootView_ =  (CoordinatorLayout) rootView;

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new FragmentRecommendedBinding((CoordinatorLayout) rootView, emptyCatalog,
          binding_errorView, filterButton, imageView, loadingView, productsRecycler, rootView_,
          searchEditText);
    }
    // For example, a missing productsRecycler leaves id at R.id.productsRecycler, and the thrown
    // message ends with its entry name, id/productsRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
