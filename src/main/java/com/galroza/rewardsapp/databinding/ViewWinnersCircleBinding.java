/*
 * Binds the winners-circle layout, which is inflated into a caller's parent and holds two image
 * buttons and a MainTabRecyclerView. inflate attaches those children to parent and passes parent
 * to bind, so the binding's root is the parent itself. bind finds the three children in order and
 * throws, naming the first missing id, before any binding is built.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView;

public final class ViewWinnersCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton nextWinnerCircle;

  @NonNull
  public final ImageButton previousWinnerCircle;

  @NonNull
  public final MainTabRecyclerView winnersCircleRecycler;

  private ViewWinnersCircleBinding(@NonNull View rootView,
      @NonNull ImageButton nextWinnerCircle, @NonNull ImageButton previousWinnerCircle,
      @NonNull MainTabRecyclerView winnersCircleRecycler) {
    this.rootView = rootView;
    this.nextWinnerCircle = nextWinnerCircle;
    this.previousWinnerCircle = previousWinnerCircle;
    this.winnersCircleRecycler = winnersCircleRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWinnersCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent" instead of inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_winners_circle, parent);
    // bind receives parent, not the inflate result, so its lookups run under parent and getRoot
    // returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewWinnersCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.nextWinnerCircle;
      ImageButton nextWinnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (nextWinnerCircle == null) {
        break missingId;
      }

      id = R.id.previousWinnerCircle;
      ImageButton previousWinnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (previousWinnerCircle == null) {
        break missingId;
      }

      id = R.id.winnersCircleRecycler;
      // MainTabRecyclerView is looked up last; if both buttons exist but it does not, id is
      // R.id.winnersCircleRecycler when the block exits.
      MainTabRecyclerView winnersCircleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (winnersCircleRecycler == null) {
        break missingId;
      }

      return new ViewWinnersCircleBinding(rootView, nextWinnerCircle, previousWinnerCircle,
          winnersCircleRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
