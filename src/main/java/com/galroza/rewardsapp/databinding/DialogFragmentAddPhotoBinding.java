/*
 * Binds the dialog_fragment_add_photo layout to three typed fields: two buttons and a text label
 * under a ConstraintLayout root. inflate creates the tree, optionally attaches it, then calls
 * bind. bind looks up the children in order and throws a NullPointerException naming the first id
 * it cannot find, so an instance is returned only when all three exist.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogFragmentAddPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton addPhotoButton;

    @NonNull
    public final AppCompatTextView captureLabel;

    @NonNull
    public final AppCompatButton continueButton;

    private DialogFragmentAddPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton addPhotoButton, @NonNull AppCompatTextView captureLabel,
            @NonNull AppCompatButton continueButton) {
        this.rootView = rootView;
        this.addPhotoButton = addPhotoButton;
        this.captureLabel = captureLabel;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind, the same view the children were looked up
        // under.
        return rootView;
    }

    @NonNull
    public static DialogFragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root, which bind
        // needs, and not the parent.
        View root = inflater.inflate(R.layout.dialog_fragment_add_photo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentAddPhotoBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id set and breaks out to report the missing view.
        int id;
        missingId: {
            id = R.id.addPhotoButton;
            AppCompatButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoButton == null) {
                break missingId;
            }

            id = R.id.captureLabel;
            AppCompatTextView captureLabel = ViewBindings.findChildViewById(rootView, id);
            if (captureLabel == null) {
                break missingId;
            }

            // If only continueButton is absent, the first two lookups succeed and the error names
            // continueButton.
            id = R.id.continueButton;
            AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other type fails here
            // with a ClassCastException.
            return new DialogFragmentAddPhotoBinding((ConstraintLayout) rootView, addPhotoButton,
                    captureLabel, continueButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
