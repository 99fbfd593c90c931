/*
 * Binds the layout_time_bid layout, whose root is a TableLayout, and keeps its four text views for
 * days, hours, minutes and seconds as public final fields. Both inflate overloads end in bind.
 * bind resolves every child once by id and either returns a fully filled binding or throws, so a
 * caller never gets a binding with a missing view. getRoot returns the table to place in a parent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutTimeBidBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final AppCompatTextView daysTextView;

  @NonNull
  public final AppCompatTextView hoursTextView;

  @NonNull
  public final AppCompatTextView minutesTextView;

  @NonNull
  public final AppCompatTextView secondsTextView;

  private LayoutTimeBidBinding(@NonNull TableLayout rootView,
      @NonNull AppCompatTextView daysTextView, @NonNull AppCompatTextView hoursTextView,
      @NonNull AppCompatTextView minutesTextView, @NonNull AppCompatTextView secondsTextView) {
    this.rootView = rootView;
    this.daysTextView = daysTextView;
    this.hoursTextView = hoursTextView;
    this.minutesTextView = minutesTextView;
    this.secondsTextView = secondsTextView;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeBidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters have nothing to be resolved against, so
    // callers who need them should pass a parent to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_time_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeBidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so after a break it names the view that failed. For
    // example, if days and hours resolve but minutesTextView does not, the message names
    // minutesTextView and seconds is never searched.
    missingId: {
      id = R.id.daysTextView;
      AppCompatTextView daysTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      AppCompatTextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      AppCompatTextView minutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      AppCompatTextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a TableLayout.
      return new LayoutTimeBidBinding((TableLayout) rootView, daysTextView, hoursTextView,
          minutesTextView, secondsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
