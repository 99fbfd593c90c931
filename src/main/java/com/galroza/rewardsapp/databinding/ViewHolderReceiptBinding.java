/*
 * Wraps the view_holder_receipt layout, whose ConstraintLayout root holds one PhotoView for the
 * receipt image. inflate creates the tree and passes the root to bind, which finds the PhotoView
 * by id and throws if it is absent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.galroza.rewardsapp.R;

public final class ViewHolderReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView receiptImage;

  private ViewHolderReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView receiptImage) {
    this.rootView = rootView;
    this.receiptImage = receiptImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReceiptBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always leaves id at R.id.receiptImage and the message
    // can only name that view.
    missingId: {
      id = R.id.receiptImage;
      PhotoView receiptImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewHolderReceiptBinding((ConstraintLayout) rootView, receiptImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
