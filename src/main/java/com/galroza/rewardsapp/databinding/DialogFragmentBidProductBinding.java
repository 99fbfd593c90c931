/*
 * Exposes the views of the dialog_fragment_bid_product layout as typed final fields: a
 * LinearLayout root, an inner bidLayout, several value text views, a SeekBar and a button. Callers
 * create it through inflate, which inflates the layout, optionally adds it to a parent and then
 * calls bind, or they call bind on an existing tree. bind resolves the eight children one by one
 * and throws at the first absent one, so a returned instance has no null fields. The object only
 * holds references; it sets no text, listeners or SeekBar range.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentBidProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Separate from rootView even though both are LinearLayouts; bind finds it by id below the
     * root, so the root cannot stand in for it.
     */
    @NonNull
    public final LinearLayout bidLayout;

    @NonNull
    public final AppCompatTextView currentBidValue;

    @NonNull
    public final AppCompatTextView dollarsValue;

    @NonNull
    public final AppCompatTextView maximumBidValue;

    @NonNull
    public final AppCompatButton placeBidButton;

    @NonNull
    public final AppCompatTextView plusText;

    @NonNull
    public final AppCompatTextView pointsValue;

    /**
     * Held as the platform SeekBar, so the view under R.id.seekBar must be a SeekBar or a subclass
     * of it.
     */
    @NonNull
    public final SeekBar seekBar;

    private DialogFragmentBidProductBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bidLayout, @NonNull AppCompatTextView currentBidValue,
            @NonNull AppCompatTextView dollarsValue, @NonNull AppCompatTextView maximumBidValue,
            @NonNull AppCompatButton placeBidButton, @NonNull AppCompatTextView plusText,
            @NonNull AppCompatTextView pointsValue, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.bidLayout = bidLayout;
        this.currentBidValue = currentBidValue;
        this.dollarsValue = dollarsValue;
        this.maximumBidValue = maximumBidValue;
        this.placeBidButton = placeBidButton;
        this.plusText = plusText;
        this.pointsValue = pointsValue;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outer LinearLayout, not bidLayout.
        return rootView;
    }

    @NonNull
    public static DialogFragmentBidProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentBidProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent; any
        // attaching happens afterward through addView.
        View root = inflater.inflate(R.layout.dialog_fragment_bid_product, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentBidProductBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id set and breaks out to report the missing view.
        int id;
        missingId: {
            // Lookups stop at the first failure, and the break leaves id at that view's value for
            // the error below.
            id = R.id.bidLayout;
            LinearLayout bidLayout = ViewBindings.findChildViewById(rootView, id);
            if (bidLayout == null) {
                break missingId;
            }

            id = R.id.currentBidValue;
            AppCompatTextView currentBidValue = ViewBindings.findChildViewById(rootView, id);
            if (currentBidValue == null) {
                break missingId;
            }

            id = R.id.dollarsValue;
            AppCompatTextView dollarsValue = ViewBindings.findChildViewById(rootView, id);
            if (dollarsValue == null) {
                break missingId;
            }

            id = R.id.maximumBidValue;
            AppCompatTextView maximumBidValue = ViewBindings.findChildViewById(rootView, id);
            if (maximumBidValue == null) {
                break missingId;
            }

            id = R.id.placeBidButton;
            AppCompatButton placeBidButton = ViewBindings.findChildViewById(rootView, id);
            if (placeBidButton == null) {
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

            // If only seekBar is absent, the seven earlier lookups succeed first and the message
            // names seekBar.
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new DialogFragmentBidProductBinding((LinearLayout) rootView, bidLayout,
                    currentBidValue, dollarsValue, maximumBidValue, placeBidButton, plusText,
                    pointsValue, seekBar);
        }
        // getResourceName gives package:type/entry text, here ending in id/ followed by the failed
        // view's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
