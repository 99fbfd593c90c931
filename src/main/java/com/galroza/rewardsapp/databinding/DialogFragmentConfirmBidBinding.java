/*
 * Gives typed access to the dialog_fragment_confirm_bid layout: four text views and the cancel and
 * submit buttons under a LinearLayout root. inflate inflates the layout, adds it to a parent when
 * asked, then calls bind; bind may also be used on a tree inflated by other means. bind checks the
 * six children in a fixed order and throws a NullPointerException with the resource name of the
 * first one absent, so any instance it returns has all six fields set.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentConfirmBidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other fields, only a reference; nothing in this class sets its text.
     */
    @NonNull
    public final AppCompatTextView bidValue;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatTextView dollarsValue;

    @NonNull
    public final AppCompatTextView plusText;

    @NonNull
    public final AppCompatTextView pointsValue;

    @NonNull
    public final AppCompatButton submitButton;

    private DialogFragmentConfirmBidBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView bidValue, @NonNull AppCompatButton cancelButton,
            @NonNull AppCompatTextView dollarsValue, @NonNull AppCompatTextView plusText,
            @NonNull AppCompatTextView pointsValue, @NonNull AppCompatButton submitButton) {
        this.rootView = rootView;
        this.bidValue = bidValue;
        this.cancelButton = cancelButton;
        this.dollarsValue = dollarsValue;
        this.plusText = plusText;
        this.pointsValue = pointsValue;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind.
        return rootView;
    }

    @NonNull
    public static DialogFragmentConfirmBidBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentConfirmBidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of the parent, so bind
        // receives the right view.
        View root = inflater.inflate(R.layout.dialog_fragment_confirm_bid, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentConfirmBidBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id set and breaks out to report the missing view.
        int id;
        missingId: {
            id = R.id.bidValue;
            AppCompatTextView bidValue = ViewBindings.findChildViewById(rootView, id);
            if (bidValue == null) {
                break missingId;
            }

            // Example: if cancelButton is absent, bidValue is found, the break fires with id equal
            // to R.id.cancelButton, and the four later lookups are skipped.
            id = R.id.cancelButton;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.dollarsValue;
            AppCompatTextView dollarsValue = ViewBindings.findChildViewById(rootView, id);
            if (dollarsValue == null) {
                break missingId;
            }

            id = R.id.plusText;
            AppCompatTextView plusText = ViewBindings.findChildViewById(rootView, id);
            if (plusText == null) {
                break missingId;
            }

            id = R.id.pointsValue;
            AppCompatTextView pointsValue = ViewBindings.findChildViewById(rootView, id);
            if (pointsValue == null) {
                break missingId;
            }

            id = R.id.submitButton;
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; a root that is not a LinearLayout makes
            // this cast throw.
            return new DialogFragmentConfirmBidBinding((LinearLayout) rootView, bidValue,
                    cancelButton, dollarsValue, plusText, pointsValue, submitButton);
        }
        // Reached only through a break, so id names the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
