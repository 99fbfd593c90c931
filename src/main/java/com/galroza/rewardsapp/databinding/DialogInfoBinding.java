/*
 * Connects the info dialog layout to typed fields: a ScrollView root with four LinearLayouts, an
 * image and two text views beneath it. Both inflate overloads finish in bind, which looks up all
 * seven children in a fixed order. It builds the binding only when every lookup succeeds;
 * otherwise it throws an exception naming the first id it could not find. getRoot returns the
 * ScrollView, not any of the LinearLayouts.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogInfoBinding implements ViewBinding {
  /**
   * The ScrollView root given to bind; it is distinct from contentLayoutRoot despite that field's
   * name.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found by a child lookup under the ScrollView, so it is never the object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayoutRoot;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Typed as LinearLayout; a child with this id of any other type would still be returned by the
   * lookup and would then fail when assigned.
   */
  @NonNull
  public final LinearLayout listItemsLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Eight positional arguments, four of them LinearLayouts, so swapping any of those would compile
   * but bind the wrong view.
   */
  private DialogInfoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout contentLayoutRoot,
      @NonNull AppCompatImageView image, @NonNull LinearLayout listItemsLayout,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.contentLayout = contentLayout;
    this.contentLayoutRoot = contentLayoutRoot;
    this.image = image;
    this.listItemsLayout = listItemsLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot() to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view the ScrollView layout root, which bind needs
    // for its cast; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buttonsLayout, contentLayout, contentLayoutRoot, image,
    // listItemsLayout, messageText, titleText. For example, with both image and titleText missing,
    // the break happens at image and the message names only that id.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayoutRoot;
      LinearLayout contentLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutRoot == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listItemsLayout;
      LinearLayout listItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemsLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ScrollView cast comes after all seven lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing-view message.
      return new DialogInfoBinding((ScrollView) rootView, buttonsLayout, contentLayout,
          contentLayoutRoot, image, listItemsLayout, messageText, titleText);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
