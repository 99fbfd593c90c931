/*
 * Binds a movie item row: inflates R.layout.view_holder_movie_item and finds its three text views
 * and one image under a LinearLayout root. Both inflate overloads route through bind, the only
 * caller of the private constructor, so a returned binding never has a null child. The lookups run
 * in a fixed order and stop at the first miss, which bind reports by resource name in a
 * NullPointerException.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderMovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView tagsText;

  private ViewHolderMovieItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView badgeText, @NonNull AppCompatTextView nameText,
      @NonNull ImageView productImage, @NonNull AppCompatTextView tagsText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.nameText = nameText;
    this.productImage = productImage;
    this.tagsText = tagsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and the caller must add the row to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView runs afterwards, and only when
    // attachToParent is true, so bind always receives the row's own root; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMovieItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of lookups matters only for the error message. If both nameText and tagsText are
    // missing, id is R.id.nameText when the block exits, so only that name is reported.
    missingId: {
      id = R.id.badgeText;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tagsText;
      AppCompatTextView tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      return new ViewHolderMovieItemBinding((LinearLayout) rootView, badgeText, nameText,
          productImage, tagsText);
    }
    // getResources().getResourceName turns the int id into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
