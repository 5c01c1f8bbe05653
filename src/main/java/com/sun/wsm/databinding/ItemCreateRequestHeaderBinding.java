/*
 * Binds the item_create_request_header layout, whose LinearLayout root holds a Material ChipGroup,
 * a nested LinearLayout and a RecyclerView. inflate creates the tree and hands it to bind. bind
 * finds the three children by ID in order and builds the binding only when all of them are
 * present. rootView and layoutGroups are both LinearLayout but are different objects: rootView is
 * the top of the tree, and layoutGroups is a view found beneath it.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.sun.wsm.R;

public final class ItemCreateRequestHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout layoutGroups;

    @NonNull
    public final RecyclerView requestDetailRecyclerView;

    public ItemCreateRequestHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ChipGroup chipGroup,
            @NonNull LinearLayout layoutGroups,
            @NonNull RecyclerView requestDetailRecyclerView) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.layoutGroups = layoutGroups;
        this.requestDetailRecyclerView = requestDetailRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; a true attachToParent requires a non-null parent
        // for the addView call below.
        View root = inflater.inflate(R.layout.item_create_request_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateRequestHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource IDs chip_group and layout_groups use underscores while the fields use
            // camelCase; bind goes by the resource names.
            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.layout_groups;
            LinearLayout layoutGroups = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroups == null) {
                break missingId;
            }

            id = R.id.requestDetailRecyclerView;
            RecyclerView requestDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (requestDetailRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new ItemCreateRequestHeaderBinding((LinearLayout) rootView, chipGroup, layoutGroups,
                    requestDetailRecyclerView);
        }
        // Example: a layout without requestDetailRecyclerView passes the first two checks and
        // breaks with id at that ID, so the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
