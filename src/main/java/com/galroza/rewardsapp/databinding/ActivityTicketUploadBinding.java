/*
 * Wraps the inflated ticket upload layout and keeps a direct reference to each named child view.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * required child by id, hands the nested error layout to LayoutErrorViewBinding, and only then
 * calls the private constructor. If any lookup fails, construction stops with an exception, so a
 * binding is never returned with a null field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityTicketUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout and stores it both
   * here and in the public contentRoot field, so the two are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final Group emptyViewGroup;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final RecyclerView ticketsRecycler;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final TextView viewOtherWaysText;

  private ActivityTicketUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull Group emptyViewGroup,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ProgressBar loadingView,
      @NonNull TextView textView28, @NonNull TextView textView30,
      @NonNull RecyclerView ticketsRecycler, @NonNull SonyToolbar toolbar,
      @NonNull TextView viewOtherWaysText) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.emptyViewGroup = emptyViewGroup;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.ticketsRecycler = ticketsRecycler;
    this.toolbar = toolbar;
    this.viewOtherWaysText = viewOtherWaysText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the XML layout params can be resolved against it, but attaching is
    // done by hand below. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_ticket_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException, not with the missing-id exception.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Each step stores the id before its lookup. After a break, id holds the first view that was
      // not found: if loadingView is absent, the message names loadingView and textView28 is never
      // checked.
      id = R.id.emptyViewGroup;
      Group emptyViewGroup = ViewBindings.findChildViewById(rootView, R.id.emptyViewGroup);
      if (emptyViewGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        break missingId;
      }
      // The error view is a nested layout whose own children are resolved by
      // LayoutErrorViewBinding.bind, so the field holds a binding rather than a raw View.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, R.id.textView28);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, R.id.textView30);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.ticketsRecycler;
      RecyclerView ticketsRecycler = ViewBindings.findChildViewById(rootView, R.id.ticketsRecycler);
      if (ticketsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewOtherWaysText;
      TextView viewOtherWaysText = ViewBindings.findChildViewById(rootView, R.id.viewOtherWaysText);
      if (viewOtherWaysText == null) {
        break missingId;
      }

      return new ActivityTicketUploadBinding((ConstraintLayout) rootView, contentRoot,
          emptyViewGroup, binding_errorView, loadingView, textView28, textView30, ticketsRecycler,
          toolbar, viewOtherWaysText);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // NullPointerException message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
