/*
 * Wraps the view_holder_product layout, whose root is itself a ProductView, so no child lookup is
 * needed. inflate builds the tree and hands the root to bind, which casts it.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.ProductView;

public final class ViewHolderProductBinding implements ViewBinding {
  @NonNull
  private final ProductView rootView;

  @NonNull
  public final ProductView productView;

  private ViewHolderProductBinding(@NonNull ProductView rootView,
      @NonNull ProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public ProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null argument fails at once with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view: productView and rootView are the same object. A root of any other
    // type throws ClassCastException here.
    ProductView productView = (ProductView) rootView;

    return new ViewHolderProductBinding((ProductView) rootView, productView);
  }
}
