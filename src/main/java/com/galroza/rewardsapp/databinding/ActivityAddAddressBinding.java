/*
 * Connects the activity_add_address layout to typed view fields. inflate builds the view tree from
 * the layout resource and hands its root to bind, which finds each required child by ID and
 * constructs the binding only when all four are present. A missing child makes bind throw
 * NullPointerException naming that resource, and a root that is not a RelativeLayout fails the
 * cast.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView deleteAddressText;

  @NonNull
  public final AppCompatButton saveAddressButton;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final SonyToolbar toolbar;

  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView deleteAddressText, @NonNull AppCompatButton saveAddressButton,
      @NonNull Spinner stateSpinner, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.deleteAddressText = deleteAddressText;
    this.saveAddressButton = saveAddressButton;
    this.stateSpinner = stateSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case and adds the root itself below, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first absent view; if
    // stateSpinner is missing, id is still R.id.stateSpinner and toolbar is never searched.
    missingId: {
      id = R.id.deleteAddressText;
      AppCompatTextView deleteAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressText == null) {
        break missingId;
      }

      id = R.id.saveAddressButton;
      AppCompatButton saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddAddressBinding((RelativeLayout) rootView, deleteAddressText,
          saveAddressButton, stateSpinner, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
