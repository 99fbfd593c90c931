/*
 * Gives typed access to a toolbar notification layout whose views are inflated straight into a
 * parent supplied by the caller. The binding's root is that parent, not a view of its own. inflate
 * adds the layout's content to the parent and then runs bind on the parent. bind finds the bell
 * image and the text view by ID and builds an instance only when both exist.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ToolbarNotificationLayoutBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or any view given to bind. It is typed as plain View
   * because bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bellImage;

  @NonNull
  public final AppCompatTextView notiticationText;

  private ToolbarNotificationLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bellImage, @NonNull AppCompatTextView notiticationText) {
    this.rootView = rootView;
    this.bellImage = bellImage;
    this.notiticationText = notiticationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with the message "parent", before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind searches
    // parent itself. Calling this twice on one parent adds the content twice.
    inflater.inflate(R.layout.toolbar_notification_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarNotificationLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bellImage;
      AppCompatImageView bellImage = ViewBindings.findChildViewById(rootView, id);
      if (bellImage == null) {
        break missingId;
      }

      id = R.id.notiticationText;
      AppCompatTextView notiticationText = ViewBindings.findChildViewById(rootView, id);
      if (notiticationText == null) {
        break missingId;
      }

      // No cast is applied, so any view that contains both children is accepted as the root.
      return new ToolbarNotificationLayoutBinding(rootView, bellImage, notiticationText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
