/*
 * Gives typed, non-null references to every view of the activity_passes layout. Both inflate
 * overloads inflate that layout and pass the result to bind. bind resolves each required child by
 * id, converts the included error view into a LayoutErrorViewBinding, and only then calls the
 * private constructor. A single absent view makes bind throw, so a returned instance never has an
 * unset field. Many fields are ViewSwitcher, TextSwitcher or ImageSwitcher containers that hold
 * two children and show one at a time, next to two RecyclerViews. getRoot and the root field both
 * return the layout's top-level ConstraintLayout.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

/**
 * Built only through bind, because the constructor is private. All view fields are final and
 * assigned exactly once, in the constructor.
 */
public final class ActivityPassesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same ConstraintLayout as the public root field, since
   * bind passes the cast rootView into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView availablePassesRecycler;

  /**
   * A ViewSwitcher holds at most two children and displays one of them. Callers move between them
   * with showNext, showPrevious or setDisplayedChild; the same applies to the other ViewSwitcher
   * fields below.
   */
  @NonNull
  public final ViewSwitcher bottomButtonViewSwitcher;

  /**
   * TextSwitcher.setText writes into the currently hidden TextView child and then switches to it.
   * Both TextView children must therefore exist, from the layout or a factory, before the first
   * setText on this or the other TextSwitcher fields.
   */
  @NonNull
  public final TextSwitcher changesPassesModeText;

  @NonNull
  public final RecyclerView completedPassesRecycler;

  /**
   * A ConstraintLayout helper whose visibility is applied to every view it references, letting
   * callers show or hide those views as one unit.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * A nested binding for the included error layout. Its children are reached as fields of this
   * object, not looked up again on the root.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  @NonNull
  public final ImageView gradientImage0;

  @NonNull
  public final ImageView gradientImage1;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextSwitcher passDescriptionTextSwitcher;

  @NonNull
  public final ViewSwitcher passDetailsViewSwitcher;

  @NonNull
  public final TextSwitcher passInstructionsTextSwitcher;

  /**
   * Declared as an ImageSwitcher, so images are set through its setImage methods. These load into
   * the hidden ImageView child and then switch to it, and need two ImageView children in place
   * first.
   */
  @NonNull
  public final ImageSwitcher passMainImageView;

  @NonNull
  public final TextSwitcher passName;

  @NonNull
  public final TextSwitcher passNameTextSwitcher;

  /**
   * A RatingBar, so its value is read and written as a star rating through getRating and
   * setRating.
   */
  @NonNull
  public final RatingBar passProgressBar;

  @NonNull
  public final TextSwitcher passReward;

  @NonNull
  public final TextSwitcher passesTitle;

  @NonNull
  public final SonyToolbar passesToolbar;

  @NonNull
  public final ViewSwitcher passesViewSwitcher;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button showPassDetailsButton;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final ViewSwitcher titleViewSwitcher;

  private ActivityPassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availablePassesRecycler,
      @NonNull ViewSwitcher bottomButtonViewSwitcher, @NonNull TextSwitcher changesPassesModeText,
      @NonNull RecyclerView completedPassesRecycler, @NonNull Group contentGroup,
      @NonNull LayoutErrorViewBinding errorView, @NonNull ImageView gradientImage0,
      @NonNull ImageView gradientImage1, @NonNull ProgressBar loadingView,
      @NonNull TextSwitcher passDescriptionTextSwitcher,
      @NonNull ViewSwitcher passDetailsViewSwitcher,
      @NonNull TextSwitcher passInstructionsTextSwitcher,
      @NonNull ImageSwitcher passMainImageView, @NonNull TextSwitcher passName,
      @NonNull TextSwitcher passNameTextSwitcher, @NonNull RatingBar passProgressBar,
      @NonNull TextSwitcher passReward, @NonNull TextSwitcher passesTitle,
      @NonNull SonyToolbar passesToolbar, @NonNull ViewSwitcher passesViewSwitcher,
      @NonNull ConstraintLayout root, @NonNull Button showPassDetailsButton,
      @NonNull TextView termsAndConditionsText, @NonNull ViewSwitcher titleViewSwitcher) {
    this.rootView = rootView;
    this.availablePassesRecycler = availablePassesRecycler;
    this.bottomButtonViewSwitcher = bottomButtonViewSwitcher;
    this.changesPassesModeText = changesPassesModeText;
    this.completedPassesRecycler = completedPassesRecycler;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.gradientImage0 = gradientImage0;
    this.gradientImage1 = gradientImage1;
    this.loadingView = loadingView;
    this.passDescriptionTextSwitcher = passDescriptionTextSwitcher;
    this.passDetailsViewSwitcher = passDetailsViewSwitcher;
    this.passInstructionsTextSwitcher = passInstructionsTextSwitcher;
    this.passMainImageView = passMainImageView;
    this.passName = passName;
    this.passNameTextSwitcher = passNameTextSwitcher;
    this.passProgressBar = passProgressBar;
    this.passReward = passReward;
    this.passesTitle = passesTitle;
    this.passesToolbar = passesToolbar;
    this.passesViewSwitcher = passesViewSwitcher;
    this.root = root;
    this.showPassDetailsButton = showPassDetailsButton;
    this.termsAndConditionsText = termsAndConditionsText;
    this.titleViewSwitcher = titleViewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, yet the parent still shapes
    // the root's layout params. Calling with attachToParent true and a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_passes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup stores its id before searching, and a null result breaks out of this labeled
    // block with that id. Only the return inside the block skips the throw below. Lookups follow
    // field-name order and stop at the first absence, so a layout missing both gradientImage1 and
    // termsAndConditionsText reports only gradientImage1.
    missingId: {
      id = R.id.availablePassesRecycler;
      RecyclerView availablePassesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (availablePassesRecycler == null) {
        break missingId;
      }

      id = R.id.bottomButtonViewSwitcher;
      ViewSwitcher bottomButtonViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonViewSwitcher == null) {
        break missingId;
      }

      id = R.id.changesPassesModeText;
      TextSwitcher changesPassesModeText = ViewBindings.findChildViewById(rootView, id);
      if (changesPassesModeText == null) {
        break missingId;
      }

      id = R.id.completedPassesRecycler;
      RecyclerView completedPassesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (completedPassesRecycler == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The matched view is passed to the nested binding's bind, and that binding becomes the
      // errorView argument of the constructor.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.gradientImage0;
      ImageView gradientImage0 = ViewBindings.findChildViewById(rootView, id);
      if (gradientImage0 == null) {
        break missingId;
      }

      id = R.id.gradientImage1;
      ImageView gradientImage1 = ViewBindings.findChildViewById(rootView, id);
      if (gradientImage1 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.passDescriptionTextSwitcher;
      TextSwitcher passDescriptionTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (passDescriptionTextSwitcher == null) {
        break missingId;
      }

      id = R.id.passDetailsViewSwitcher;
      ViewSwitcher passDetailsViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (passDetailsViewSwitcher == null) {
        break missingId;
      }

      id = R.id.passInstructionsTextSwitcher;
      TextSwitcher passInstructionsTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (passInstructionsTextSwitcher == null) {
        break missingId;
      }

      id = R.id.passMainImageView;
      ImageSwitcher passMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (passMainImageView == null) {
        break missingId;
      }

      id = R.id.passName;
      TextSwitcher passName = ViewBindings.findChildViewById(rootView, id);
      if (passName == null) {
        break missingId;
      }

      id = R.id.passNameTextSwitcher;
      TextSwitcher passNameTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (passNameTextSwitcher == null) {
        break missingId;
      }

      id = R.id.passProgressBar;
      RatingBar passProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (passProgressBar == null) {
        break missingId;
      }

      id = R.id.passReward;
      TextSwitcher passReward = ViewBindings.findChildViewById(rootView, id);
      if (passReward == null) {
        break missingId;
      }

      id = R.id.passesTitle;
      TextSwitcher passesTitle = ViewBindings.findChildViewById(rootView, id);
      if (passesTitle == null) {
        break missingId;
      }

      id = R.id.passesToolbar;
      SonyToolbar passesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passesToolbar == null) {
        break missingId;
      }

      id = R.id.passesViewSwitcher;
      ViewSwitcher passesViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (passesViewSwitcher == null) {
        break missingId;
      }

      // No lookup happens here: the top view itself is cast. If it is not a ConstraintLayout, a
      // ClassCastException is thrown rather than the missing-view NullPointerException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.showPassDetailsButton;
      Button showPassDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (showPassDetailsButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsText;
      TextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.titleViewSwitcher;
      ViewSwitcher titleViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (titleViewSwitcher == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. The cast rootView and root
      // are the same object, so getRoot and the root field agree.
      return new ActivityPassesBinding((ConstraintLayout) rootView, availablePassesRecycler,
          bottomButtonViewSwitcher, changesPassesModeText, completedPassesRecycler, contentGroup,
          binding_errorView, gradientImage0, gradientImage1, loadingView,
          passDescriptionTextSwitcher, passDetailsViewSwitcher, passInstructionsTextSwitcher,
          passMainImageView, passName, passNameTextSwitcher, passProgressBar, passReward,
          passesTitle, passesToolbar, passesViewSwitcher, root, showPassDetailsButton,
          termsAndConditionsText, titleViewSwitcher);
    }
    // getResourceName gives the id in "package:type/entry" form. A missing passesToolbar, for
    // instance, produces a message ending in ":id/passesToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
