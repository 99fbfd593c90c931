/*
 * Holds typed references to the views of the profile layout: a LinearLayout root with a toolbar, a
 * circular profile image, five spinners (days, month, year, states and secret questions), two text
 * views for adding an address and a payment method, and an update button. inflate builds
 * R.layout.activity_profile and hands the root to bind. bind looks up each child by id in
 * field-name order and throws a NullPointerException naming the first one missing, so the private
 * constructor only runs once all ten are found.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addAnotherAddressText;

  @NonNull
  public final AppCompatTextView addPaymentMethod;

  /**
   * This class sets no adapter on any of the spinners; their items must be supplied by whoever
   * holds the binding.
   */
  @NonNull
  public final Spinner daysSpinner;

  @NonNull
  public final Spinner monthSpinner;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so a layout that puts a plain
   * ImageView under this id makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final Spinner secretQuestionsSpinner;

  @NonNull
  public final Spinner statesSpinner;

  @NonNull
  public final SonyToolbar toolbar;

  @NonNull
  public final AppCompatButton updateProfileButton;

  @NonNull
  public final Spinner yearSpinner;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addAnotherAddressText, @NonNull AppCompatTextView addPaymentMethod,
      @NonNull Spinner daysSpinner, @NonNull Spinner monthSpinner,
      @NonNull CircleImageView profileImageView, @NonNull Spinner secretQuestionsSpinner,
      @NonNull Spinner statesSpinner, @NonNull SonyToolbar toolbar,
      @NonNull AppCompatButton updateProfileButton, @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.addAnotherAddressText = addAnotherAddressText;
    this.addPaymentMethod = addPaymentMethod;
    this.daysSpinner = daysSpinner;
    this.monthSpinner = monthSpinner;
    this.profileImageView = profileImageView;
    this.secretQuestionsSpinner = secretQuestionsSpinner;
    this.statesSpinner = statesSpinner;
    this.toolbar = toolbar;
    this.updateProfileButton = updateProfileButton;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Stops at the first null lookup with id still set to it; with both monthSpinner and
    // yearSpinner absent, the message names monthSpinner only, since yearSpinner is checked last
    // and never reached.
    missingId: {
      id = R.id.addAnotherAddressText;
      AppCompatTextView addAnotherAddressText = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAddressText == null) {
        break missingId;
      }

      id = R.id.addPaymentMethod;
      AppCompatTextView addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.daysSpinner;
      Spinner daysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (daysSpinner == null) {
        break missingId;
      }

      id = R.id.monthSpinner;
      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      // The assignment casts the found view to CircleImageView, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-id path.
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.secretQuestionsSpinner;
      Spinner secretQuestionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionsSpinner == null) {
        break missingId;
      }

      id = R.id.statesSpinner;
      Spinner statesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statesSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateProfileButton;
      AppCompatButton updateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileButton == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, after all ten children
      // have already been found.
      return new ActivityProfileBinding((LinearLayout) rootView, addAnotherAddressText,
          addPaymentMethod, daysSpinner, monthSpinner, profileImageView, secretQuestionsSpinner,
          statesSpinner, toolbar, updateProfileButton, yearSpinner);
    }
    // Reached only via break missingId; getResourceName expands the id to its package:type/entry
    // name, such as com.galroza.rewardsapp:id/monthSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
