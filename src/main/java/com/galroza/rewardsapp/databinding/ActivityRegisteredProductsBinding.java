/*
 * Binds the registered-products screen, whose top element is a CoordinatorLayout, to typed fields.
 * inflate builds the tree from activity_registered_products, and bind resolves each child id in a
 * fixed order before passing the views to the private constructor. The error_view child is not
 * stored as a view: it is wrapped in its own LayoutErrorViewBinding, so callers reach its inner
 * views through that nested binding. Fields are set once, root and getRoot give the same view, and
 * a missing id makes bind throw NullPointerException naming the first absent one.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityRegisteredProductsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout emptyListLayout;

  /**
   * Holds a nested binding built from the view with id error_view, not the view itself.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView productDateText;

  @NonNull
  public final AppCompatTextView productNameText;

  /**
   * The list view for the screen. This binding only locates it; nothing here sets an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final AppCompatButton registerProductButton;

  @NonNull
  public final AppCompatTextView registerProductLabel;

  @NonNull
  public final AppCompatTextView registerProductText;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded. The argument order
   * in bind's return statement must follow this parameter list exactly.
   */
  private ActivityRegisteredProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout emptyListLayout, @NonNull LayoutErrorViewBinding errorView,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar loadingView,
      @NonNull AppCompatTextView productDateText, @NonNull AppCompatTextView productNameText,
      @NonNull RecyclerView productsRecycler, @NonNull AppCompatButton registerProductButton,
      @NonNull AppCompatTextView registerProductLabel,
      @NonNull AppCompatTextView registerProductText, @NonNull CoordinatorLayout root,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.emptyListLayout = emptyListLayout;
    this.errorView = errorView;
    this.linearLayout = linearLayout;
    this.loadingView = loadingView;
    this.productDateText = productDateText;
    this.productNameText = productNameText;
    this.productsRecycler = productsRecycler;
    this.registerProductButton = registerProductButton;
    this.registerProductLabel = registerProductLabel;
    this.registerProductText = registerProductText;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are not resolved into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_registered_products, parent, false);
    if (attachToParent) {
      // parent is required when attachToParent is true. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredProductsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks to the code after this block with id still set to the id being
    // sought. A full pass returns from inside the block.
    missingId: {
      id = R.id.emptyListLayout;
      ConstraintLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      // The resource id is error_view while the field is errorView. Renaming the id in the layout
      // means changing this reference too.
      id = R.id.error_view;
      // Looked up as a plain View because its type comes from the included layout. Only its
      // presence is checked at this step.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind resolves the children inside the included layout. Anything it throws
      // propagates straight out of this method instead of going through the missingId path below.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.productDateText;
      AppCompatTextView productDateText = ViewBindings.findChildViewById(rootView, id);
      if (productDateText == null) {
        break missingId;
      }

      id = R.id.productNameText;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.productsRecycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.registerProductButton;
      AppCompatButton registerProductButton = ViewBindings.findChildViewById(rootView, id);
      if (registerProductButton == null) {
        break missingId;
      }

      id = R.id.registerProductLabel;
      AppCompatTextView registerProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerProductLabel == null) {
        break missingId;
      }

      id = R.id.registerProductText;
      AppCompatTextView registerProductText = ViewBindings.findChildViewById(rootView, id);
      if (registerProductText == null) {
        break missingId;
      }

      // The root is the passed view itself. The cast throws ClassCastException if the layout's top
      // element is not a CoordinatorLayout, but only after the ten checks above have succeeded.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast rootView becomes the private field, and the local root becomes the public one.
      // Both are the same object.
      return new ActivityRegisteredProductsBinding((CoordinatorLayout) rootView, emptyListLayout,
          binding_errorView, linearLayout, loadingView, productDateText, productNameText,
          productsRecycler, registerProductButton, registerProductLabel, registerProductText, root,
          toolbar);
    }
    // Converts the failed id into its package:type/entry name. For example, a missing loadingView
    // gives a message ending in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
