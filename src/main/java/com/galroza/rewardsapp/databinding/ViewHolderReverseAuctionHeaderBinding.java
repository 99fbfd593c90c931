/*
 * Binds the reverse auction header layout, a LinearLayout holding a help image, and exposes that
 * image as a field. The inflate overloads inflate the layout and pass it to bind, which looks up
 * the one child by id and throws with the missing view's resource name if it is absent.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class ViewHolderReverseAuctionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reverseAuctionHelpImage;

  private ViewHolderReverseAuctionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reverseAuctionHelpImage) {
    this.rootView = rootView;
    this.reverseAuctionHelpImage = reverseAuctionHelpImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReverseAuctionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReverseAuctionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_reverse_auction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReverseAuctionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the error path after the block can turn it into a name;
    // the block exits by return on success or by break when the image is missing.
    missingId: {
      id = R.id.reverseAuctionHelpImage;
      ImageView reverseAuctionHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (reverseAuctionHelpImage == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id error.
      return new ViewHolderReverseAuctionHeaderBinding((LinearLayout) rootView,
          reverseAuctionHelpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
