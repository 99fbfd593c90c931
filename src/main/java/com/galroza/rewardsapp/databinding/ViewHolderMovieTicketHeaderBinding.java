/*
 * Binds the ticket section header row. Its layout exposes no child views by id, so the binding
 * holds only its LinearLayout root. inflate creates the row from
 * R.layout.view_holder_movie_ticket_header and passes it to bind, which only casts it.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;

public final class ViewHolderMovieTicketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHolderMovieTicketHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMovieTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMovieTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The row is added by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_movie_ticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMovieTicketHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. A root
    // that is not a LinearLayout instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderMovieTicketHeaderBinding((LinearLayout) rootView);
  }
}
