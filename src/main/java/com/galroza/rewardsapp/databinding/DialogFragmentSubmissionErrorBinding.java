/*
 * Turns the submission-error dialog layout, with a ConstraintLayout at the root, into references
 * to a disclaimer text view and an OK button. inflate builds the view tree and passes it to bind.
 * bind returns a binding only when both views are found, and otherwise throws with the missing
 * view's resource name.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentSubmissionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, so the view found under this ID only needs to be a TextView or a
   * subclass of one.
   */
  @NonNull
  public final TextView cardsDisclaimertext;

  @NonNull
  public final AppCompatButton okButton;

  private DialogFragmentSubmissionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardsDisclaimertext, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.cardsDisclaimertext = cardsDisclaimertext;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSubmissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSubmissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_submission_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSubmissionErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    missingId: {
      // This view is checked before okButton. If both are absent, the message names
      // cardsDisclaimertext.
      id = R.id.cardsDisclaimertext;
      TextView cardsDisclaimertext = ViewBindings.findChildViewById(rootView, id);
      if (cardsDisclaimertext == null) {
        break missingId;
      }

      id = R.id.okButton;
      // The lookup's result is cast to the type of this local, so a view of another type under
      // this ID throws ClassCastException here.
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new DialogFragmentSubmissionErrorBinding((ConstraintLayout) rootView, cardsDisclaimertext,
          okButton);
    }
    // Reached only through a break, with id set to whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
