/*
 * Gives typed access to the disc-registered screen's views: a toolbar, several text views, a
 * rating bar and a button, all under a LinearLayout root. inflate loads the layout and passes its
 * root to bind. bind looks up the nine required children in field order and throws on the first
 * absent one. The private constructor runs only after every lookup succeeds, so each public field
 * of a returned instance is non-null.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityDiscRegisteredBinding implements ViewBinding {
  /**
   * The private root is returned through getRoot, already narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseListText;

  @NonNull
  public final TextView discRegisteredText;

  @NonNull
  public final TextView earnPointsText;

  @NonNull
  public final TextView passCompletionText;

  /**
   * Held as a RatingBar, so the view with this id in the layout must be a RatingBar or a subclass
   * of it.
   */
  @NonNull
  public final RatingBar passProgressBar;

  @NonNull
  public final Button regAnotherDisc;

  /**
   * Typed as AppCompatTextView, so the view found for this id is cast to that class when assigned
   * in bind.
   */
  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final TextView viewPassText;

  private ActivityDiscRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browseListText, @NonNull TextView discRegisteredText,
      @NonNull TextView earnPointsText, @NonNull TextView passCompletionText,
      @NonNull RatingBar passProgressBar, @NonNull Button regAnotherDisc,
      @NonNull AppCompatTextView textView6, @NonNull SonyToolbar toolbar,
      @NonNull TextView viewPassText) {
    this.rootView = rootView;
    this.browseListText = browseListText;
    this.discRegisteredText = discRegisteredText;
    this.earnPointsText = earnPointsText;
    this.passCompletionText = passCompletionText;
    this.passProgressBar = passProgressBar;
    this.regAnotherDisc = regAnotherDisc;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.viewPassText = viewPassText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and the attaching happens below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_disc_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscRegisteredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being searched at each step, so any break carries the first missing child's
    // id to the message.
    missingId: {
      id = R.id.browseListText;
      TextView browseListText = ViewBindings.findChildViewById(rootView, id);
      if (browseListText == null) {
        break missingId;
      }

      id = R.id.discRegisteredText;
      TextView discRegisteredText = ViewBindings.findChildViewById(rootView, id);
      if (discRegisteredText == null) {
        break missingId;
      }

      id = R.id.earnPointsText;
      TextView earnPointsText = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsText == null) {
        break missingId;
      }

      id = R.id.passCompletionText;
      TextView passCompletionText = ViewBindings.findChildViewById(rootView, id);
      if (passCompletionText == null) {
        break missingId;
      }

      id = R.id.passProgressBar;
      RatingBar passProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (passProgressBar == null) {
        break missingId;
      }

      id = R.id.regAnotherDisc;
      Button regAnotherDisc = ViewBindings.findChildViewById(rootView, id);
      if (regAnotherDisc == null) {
        break missingId;
      }

      id = R.id.textView6;
      // The generic lookup result is cast to AppCompatTextView here, so a view of another type
      // with this id throws ClassCastException.
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // viewPassText is the last lookup, so every other field has already been found when this
      // check runs.
      id = R.id.viewPassText;
      TextView viewPassText = ViewBindings.findChildViewById(rootView, id);
      if (viewPassText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new ActivityDiscRegisteredBinding((LinearLayout) rootView, browseListText,
          discRegisteredText, earnPointsText, passCompletionText, passProgressBar, regAnotherDisc,
          textView6, toolbar, viewPassText);
    }
    // For example, a missing passProgressBar leaves id at R.id.passProgressBar, whose full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
