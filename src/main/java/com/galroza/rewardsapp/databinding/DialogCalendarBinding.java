/*
 * Holds typed references to the views of the dialog_calendar layout, so callers reach them without
 * their own lookups. Callers get an instance from inflate, which builds the view tree and passes
 * its root to bind, or they call bind directly on a tree already inflated elsewhere. bind finds
 * each required child by id and wraps the included legend view in a CalendarDayLegendBinding. It
 * then hands everything to the private constructor, so every public field is set once and never
 * changes. getRoot returns the top RelativeLayout that the caller shows or attaches.
 */
package com.galroza.rewardsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroza.rewardsapp.R;

public final class DialogCalendarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton applyDateFilter;

    @NonNull
    public final View borderView;

    @NonNull
    public final ImageView dismissDialog;

    @NonNull
    public final AppCompatTextView filtersLabel;

    @NonNull
    public final LinearLayout filtersLayout;

    /**
     * Holds the nested binding for the included legend view rather than the raw View, so the
     * legend's own children are reached through that object.
     */
    @NonNull
    public final CalendarDayLegendBinding legendLayout;

    @NonNull
    public final NestedScrollView nestedView;

    @NonNull
    public final AppCompatTextView resetFiltersButton;

    private DialogCalendarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton applyDateFilter,
            @NonNull View borderView, @NonNull ImageView dismissDialog,
            @NonNull AppCompatTextView filtersLabel, @NonNull LinearLayout filtersLayout,
            @NonNull CalendarDayLegendBinding legendLayout, @NonNull NestedScrollView nestedView,
            @NonNull AppCompatTextView resetFiltersButton) {
        this.rootView = rootView;
        this.applyDateFilter = applyDateFilter;
        this.borderView = borderView;
        this.dismissDialog = dismissDialog;
        this.filtersLabel = filtersLabel;
        this.filtersLayout = filtersLayout;
        this.legendLayout = legendLayout;
        this.nestedView = nestedView;
        this.resetFiltersButton = resetFiltersButton;
    }

    /**
     * Returns the same RelativeLayout that bind received; the narrower return type lets callers
     * use it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not the
        // parent, which is what bind needs; the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id set and breaks out to report the missing view.
        int id;
        missingId: {
            id = R.id.applyDateFilter;
            // findChildViewById searches below rootView, so the root's own id does not count as a
            // match.
            AppCompatButton applyDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (applyDateFilter == null) {
                break missingId;
            }

            id = R.id.borderView;
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.dismissDialog;
            ImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
            if (dismissDialog == null) {
                break missingId;
            }

            id = R.id.filtersLabel;
            AppCompatTextView filtersLabel = ViewBindings.findChildViewById(rootView, id);
            if (filtersLabel == null) {
                break missingId;
            }

            id = R.id.filtersLayout;
            LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
            if (filtersLayout == null) {
                break missingId;
            }

            id = R.id.legendLayout;
            View legendLayout = ViewBindings.findChildViewById(rootView, id);
            if (legendLayout == null) {
                break missingId;
            }
            // If this nested bind throws, it does so before nestedView and resetFiltersButton are
            // checked.
            CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);

            id = R.id.nestedView;
            NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
            if (nestedView == null) {
                break missingId;
            }

            id = R.id.resetFiltersButton;
            AppCompatTextView resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (resetFiltersButton == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the layout's top
            // element to be a RelativeLayout, otherwise a ClassCastException is thrown here.
            return new DialogCalendarBinding((RelativeLayout) rootView, applyDateFilter, borderView,
                    dismissDialog, filtersLabel, filtersLayout, binding_legendLayout, nestedView,
                    resetFiltersButton);
        }
        // Control arrives here only through a break, with id still holding the failed lookup's
        // value; for a missing borderView the message ends in
        // com.galroza.rewardsapp:id/borderView, the package:type/entry form getResourceName
        // returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
