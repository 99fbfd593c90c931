/*
 * Gives typed, non-null access to the checkout screen's views: a toolbar, a scroll view, a
 * container of sections, three sections, two completion images and the purchase button. A caller
 * either uses an inflate overload or calls bind on a view it has already inflated. Every inflate
 * path ends in bind, which resolves every child before the private constructor runs. So a built
 * instance never holds a missing view, and a bad layout fails at bind time rather than when a
 * field is first used.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.ui.views.LinearLayoutInterceptor;
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * The root is private and read only through getRoot, which returns it already narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutInterceptor billingSection;

  @NonNull
  public final ImageView billingSectionCompleteImage;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final LinearLayoutInterceptor reviewSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionsLayout;

  @NonNull
  public final LinearLayoutInterceptor shippingSection;

  @NonNull
  public final ImageView shippingSectionCompleteImage;

  @NonNull
  public final SonyToolbar toolbar;

  /**
   * Only bind calls this, after every argument has been checked against null, which is what lets
   * every field carry the non-null annotation.
   */
  private ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutInterceptor billingSection,
      @NonNull ImageView billingSectionCompleteImage, @NonNull AppCompatButton purchaseButton,
      @NonNull LinearLayoutInterceptor reviewSection, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sectionsLayout, @NonNull LinearLayoutInterceptor shippingSection,
      @NonNull ImageView shippingSectionCompleteImage, @NonNull SonyToolbar toolbar) {
    this.rootView = rootView;
    this.billingSection = billingSection;
    this.billingSectionCompleteImage = billingSectionCompleteImage;
    this.purchaseButton = purchaseButton;
    this.reviewSection = reviewSection;
    this.scrollView = scrollView;
    this.sectionsLayout = sectionsLayout;
    this.shippingSection = shippingSection;
    this.shippingSectionCompleteImage = shippingSectionCompleteImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent then only
    // supplies layout params, and the explicit addView below does the attaching. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource id in id before searching, so any break leaves id naming the
    // first view not found. The order is billingSection first and toolbar last.
    missingId: {
      id = R.id.billingSection;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id, and the check below turns that null into a break.
      LinearLayoutInterceptor billingSection = ViewBindings.findChildViewById(rootView, id);
      if (billingSection == null) {
        break missingId;
      }

      id = R.id.billingSectionCompleteImage;
      ImageView billingSectionCompleteImage = ViewBindings.findChildViewById(rootView, id);
      if (billingSectionCompleteImage == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      AppCompatButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.reviewSection;
      LinearLayoutInterceptor reviewSection = ViewBindings.findChildViewById(rootView, id);
      if (reviewSection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionsLayout;
      LinearLayout sectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionsLayout == null) {
        break missingId;
      }

      id = R.id.shippingSection;
      LinearLayoutInterceptor shippingSection = ViewBindings.findChildViewById(rootView, id);
      if (shippingSection == null) {
        break missingId;
      }

      id = R.id.shippingSectionCompleteImage;
      ImageView shippingSectionCompleteImage = ViewBindings.findChildViewById(rootView, id);
      if (shippingSectionCompleteImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SonyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every id
      // was found.
      return new ActivityCheckoutBinding((LinearLayout) rootView, billingSection,
          billingSectionCompleteImage, purchaseButton, reviewSection, scrollView, sectionsLayout,
          shippingSection, shippingSectionCompleteImage, toolbar);
    }
    // Reached only through a break. For example, if purchaseButton is absent, id still holds
    // R.id.purchaseButton and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
