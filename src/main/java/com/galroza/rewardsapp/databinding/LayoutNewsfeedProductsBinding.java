/*
 * Holds typed references to the three child views of layout_newsfeed_products, under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds
 * descriptionText, pointsText and productImage in that order, throws on the first one missing, and
 * otherwise builds the binding. Callers then set content through the public final fields.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutNewsfeedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final ImageView productImage;

  private LayoutNewsfeedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView pointsText,
      @NonNull ImageView productImage) {
    // Kept private and returned through getRoot; it is the same view that bind received.
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.pointsText = pointsText;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsfeedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsfeedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root for bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_newsfeed_products, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsfeedProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.descriptionText;
      // Lookups stop at the first null, so with both descriptionText and productImage absent, only
      // descriptionText is reported.
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new LayoutNewsfeedProductsBinding((ConstraintLayout) rootView, descriptionText,
          pointsText, productImage);
    }
    // id holds the failing lookup; getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
