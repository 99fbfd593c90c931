/*
 * Turns the remove-item dialog layout, with a ConstraintLayout at the root, into five typed view
 * references: two buttons and three text views. inflate builds the view tree and hands it to bind,
 * and bind can also wrap a tree the caller already has. bind checks each ID in a fixed order and
 * throws, naming the first view that is absent, so any binding it returns has every field set.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentRemoveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatButton removeButton;

  @NonNull
  public final AppCompatTextView removeMoveText;

  /**
   * Private, so instances come only from bind, and only after all five lookups have returned
   * non-null views.
   */
  private DialogFragmentRemoveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatTextView fromText,
      @NonNull AppCompatTextView productNameText, @NonNull AppCompatButton removeButton,
      @NonNull AppCompatTextView removeMoveText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fromText = fromText;
    this.productNameText = productNameText;
    this.removeButton = removeButton;
    this.removeMoveText = removeMoveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout attributes get no parent to apply
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind needs, instead
    // of the parent. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_fragment_remove_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRemoveItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    missingId: {
      // cancelButton is checked first. If both cancelButton and removeButton are absent, the
      // message names cancelButton.
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fromText;
      AppCompatTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.productNameText;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.removeButton;
      AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.removeMoveText;
      AppCompatTextView removeMoveText = ViewBindings.findChildViewById(rootView, id);
      if (removeMoveText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentRemoveItemBinding((ConstraintLayout) rootView, cancelButton, fromText,
          productNameText, removeButton, removeMoveText);
    }
    // id still holds the ID from the failed lookup, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
