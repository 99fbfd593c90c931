/*
 * Wraps the web view screen layout: a WebView, a toolbar, a link button, two progress views and a
 * nested error layout. inflate builds the layout and passes its root to bind. bind finds each
 * required child in a fixed order and binds the error view through LayoutErrorViewBinding. The
 * instance is built only when nothing is missing; otherwise an exception names the first missing
 * id.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.SonyWebViewProgressBar;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public root field refers to the same ConstraintLayout, since both are
   * casts of the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final AppCompatButton linkMaBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final WebView webview;

  @NonNull
  public final SonyWebViewProgressBar webviewLoadingProgress;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorViewBinding errorView, @NonNull AppCompatButton linkMaBtn,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root,
      @NonNull SonyToolbar toolbar, @NonNull WebView webview,
      @NonNull SonyWebViewProgressBar webviewLoadingProgress) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.linkMaBtn = linkMaBtn;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar = toolbar;
    this.webview = webview;
    this.webviewLoadingProgress = webviewLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error layout is looked up first, so if it is missing the message names error_view no
      // matter which later views are also absent. Once found, it is bound as a nested
      // LayoutErrorViewBinding.
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.linkMaBtn;
      AppCompatButton linkMaBtn = ViewBindings.findChildViewById(rootView, R.id.linkMaBtn);
      if (linkMaBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // Nothing is looked up for root, so id is left at progressBar. A root that is not a
      // ConstraintLayout makes this cast throw ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // This custom loading-progress widget is separate from the plain progressBar, and both must
      // be present for bind to succeed.
      id = R.id.webviewLoadingProgress;
      SonyWebViewProgressBar webviewLoadingProgress = ViewBindings.findChildViewById(rootView, R.id.webviewLoadingProgress);
      if (webviewLoadingProgress == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ConstraintLayout) rootView, binding_errorView, linkMaBtn,
          progressBar, root, toolbar, webview, webviewLoadingProgress);
    }
    // Reached only through a break. The id becomes its resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
