/*
 * Binds the views of the activity_gsn_webview layout to typed final fields, so callers can reach
 * them without repeated id lookups. Both inflate overloads end in bind, and a caller may also hand
 * an already inflated tree straight to bind. bind looks up each required child in a fixed order.
 * It then either builds the binding in one constructor call or throws, naming the first id it
 * could not find. The included error layout gets its own nested binding, and the root
 * ConstraintLayout is reachable both through getRoot() and through the root field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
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

public final class ActivityGsnWebviewBinding implements ViewBinding {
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
  public final LinearLayout webviewLayout;

  @NonNull
  public final SonyWebViewProgressBar webviewLoadingProgress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityGsnWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorViewBinding errorView, @NonNull AppCompatButton linkMaBtn,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root,
      @NonNull SonyToolbar toolbar, @NonNull WebView webview,
      @NonNull LinearLayout webviewLayout,
      @NonNull SonyWebViewProgressBar webviewLoadingProgress) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.linkMaBtn = linkMaBtn;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar = toolbar;
    this.webview = webview;
    this.webviewLayout = webviewLayout;
    this.webviewLoadingProgress = webviewLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsnWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the tree carries no parent-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsnWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always done by hand below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gsn_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsnWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_view;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches, which sends control to the throw below.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.linkMaBtn;
      AppCompatButton linkMaBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkMaBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      LinearLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      id = R.id.webviewLoadingProgress;
      SonyWebViewProgressBar webviewLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingProgress == null) {
        break missingId;
      }

      return new ActivityGsnWebviewBinding((ConstraintLayout) rootView, binding_errorView, linkMaBtn,
          progressBar, root, toolbar, webview, webviewLayout, webviewLoadingProgress);
    }
    // Reached only through a break, with id still holding the first failed lookup; if toolbar and
    // webview were both absent, only the toolbar id is named, e.g. "...:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
