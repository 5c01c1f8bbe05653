/*
 * Holds typed references to the views of the item_personal_off_request layout, whose root is a
 * CardView. inflate builds the view tree from the layout resource, adds it to the parent if asked,
 * and hands it to bind. bind looks up each required child by ID in a fixed order and wraps the
 * included layoutGroups view in its own LayoutGroupsBinding. It throws NullPointerException naming
 * the first ID it cannot find. The constructor only stores what bind found, and every field is
 * final, so a binding's references never change after creation.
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
 * ViewBinding cho layout item_personal_off_request.xml
 */
public final class ItemPersonalOffRequestBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; bind obtains it by casting the view it is
     * given, so that view must be a CardView or bind throws ClassCastException.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Nested binding for the included layout, built by bind from the view found under
     * R.id.layoutGroups rather than stored as a plain View.
     */
    @NonNull
    public final LayoutGroupsBinding layoutGroups;

    @NonNull
    public final TextView reasonPersonalRequestTextView;

    @NonNull
    public final ImageView statusPersonalRequestImageView;

    @NonNull
    public final ConstraintLayout statusPersonalRequestLayout;

    @NonNull
    public final TextView timeTextView;

    public ItemPersonalOffRequestBinding(@NonNull CardView rootView,
            @NonNull LayoutGroupsBinding layoutGroups,
            @NonNull TextView reasonPersonalRequestTextView,
            @NonNull ImageView statusPersonalRequestImageView,
            @NonNull ConstraintLayout statusPersonalRequestLayout,
            @NonNull TextView timeTextView) {
        this.rootView = rootView;
        this.layoutGroups = layoutGroups;
        this.reasonPersonalRequestTextView = reasonPersonalRequestTextView;
        this.statusPersonalRequestImageView = statusPersonalRequestImageView;
        this.statusPersonalRequestLayout = statusPersonalRequestLayout;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalOffRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without attaching; the attach is done by hand below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_personal_off_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalOffRequestBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so when a lookup returns null and control
        // falls out of this labeled block, id still holds the ID of the view that was missing.
        missingId: {
            id = R.id.layoutGroups;
            View layoutGroupsView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroupsView != null) {
                LayoutGroupsBinding layoutGroups = LayoutGroupsBinding.bind(layoutGroupsView);
                id = R.id.reasonPersonalRequestTextView;
                TextView reasonPersonalRequestTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (reasonPersonalRequestTextView != null) {
                    id = R.id.statusPersonalRequestImageView;
                    ImageView statusPersonalRequestImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (statusPersonalRequestImageView != null) {
                        id = R.id.statusPersonalRequestLayout;
                        ConstraintLayout statusPersonalRequestLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (statusPersonalRequestLayout != null) {
                            id = R.id.timeTextView;
                            TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (timeTextView != null) {
                                return new ItemPersonalOffRequestBinding((CardView) rootView, layoutGroups,
                                        reasonPersonalRequestTextView, statusPersonalRequestImageView, statusPersonalRequestLayout,
                                        timeTextView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if layoutGroups and reasonPersonalRequestTextView are found but
        // statusPersonalRequestImageView is not, id holds that ID and the message ends with its
        // resource name; the later lookups are not tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
