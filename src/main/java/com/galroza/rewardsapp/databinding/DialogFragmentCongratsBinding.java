/*
 * Wraps the dialog_fragment_congrats layout in an object that holds its LinearLayout root, a text
 * view and a button. Both inflate overloads end in bind, which looks up each child by id and
 * builds the object only when every child is found; otherwise it throws.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentCongratsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bidValue;

  @NonNull
  public final AppCompatButton viewBidHistoryButton;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found
   * non-null.
   */
  private DialogFragmentCongratsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bidValue, @NonNull AppCompatButton viewBidHistoryButton) {
    this.rootView = rootView;
    this.bidValue = bidValue;
    this.viewBidHistoryButton = viewBidHistoryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, and false stops it
    // from attaching, so the inflated view itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_congrats, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCongratsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing child in the order listed.
    missingId: {
      id = R.id.bidValue;
      AppCompatTextView bidValue = ViewBindings.findChildViewById(rootView, id);
      if (bidValue == null) {
        break missingId;
      }

      id = R.id.viewBidHistoryButton;
      AppCompatButton viewBidHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBidHistoryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFragmentCongratsBinding((LinearLayout) rootView, bidValue,
          viewBidHistoryButton);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
