/*
 * Holds typed references to the two buttons and the text field of layout_number_picker_custom,
 * under a LinearLayout root. inflate creates the layout and passes its root to bind. bind finds
 * decrement, display and increment in that order, throws naming the first one that is missing, and
 * otherwise returns a binding that keeps all three as final fields.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutNumberPickerCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button decrement;

  /**
   * Typed as EditText, so a view with this id that is not an EditText fails when the lookup result
   * is assigned.
   */
  @NonNull
  public final EditText display;

  @NonNull
  public final Button increment;

  private LayoutNumberPickerCustomBinding(@NonNull LinearLayout rootView,
      @NonNull Button decrement, @NonNull EditText display, @NonNull Button increment) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.display = display;
    this.increment = increment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberPickerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberPickerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_number_picker_custom, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberPickerCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.decrement;
      // Returns null when no view under rootView has this id, which triggers the break.
      Button decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.display;
      EditText display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.increment;
      Button increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutNumberPickerCustomBinding((LinearLayout) rootView, decrement, display,
          increment);
    }
    // For example, if only increment is missing, id equals R.id.increment and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
