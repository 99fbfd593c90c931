/*
 * Gives typed access to the title, help button, indicator row and custom recycler of the tab
 * section layout, whose root is a LinearLayout. inflate inflates the layout and passes the root to
 * bind, which resolves the four children by id in order. The first missing id stops the search and
 * is reported by name in a NullPointerException, so no instance exists with a null field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView;

public final class ViewHolderTabSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageIndicatorView;

  @NonNull
  public final ImageButton questionMarkTab;

  /**
   * Held as MainTabRecyclerView; if the view under this id is of another class, the assignment in
   * bind fails with ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final MainTabRecyclerView sectionRecycler;

  @NonNull
  public final AppCompatTextView sectionTitle;

  private ViewHolderTabSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageIndicatorView, @NonNull ImageButton questionMarkTab,
      @NonNull MainTabRecyclerView sectionRecycler, @NonNull AppCompatTextView sectionTitle) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.questionMarkTab = questionMarkTab;
    this.sectionRecycler = sectionRecycler;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTabSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_holder_tab_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTabSectionBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, e.g. R.id.sectionRecycler when the
    // first two were found.
    int id;
    missingId: {
      id = R.id.pageIndicatorView;
      LinearLayout pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.questionMarkTab;
      ImageButton questionMarkTab = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkTab == null) {
        break missingId;
      }

      id = R.id.sectionRecycler;
      MainTabRecyclerView sectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecycler == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Only reached with all four views present; the root is cast to LinearLayout, matching
      // getRoot's return type.
      return new ViewHolderTabSectionBinding((LinearLayout) rootView, pageIndicatorView,
          questionMarkTab, sectionRecycler, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
