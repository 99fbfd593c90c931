/*
 * Binds the dialog_fragment_closeable layout: a LinearLayout root holding an ImageView named
 * closeFiltersButton and a FrameLayout named closeableDialogContent. inflate builds and optionally
 * attaches the tree before calling bind. bind requires both children and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentCloseableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeFiltersButton;

    /**
     * Held as FrameLayout, so the view with this id must be a FrameLayout or a subclass; otherwise
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final FrameLayout closeableDialogContent;

    private DialogFragmentCloseableBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeFiltersButton, @NonNull FrameLayout closeableDialogContent) {
        this.rootView = rootView;
        this.closeFiltersButton = closeFiltersButton;
        this.closeableDialogContent = closeableDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCloseableBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCloseableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_fragment_closeable, parent, false);
        if (attachToParent) {
            // The parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCloseableBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id set and breaks out to report the missing view.
        int id;
        missingId: {
            id = R.id.closeFiltersButton;
            ImageView closeFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (closeFiltersButton == null) {
                break missingId;
            }

            // Checked only after closeFiltersButton was found; if both are absent, the error names
            // closeFiltersButton.
            id = R.id.closeableDialogContent;
            FrameLayout closeableDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (closeableDialogContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogFragmentCloseableBinding((LinearLayout) rootView, closeFiltersButton,
                    closeableDialogContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
