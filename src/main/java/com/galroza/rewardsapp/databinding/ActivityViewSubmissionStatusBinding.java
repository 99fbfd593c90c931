/*
 * Wraps the submission status layout: date, reference and status labels, an empty-state text, a
 * history list, a submit button, a header container, a toolbar, a loading indicator and a nested
 * error layout. inflate builds the layout and passes the root to bind, which resolves each
 * required child in a fixed order. Naming differs here from the other bindings: the private
 * rootView_ backs getRoot, and the public field rootView holds the very same object. A binding is
 * created only after every lookup succeeds; otherwise an exception names the first missing id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityViewSubmissionStatusBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView refLabel;

  /**
   * Public alias of the root. bind passes the cast root as both the first and the seventh
   * constructor argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final RecyclerView submissionHistoryRecycler;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final ConstraintLayout viewSubmissionStatusHeader;

  private ActivityViewSubmissionStatusBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView dateLabel, @NonNull AppCompatTextView emptyText,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ProgressBar loadingView,
      @NonNull AppCompatTextView refLabel, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView statusLabel, @NonNull RecyclerView submissionHistoryRecycler,
      @NonNull AppCompatButton submitButton, @NonNull SonyToolbar toolbar,
      @NonNull ConstraintLayout viewSubmissionStatusHeader) {
    this.rootView_ = rootView_;
    this.dateLabel = dateLabel;
    this.emptyText = emptyText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.refLabel = refLabel;
    this.rootView = rootView;
    this.statusLabel = statusLabel;
    this.submissionHistoryRecycler = submissionHistoryRecycler;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.viewSubmissionStatusHeader = viewSubmissionStatusHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityViewSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_submission_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSubmissionStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. When a lookup returns null, the break leaves id pointing at
      // that view: if dateLabel is missing, the message names dateLabel and no later view is
      // checked.
      id = R.id.dateLabel;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, R.id.dateLabel);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, R.id.emptyText);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        break missingId;
      }
      // The error view is a nested layout, bound as a whole through LayoutErrorViewBinding.bind so
      // the field exposes its children.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refLabel;
      AppCompatTextView refLabel = ViewBindings.findChildViewById(rootView, R.id.refLabel);
      if (refLabel == null) {
        break missingId;
      }

      // Inside bind the parameter is named rootView, so the cast copy takes the underscored name.
      // No id is set because nothing is looked up here, but the cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.statusLabel;
      AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, R.id.statusLabel);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.submissionHistoryRecycler;
      RecyclerView submissionHistoryRecycler = ViewBindings.findChildViewById(rootView, R.id.submissionHistoryRecycler);
      if (submissionHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewSubmissionStatusHeader;
      ConstraintLayout viewSubmissionStatusHeader = ViewBindings.findChildViewById(rootView, R.id.viewSubmissionStatusHeader);
      if (viewSubmissionStatusHeader == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root cast twice, filling both the private
      // getRoot field and the public rootView field.
      return new ActivityViewSubmissionStatusBinding((ConstraintLayout) rootView, dateLabel,
          emptyText, binding_errorView, loadingView, refLabel, rootView_, statusLabel,
          submissionHistoryRecycler, submitButton, toolbar, viewSubmissionStatusHeader);
    }
    // Reached only through a break. The resource name of the last assigned id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
