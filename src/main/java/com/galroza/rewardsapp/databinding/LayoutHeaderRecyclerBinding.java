/*
 * Holds typed references to the six child views of layout_header_recycler, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind finds each child by
 * id, stops at the first one that is missing, and builds the binding through the private
 * constructor. Every field is final, so a binding stays tied to the views found when bind ran.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutHeaderRecyclerBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. This is the view that callers add to or read
   * from a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout showCategoriesLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  private LayoutHeaderRecyclerBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView expandImage, @NonNull AppCompatTextView labelText,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout showCategoriesLayout,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandImage = expandImage;
    this.labelText = labelText;
    this.recycler = recycler;
    this.showCategoriesLayout = showCategoriesLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater returns the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_header_recycler, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any view class with this id is accepted. The other
      // lookups assign to a specific class, and a view of the wrong class fails that assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandImage;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.showCategoriesLayout;
      RelativeLayout showCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (showCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast of the root comes last, so a root that is not a LinearLayout passes all six
      // lookups and then throws ClassCastException.
      return new LayoutHeaderRecyclerBinding((LinearLayout) rootView, divider, expandImage,
          labelText, recycler, showCategoriesLayout, subtitleText);
    }
    // Reached only through a break. For example, if only subtitleText is absent, the first five
    // lookups succeed and the message names subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
