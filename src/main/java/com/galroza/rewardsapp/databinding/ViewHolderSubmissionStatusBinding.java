/*
 * Gives typed access to the children of the submission-status row layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by resource id
 * in a fixed order and constructs the binding only after every lookup has returned a view. The
 * first id that finds nothing stops the search, and its resource name goes into a
 * NullPointerException, so a layout lacking any of these ids fails when bound rather than on a
 * later field access. An instance holds only the root and the child references, all final.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

/**
 * Fields are final and set once in the constructor, so each keeps pointing at the same view for
 * the life of the instance.
 */
public final class ViewHolderSubmissionStatusBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final AppCompatTextView pointsEarnedLabel;

  @NonNull
  public final AppCompatTextView pointsEarnedText;

  /**
   * Typed as a ConstraintLayout, so this is a real container of child views, unlike
   * submissionDetailsGroup further down.
   */
  @NonNull
  public final ConstraintLayout pointsGroup;

  @NonNull
  public final AppCompatTextView purchaseDateLabel;

  @NonNull
  public final AppCompatTextView purchaseDateText;

  @NonNull
  public final AppCompatTextView purchaseLocationLabel;

  @NonNull
  public final AppCompatTextView purchaseLocationText;

  @NonNull
  public final ConstraintLayout rejectionReasonLayout;

  @NonNull
  public final AppCompatTextView rejectionReasonText;

  @NonNull
  public final AppCompatTextView retailerNameLabel;

  @NonNull
  public final AppCompatTextView retailerNameText;

  @NonNull
  public final AppCompatTextView statusReferenceText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final FrameLayout statusTextLayout;

  @NonNull
  public final AppCompatTextView submissionDateLabel;

  @NonNull
  public final AppCompatTextView submissionDateText;

  /**
   * A ConstraintLayout Group holds no children itself; it applies its visibility and elevation to
   * the views whose ids it references, so changing this one view can show or hide several views
   * together.
   */
  @NonNull
  public final Group submissionDetailsGroup;

  @NonNull
  public final LinearLayout submissionItems;

  @NonNull
  public final AppCompatTextView totalChargedLabel;

  @NonNull
  public final AppCompatTextView totalChargedText;

  @NonNull
  public final AppCompatTextView uploadNewImageText;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup is non-null; that is what keeps the NonNull annotations on the fields true.
   */
  private ViewHolderSubmissionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateText, @NonNull View divider, @NonNull ImageView expandImage,
      @NonNull AppCompatTextView pointsEarnedLabel, @NonNull AppCompatTextView pointsEarnedText,
      @NonNull ConstraintLayout pointsGroup, @NonNull AppCompatTextView purchaseDateLabel,
      @NonNull AppCompatTextView purchaseDateText,
      @NonNull AppCompatTextView purchaseLocationLabel,
      @NonNull AppCompatTextView purchaseLocationText,
      @NonNull ConstraintLayout rejectionReasonLayout,
      @NonNull AppCompatTextView rejectionReasonText,
      @NonNull AppCompatTextView retailerNameLabel, @NonNull AppCompatTextView retailerNameText,
      @NonNull AppCompatTextView statusReferenceText, @NonNull AppCompatTextView statusText,
      @NonNull FrameLayout statusTextLayout, @NonNull AppCompatTextView submissionDateLabel,
      @NonNull AppCompatTextView submissionDateText, @NonNull Group submissionDetailsGroup,
      @NonNull LinearLayout submissionItems, @NonNull AppCompatTextView totalChargedLabel,
      @NonNull AppCompatTextView totalChargedText,
      @NonNull AppCompatTextView uploadNewImageText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.divider = divider;
    this.expandImage = expandImage;
    this.pointsEarnedLabel = pointsEarnedLabel;
    this.pointsEarnedText = pointsEarnedText;
    this.pointsGroup = pointsGroup;
    this.purchaseDateLabel = purchaseDateLabel;
    this.purchaseDateText = purchaseDateText;
    this.purchaseLocationLabel = purchaseLocationLabel;
    this.purchaseLocationText = purchaseLocationText;
    this.rejectionReasonLayout = rejectionReasonLayout;
    this.rejectionReasonText = rejectionReasonText;
    this.retailerNameLabel = retailerNameLabel;
    this.retailerNameText = retailerNameText;
    this.statusReferenceText = statusReferenceText;
    this.statusText = statusText;
    this.statusTextLayout = statusTextLayout;
    this.submissionDateLabel = submissionDateLabel;
    this.submissionDateText = submissionDateText;
    this.submissionDetailsGroup = submissionDetailsGroup;
    this.submissionItems = submissionItems;
    this.totalChargedLabel = totalChargedLabel;
    this.totalChargedText = totalChargedText;
    this.uploadNewImageText = uploadNewImageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_ attributes get no LayoutParams from a parent
    // and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSubmissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies
    // LayoutParams, and the call returns the inflated root instead of the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.view_holder_submission_status, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSubmissionStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the child that was
    // missing, e.g. R.id.divider when dateText was found but divider was not.
    int id;
    // A break from anywhere in this block skips the return and lands on the exception code below
    // it.
    missingId: {
      id = R.id.dateText;
      // findChildViewById returns null when no matching view exists under rootView; each such null
      // ends the block at once, so later ids are never looked up.
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandImage;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.pointsEarnedLabel;
      AppCompatTextView pointsEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedLabel == null) {
        break missingId;
      }

      id = R.id.pointsEarnedText;
      AppCompatTextView pointsEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedText == null) {
        break missingId;
      }

      id = R.id.pointsGroup;
      ConstraintLayout pointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsGroup == null) {
        break missingId;
      }

      id = R.id.purchaseDateLabel;
      AppCompatTextView purchaseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateLabel == null) {
        break missingId;
      }

      id = R.id.purchaseDateText;
      AppCompatTextView purchaseDateText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateText == null) {
        break missingId;
      }

      id = R.id.purchaseLocationLabel;
      AppCompatTextView purchaseLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLocationLabel == null) {
        break missingId;
      }

      id = R.id.purchaseLocationText;
      AppCompatTextView purchaseLocationText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLocationText == null) {
        break missingId;
      }

      id = R.id.rejectionReasonLayout;
      ConstraintLayout rejectionReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonLayout == null) {
        break missingId;
      }

      id = R.id.rejectionReasonText;
      AppCompatTextView rejectionReasonText = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonText == null) {
        break missingId;
      }

      id = R.id.retailerNameLabel;
      AppCompatTextView retailerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameLabel == null) {
        break missingId;
      }

      id = R.id.retailerNameText;
      AppCompatTextView retailerNameText = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameText == null) {
        break missingId;
      }

      id = R.id.statusReferenceText;
      AppCompatTextView statusReferenceText = ViewBindings.findChildViewById(rootView, id);
      if (statusReferenceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusTextLayout;
      FrameLayout statusTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTextLayout == null) {
        break missingId;
      }

      id = R.id.submissionDateLabel;
      AppCompatTextView submissionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (submissionDateLabel == null) {
        break missingId;
      }

      id = R.id.submissionDateText;
      AppCompatTextView submissionDateText = ViewBindings.findChildViewById(rootView, id);
      if (submissionDateText == null) {
        break missingId;
      }

      id = R.id.submissionDetailsGroup;
      Group submissionDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (submissionDetailsGroup == null) {
        break missingId;
      }

      id = R.id.submissionItems;
      LinearLayout submissionItems = ViewBindings.findChildViewById(rootView, id);
      if (submissionItems == null) {
        break missingId;
      }

      id = R.id.totalChargedLabel;
      AppCompatTextView totalChargedLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalChargedLabel == null) {
        break missingId;
      }

      id = R.id.totalChargedText;
      AppCompatTextView totalChargedText = ViewBindings.findChildViewById(rootView, id);
      if (totalChargedText == null) {
        break missingId;
      }

      id = R.id.uploadNewImageText;
      AppCompatTextView uploadNewImageText = ViewBindings.findChildViewById(rootView, id);
      if (uploadNewImageText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast means a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // message.
      return new ViewHolderSubmissionStatusBinding((ConstraintLayout) rootView, dateText, divider,
          expandImage, pointsEarnedLabel, pointsEarnedText, pointsGroup, purchaseDateLabel,
          purchaseDateText, purchaseLocationLabel, purchaseLocationText, rejectionReasonLayout,
          rejectionReasonText, retailerNameLabel, retailerNameText, statusReferenceText, statusText,
          statusTextLayout, submissionDateLabel, submissionDateText, submissionDetailsGroup,
          submissionItems, totalChargedLabel, totalChargedText, uploadNewImageText);
    }
    // Converts the int id to its full resource name in package:type/entry form, such as
    // com.galroza.rewardsapp:id/divider, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name; callers see it from bind directly or
    // from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
