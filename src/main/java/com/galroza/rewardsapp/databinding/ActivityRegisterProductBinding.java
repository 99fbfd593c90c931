/*
 * Binds the register-product screen's layout to typed fields. Both inflate overloads build the
 * view tree from activity_register_product and pass its root to bind. bind resolves each required
 * child by id, casts it to its field's type and hands them all to the private constructor. The
 * fields never change after construction, and getRoot returns the same view as the root field. If
 * the layout lacks any of these ids, bind throws NullPointerException naming that id, so a change
 * to the layout's ids or view types must be matched here.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.LoadingButton;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityRegisterProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatAutoCompleteTextView modelNumberEdit;

  @NonNull
  public final AppCompatTextView purchaseDateEdit;

  @NonNull
  public final AppCompatEditText purchasePlaceEdit;

  /**
   * Typed as the app's LoadingButton, so the layout element with id registerButton must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingButton registerButton;

  /**
   * Same object as rootView. bind takes it by a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ProgressBar suggestionLoadingIndicator;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatTextView whereIsMyModelNumberText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the argument order of the return statement in bind.
   */
  private ActivityRegisterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull AppCompatAutoCompleteTextView modelNumberEdit,
      @NonNull AppCompatTextView purchaseDateEdit, @NonNull AppCompatEditText purchasePlaceEdit,
      @NonNull LoadingButton registerButton, @NonNull ConstraintLayout root,
      @NonNull Guideline startGuideline, @NonNull ProgressBar suggestionLoadingIndicator,
      @NonNull SonyToolbar toolbar, @NonNull AppCompatTextView whereIsMyModelNumberText) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.modelNumberEdit = modelNumberEdit;
    this.purchaseDateEdit = purchaseDateEdit;
    this.purchasePlaceEdit = purchasePlaceEdit;
    this.registerButton = registerButton;
    this.root = root;
    this.startGuideline = startGuideline;
    this.suggestionLoadingIndicator = suggestionLoadingIndicator;
    this.toolbar = toolbar;
    this.whereIsMyModelNumberText = whereIsMyModelNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into LayoutParams,
    // and the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind needs the root. The parent is still passed so the root gets
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_register_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. Only a run in which every lookup succeeds reaches the return. The label and the local
    // String below share a name but live in separate Java namespaces.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.modelNumberEdit;
      AppCompatAutoCompleteTextView modelNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberEdit == null) {
        break missingId;
      }

      id = R.id.purchaseDateEdit;
      AppCompatTextView purchaseDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateEdit == null) {
        break missingId;
      }

      id = R.id.purchasePlaceEdit;
      AppCompatEditText purchasePlaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (purchasePlaceEdit == null) {
        break missingId;
      }

      id = R.id.registerButton;
      LoadingButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root is the view itself, not a child, so no lookup is made. The cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout. Because it runs
      // after the first five lookups, a missing earlier child is reported before a wrong root
      // type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.suggestionLoadingIndicator;
      ProgressBar suggestionLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whereIsMyModelNumberText;
      AppCompatTextView whereIsMyModelNumberText = ViewBindings.findChildViewById(rootView, id);
      if (whereIsMyModelNumberText == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so getRoot() and the public root
      // field return the same instance.
      return new ActivityRegisterProductBinding((ConstraintLayout) rootView, endGuideline,
          modelNumberEdit, purchaseDateEdit, purchasePlaceEdit, registerButton, root, startGuideline,
          suggestionLoadingIndicator, toolbar, whereIsMyModelNumberText);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For
    // example, if purchaseDateEdit is absent, the message ends in id/purchaseDateEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
