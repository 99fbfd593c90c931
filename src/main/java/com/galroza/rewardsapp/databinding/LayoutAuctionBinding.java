/*
 * Binds the auction layout: a ConstraintLayout holding an image, an AuctionTimeView, a BlurView,
 * price and sale price texts, a badge, a title, a reveal button, a Group and its label. bind looks
 * up eleven children one by one and takes auctionRoot from the root itself, so a complete holder
 * has twelve public view fields. Both inflate overloads inflate R.layout.layout_auction and defer
 * to bind, which throws naming the first absent child.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.AuctionTimeView;

import eightbitlab.com.blurview.BlurView;

public final class LayoutAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionImage;

  /**
   * This field is not looked up by id: bind assigns the cast root view, so it and getRoot refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout auctionRoot;

  @NonNull
  public final AuctionTimeView auctionTime;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * bind only checks that a view with id blurView exists; no blur setup happens in this class.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatTextView priceDelimeterView;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatButton revealButton;

  @NonNull
  public final AppCompatTextView salePriceText;

  @NonNull
  public final AppCompatTextView tapToRevalLabel;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so this one field can show or hide all of them together.
   */
  @NonNull
  public final Group tapToRevealOverlay;

  @NonNull
  public final AppCompatTextView title;

  private LayoutAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionImage, @NonNull ConstraintLayout auctionRoot,
      @NonNull AuctionTimeView auctionTime, @NonNull AppCompatTextView badgeText,
      @NonNull BlurView blurView, @NonNull AppCompatTextView priceDelimeterView,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatButton revealButton,
      @NonNull AppCompatTextView salePriceText, @NonNull AppCompatTextView tapToRevalLabel,
      @NonNull Group tapToRevealOverlay, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.auctionImage = auctionImage;
    this.auctionRoot = auctionRoot;
    this.auctionTime = auctionTime;
    this.badgeText = badgeText;
    this.blurView = blurView;
    this.priceDelimeterView = priceDelimeterView;
    this.priceText = priceText;
    this.revealButton = revealButton;
    this.salePriceText = salePriceText;
    this.tapToRevalLabel = tapToRevalLabel;
    this.tapToRevealOverlay = tapToRevealOverlay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by the addView below when
    // requested, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auctionImage;
      ImageView auctionImage = ViewBindings.findChildViewById(rootView, id);
      if (auctionImage == null) {
        break missingId;
      }

      // No null check is needed here because a cast cannot yield null. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, before the auctionTime and later
      // lookups run.
      ConstraintLayout auctionRoot = (ConstraintLayout) rootView;

      id = R.id.auctionTime;
      AuctionTimeView auctionTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionTime == null) {
        break missingId;
      }

      id = R.id.badgeText;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.priceDelimeterView;
      AppCompatTextView priceDelimeterView = ViewBindings.findChildViewById(rootView, id);
      if (priceDelimeterView == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.revealButton;
      AppCompatButton revealButton = ViewBindings.findChildViewById(rootView, id);
      if (revealButton == null) {
        break missingId;
      }

      id = R.id.salePriceText;
      AppCompatTextView salePriceText = ViewBindings.findChildViewById(rootView, id);
      if (salePriceText == null) {
        break missingId;
      }

      // Example: if the layout lacked this label but had every view checked before it, id would be
      // R.id.tapToRevalLabel at the break. tapToRevealOverlay and title would go unchecked, and
      // the message would end in id/tapToRevalLabel.
      id = R.id.tapToRevalLabel;
      AppCompatTextView tapToRevalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tapToRevalLabel == null) {
        break missingId;
      }

      id = R.id.tapToRevealOverlay;
      Group tapToRevealOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tapToRevealOverlay == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // Several parameters share the AppCompatTextView type, so swapping two of them would still
      // compile while binding views to the wrong fields.
      return new LayoutAuctionBinding((ConstraintLayout) rootView, auctionImage, auctionRoot,
          auctionTime, badgeText, blurView, priceDelimeterView, priceText, revealButton,
          salePriceText, tapToRevalLabel, tapToRevealOverlay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
