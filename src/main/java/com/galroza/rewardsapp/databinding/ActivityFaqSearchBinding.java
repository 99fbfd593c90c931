/*
 * Binds the FAQ search layout to typed fields: back and clear buttons, a search field, a result
 * list and empty-result text. inflate builds the tree and passes it to bind, which finds each
 * child by ID in field order. It constructs the instance only if every child exists. The first
 * missing ID aborts binding with a NullPointerException that names the resource.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ActivityFaqSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; root below is the same object, as both come from casting the view handed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearTextCross;

  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final TextView nothingFoundText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Private: bind is the only caller and invokes it only after every lookup has returned non-null.
   */
  private ActivityFaqSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton clearTextCross,
      @NonNull RecyclerView faqRecycler, @NonNull TextView nothingFoundText,
      @NonNull ConstraintLayout root, @NonNull LinearLayout searchBarLayout,
      @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearTextCross = clearTextCross;
    this.faqRecycler = faqRecycler;
    this.nothingFoundText = nothingFoundText;
    this.root = root;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so parent only contributes layout parameters.
   * addView attaches the view when attachToParent is true, before bind resolves the children.
   */
  @NonNull
  public static ActivityFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a null result that breaks out of the labeled block leaves id
   * naming the absent view. Only the first gap in lookup order is reported.
   */
  @NonNull
  public static ActivityFaqSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearTextCross;
      ImageButton clearTextCross = ViewBindings.findChildViewById(rootView, id);
      if (clearTextCross == null) {
        break missingId;
      }

      id = R.id.faqRecycler;
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
        break missingId;
      }

      id = R.id.nothingFoundText;
      TextView nothingFoundText = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundText == null) {
        break missingId;
      }

      // The root needs no lookup since it is rootView; the cast throws ClassCastException if the
      // layout's top view is another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.searchBarLayout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // backButton through searchEditText are all non-null here, and root is the same object as
      // the cast first argument.
      return new ActivityFaqSearchBinding((ConstraintLayout) rootView, backButton, clearTextCross,
          faqRecycler, nothingFoundText, root, searchBarLayout, searchEditText);
    }
    // Example: if searchBarLayout is missing, id holds R.id.searchBarLayout and getResourceName
    // turns it into the full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
