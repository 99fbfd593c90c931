/*
 * Binds the views of the activity_item_details layout to typed final fields. The screen holds a
 * RecyclerView, two buttons, a text label, two guidelines and the toolbar. bind checks eight ids
 * in a fixed order and builds the binding only after all of them are found. The root
 * ConstraintLayout doubles as the constraintLayout field, so it is taken by cast rather than by
 * lookup. The inflate overloads only produce the view tree and pass it to bind, so bind is the
 * single place where the layout's required ids are enforced.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this id is accepted even though the name
   * suggests a button.
   */
  @NonNull
  public final TextView addAnotherItemButton1;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Guidelines are found by id like any other child, so removing one from the layout makes bind
   * throw just as a missing button would.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView enterItemDetailsLabel;

  /**
   * bind only locates this RecyclerView and configures nothing on it; whatever it needs to show
   * items must be set up by the caller.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ImageButton showReceiptsButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAnotherItemButton1, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatButton continueButton, @NonNull Guideline endGuideline,
      @NonNull AppCompatTextView enterItemDetailsLabel, @NonNull RecyclerView itemsRecycler,
      @NonNull ImageButton showReceiptsButton, @NonNull Guideline startGuideline,
      @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.addAnotherItemButton1 = addAnotherItemButton1;
    this.constraintLayout = constraintLayout;
    this.continueButton = continueButton;
    this.endGuideline = endGuideline;
    this.enterItemDetailsLabel = enterItemDetailsLabel;
    this.itemsRecycler = itemsRecycler;
    this.showReceiptsButton = showReceiptsButton;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and attaching happens below via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addAnotherItemButton1;
      // This is the first lookup, so when it fails the reported id is always
      // addAnotherItemButton1, whatever else is missing.
      TextView addAnotherItemButton1 = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherItemButton1 == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before continueButton and the later ids are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.enterItemDetailsLabel;
      AppCompatTextView enterItemDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterItemDetailsLabel == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.showReceiptsButton;
      ImageButton showReceiptsButton = ViewBindings.findChildViewById(rootView, id);
      if (showReceiptsButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine views plus the root reach the constructor only after every lookup has returned
      // non-null, so every public field of a returned binding is set.
      return new ActivityItemDetailsBinding((ConstraintLayout) rootView, addAnotherItemButton1,
          constraintLayout, continueButton, endGuideline, enterItemDetailsLabel, itemsRecycler,
          showReceiptsButton, startGuideline, toolbar);
    }
    // id holds the value of the failing step; e.g. if both guidelines are missing, endGuideline is
    // named because it is checked before startGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
