/*
 * Wraps the dialog_fragment_opt_in layout in an object whose root is a ScrollView. It exposes a
 * title and message text, a LoadingButton, an extra text control, two guidelines and an inner
 * ConstraintLayout. inflate loads the XML, adds it to a parent by hand when asked, and passes it
 * to bind. bind checks the seven children in order and throws with the first missing id's name.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.LoadingButton;

public final class DialogFragmentOptInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView additionalButton;

  /**
   * startGuideLine and endGuideLine are ConstraintLayout guidelines. They are bound like other
   * views and must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * LoadingButton is a custom view class, so the XML must declare it under this id or the lookup
   * fails.
   */
  @NonNull
  public final LoadingButton primaryButton;

  /**
   * This root field is the inner ConstraintLayout found by id. It is different from rootView, the
   * ScrollView that getRoot returns; code that needs the dialog's top view should use getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The constructor is private and only assigns fields. bind has already ensured each of the seven
   * children is non-null.
   */
  private DialogFragmentOptInBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView additionalButton, @NonNull Guideline endGuideLine,
      @NonNull AppCompatTextView messageText, @NonNull LoadingButton primaryButton,
      @NonNull ConstraintLayout root, @NonNull Guideline startGuideLine,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.additionalButton = additionalButton;
    this.endGuideLine = endGuideLine;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.root = root;
    this.startGuideLine = startGuideLine;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOptInBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so the returned value is the ScrollView itself.
    // Attaching, when asked, happens manually afterward.
    View root = inflater.inflate(R.layout.dialog_fragment_opt_in, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOptInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks to the shared error path with id still set to the id being
    // searched, so only the first missing child, in this order, is reported.
    missingId: {
      id = R.id.additionalButton;
      AppCompatTextView additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      id = R.id.endGuideLine;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      LoadingButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // This looks up a child with the id root inside rootView, so it succeeds only if the
      // ScrollView contains a view with that id.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView, or it throws ClassCastException.
      return new DialogFragmentOptInBinding((ScrollView) rootView, additionalButton, endGuideLine,
          messageText, primaryButton, root, startGuideLine, titleText);
    }
    // The numeric id is converted to its resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
