/*
 * Binds the item_personal_overtime_request layout, a CardView with a group label, an actual-time
 * text, a time text, a status area and an included layoutGroups section. inflate builds the tree
 * from the layout resource and delegates to bind. bind checks six IDs in order and builds the
 * binding only when every one resolves. Unlike the other request item bindings, the group label is
 * looked up before the included layout, so lookup order here follows the constructor's parameter
 * order. The first absent ID ends the search with a NullPointerException naming it.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
 * ViewBinding cho layout item_personal_overtime_request.xml
 */
public final class ItemPersonalOvertimeRequestBinding implements ViewBinding {
    /**
     * getRoot returns this; bind fills it by casting its argument, so binding a view that is not a
     * CardView throws ClassCastException.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView groupRequestTextView;

    @NonNull
    public final LayoutGroupsBinding layoutGroups;

    @NonNull
    public final ImageView statusRequestImageView;

    @NonNull
    public final ConstraintLayout statusRequestLayout;

    @NonNull
    public final TextView textViewActualTime;

    @NonNull
    public final TextView timeTextView;

    public ItemPersonalOvertimeRequestBinding(@NonNull CardView rootView,
            @NonNull TextView groupRequestTextView,
            @NonNull LayoutGroupsBinding layoutGroups,
            @NonNull ImageView statusRequestImageView,
            @NonNull ConstraintLayout statusRequestLayout,
            @NonNull TextView textViewActualTime,
            @NonNull TextView timeTextView) {
        this.rootView = rootView;
        this.groupRequestTextView = groupRequestTextView;
        this.layoutGroups = layoutGroups;
        this.statusRequestImageView = statusRequestImageView;
        this.statusRequestLayout = statusRequestLayout;
        this.textViewActualTime = textViewActualTime;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalOvertimeRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by hand only when attachToParent is true;
        // in that case parent must not be null.
        View root = inflater.inflate(R.layout.item_personal_overtime_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalOvertimeRequestBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id first, so leaving this labeled block early means id names the
        // failed view.
        missingId: {
            // Checked first: for a layout missing both groupRequestTextView and layoutGroups, the
            // error names groupRequestTextView and layoutGroups is never searched.
            id = R.id.groupRequestTextView;
            TextView groupRequestTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupRequestTextView != null) {
                id = R.id.layoutGroups;
                View layoutGroupsView = ViewBindings.findChildViewById(rootView, id);
                if (layoutGroupsView != null) {
                    // Turns the found view into a nested LayoutGroupsBinding, giving access to the
                    // included layout's own children through one field.
                    LayoutGroupsBinding layoutGroups = LayoutGroupsBinding.bind(layoutGroupsView);
                    id = R.id.statusRequestImageView;
                    ImageView statusRequestImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (statusRequestImageView != null) {
                        id = R.id.statusRequestLayout;
                        ConstraintLayout statusRequestLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (statusRequestLayout != null) {
                            id = R.id.textViewActualTime;
                            TextView textViewActualTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textViewActualTime != null) {
                                id = R.id.timeTextView;
                                TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (timeTextView != null) {
                                    // Runs only after all six lookups returned non-null views;
                                    // rootView itself is not searched, just cast.
                                    return new ItemPersonalOvertimeRequestBinding((CardView) rootView,
                                            groupRequestTextView, layoutGroups, statusRequestImageView,
                                            statusRequestLayout, textViewActualTime, timeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except textViewActualTime, id still holds
        // R.id.textViewActualTime here and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
