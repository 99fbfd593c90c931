/*
 * Gives typed access to the views of the item-details entry layout: a border, edit and delete
 * buttons, name and price inputs, a progress bar and a question-mark image. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id and either
 * returns a fully populated instance or throws. Every field is final and set once in the private
 * constructor, so an instance stays tied to the tree it was bound from.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ErrorMessageAutoCompleteEditTextLayout;
import com.galroza.rewardsapp.ui.views.ErrorMessageEditTextLayout;

public final class ViewHolderEnterItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View border;

  @NonNull
  public final TextView itemDetailsDeleteButton;

  @NonNull
  public final TextView itemDetailsEditButton;

  @NonNull
  public final ErrorMessageAutoCompleteEditTextLayout itemDetailsName;

  @NonNull
  public final ErrorMessageEditTextLayout itemDetailsPrice;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView questionMark;

  /**
   * Filled from the cast root itself rather than from a child lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewHolderEnterItemDetailsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View border, @NonNull TextView itemDetailsDeleteButton,
      @NonNull TextView itemDetailsEditButton,
      @NonNull ErrorMessageAutoCompleteEditTextLayout itemDetailsName,
      @NonNull ErrorMessageEditTextLayout itemDetailsPrice, @NonNull ProgressBar loadingView,
      @NonNull ImageView questionMark, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.border = border;
    this.itemDetailsDeleteButton = itemDetailsDeleteButton;
    this.itemDetailsEditButton = itemDetailsEditButton;
    this.itemDetailsName = itemDetailsName;
    this.itemDetailsPrice = itemDetailsPrice;
    this.loadingView = loadingView;
    this.questionMark = questionMark;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewHolderEnterItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEnterItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachment is refused, so the inflater can still build layout
    // params from the parent. Attaching, when asked for, is done separately with addView, and bind
    // therefore always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_holder_enter_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEnterItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break reports exactly that view. The order
    // is fixed: with both the name and price inputs absent, only the name input is named.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.itemDetailsDeleteButton;
      TextView itemDetailsDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsDeleteButton == null) {
        break missingId;
      }

      id = R.id.itemDetailsEditButton;
      TextView itemDetailsEditButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsEditButton == null) {
        break missingId;
      }

      id = R.id.itemDetailsName;
      ErrorMessageAutoCompleteEditTextLayout itemDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsName == null) {
        break missingId;
      }

      id = R.id.itemDetailsPrice;
      ErrorMessageEditTextLayout itemDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsPrice == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.questionMark;
      ImageView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      // The root is cast here, not looked up. If the root is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ViewHolderEnterItemDetailsBinding((ConstraintLayout) rootView, border,
          itemDetailsDeleteButton, itemDetailsEditButton, itemDetailsName, itemDetailsPrice,
          loadingView, questionMark, rootLayout);
    }
    // Converts the numeric id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
