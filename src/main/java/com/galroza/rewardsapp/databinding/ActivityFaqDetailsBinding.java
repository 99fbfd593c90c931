/*
 * Binds the FAQ-details layout to typed fields: its search field, clear button, FAQ list, loading
 * indicator, included error view and toolbar. inflate creates the tree and calls bind, which
 * resolves each child by ID in field order. It builds the instance only if every child is present,
 * wrapping the included error view in a nested LayoutErrorViewBinding. The first missing ID ends
 * binding with a NullPointerException naming it.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityFaqDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearSearchEditButton;

  /**
   * Holds the nested binding of the included error layout, not the included view itself.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView searchEditText;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Called only by bind with views already checked for null; root and rootView receive the same
   * object.
   */
  private ActivityFaqDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton clearSearchEditButton, @NonNull LayoutErrorViewBinding errorView,
      @NonNull RecyclerView faqRecycler, @NonNull ProgressBar loadingView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView searchEditText,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.clearSearchEditButton = clearSearchEditButton;
    this.errorView = errorView;
    this.faqRecycler = faqRecycler;
    this.loadingView = loadingView;
    this.root = root;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only provides layout parameters. addView then
   * attaches the view when requested, and bind runs either way.
   */
  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup sets id first, so breaking out of the labeled block leaves id holding the ID that
   * was not found.
   */
  @NonNull
  public static ActivityFaqDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearSearchEditButton;
      ImageButton clearSearchEditButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchEditButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is created only after the included view is found, so it never receives
      // null. Anything it throws propagates directly instead of through the missingId exit.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.faqRecycler;
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is rootView itself, so no lookup is needed; the cast fails with
      // ClassCastException if the top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.searchEditText;
      AppCompatTextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFaqDetailsBinding((ConstraintLayout) rootView, clearSearchEditButton,
          binding_errorView, faqRecycler, loadingView, root, searchEditText, toolbar);
    }
    // Example: if loadingView is absent, id is R.id.loadingView here and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
