/*
 * Holds typed references to the views of the layout_event_base_new layout, so callers read them as
 * final fields instead of looking them up by id. A caller either calls inflate, which creates the
 * layout and then runs bind on its root, or calls bind directly with a root it already has. bind
 * looks up each child in turn, stops at the first one it cannot find, and passes all of them to
 * the private constructor. The root is exposed twice, through getRoot and through the parentLayout
 * field.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class LayoutEventBaseNewBinding implements ViewBinding {
  /**
   * The root that bind received; bind casts it to ConstraintLayout, so a root of any other type
   * cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView eventImageNew;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageButton likeImage;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both rather than
   * looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutEventBaseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView descriptionText,
      @NonNull ImageView eventImageNew, @NonNull Flow flow, @NonNull ImageView imgPlay,
      @NonNull ImageButton likeImage, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.eventImageNew = eventImageNew;
    this.flow = flow;
    this.imgPlay = imgPlay;
    this.likeImage = likeImage;
    this.parentLayout = parentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventBaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root instead of the
    // parent, and bind then receives the right view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_event_base_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventBaseNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.actionText;
      // findChildViewById returns null when nothing under rootView carries the id. Lookups run in
      // the order written, so if both actionText and titleText are absent, the exception names
      // actionText.
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.eventImageNew;
      ImageView eventImageNew = ViewBindings.findChildViewById(rootView, id);
      if (eventImageNew == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageButton likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      // This cast runs only after the six earlier lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutEventBaseNewBinding((ConstraintLayout) rootView, actionText, descriptionText,
          eventImageNew, flow, imgPlay, likeImage, parentLayout, titleText);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
