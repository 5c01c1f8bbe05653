/*
 * Binds the item_request_detail layout, a LinearLayoutCompat holding an assigns list, an off-type
 * area arranged by a Flow helper, a status area and a status title. inflate creates the tree and
 * delegates to bind. bind looks up six IDs in order, building the binding only when all are
 * present and throwing NullPointerException with the name of the first missing one. Three of the
 * IDs use underscore names in the layout and are stored under camel-case fields, so a search for a
 * field name will not find its ID directly.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
 * ViewBinding cho layout item_request_detail.xml
 */
public final class ItemRequestDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayoutCompat, so binding any other
     * root type throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView assignsRecyclerView;

    /**
     * Flow is a ConstraintLayout helper that positions the views it references; here it is the
     * view with ID R.id.off_type_flow.
     */
    @NonNull
    public final Flow offTypeFlow;

    @NonNull
    public final ConstraintLayout offTypeLayout;

    @NonNull
    public final ImageView statusRequestImageView;

    @NonNull
    public final ConstraintLayout statusRequestLayout;

    @NonNull
    public final AppCompatTextView textTitleStatus;

    public ItemRequestDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView assignsRecyclerView,
            @NonNull Flow offTypeFlow,
            @NonNull ConstraintLayout offTypeLayout,
            @NonNull ImageView statusRequestImageView,
            @NonNull ConstraintLayout statusRequestLayout,
            @NonNull AppCompatTextView textTitleStatus) {
        this.rootView = rootView;
        this.assignsRecyclerView = assignsRecyclerView;
        this.offTypeFlow = offTypeFlow;
        this.offTypeLayout = offTypeLayout;
        this.statusRequestImageView = statusRequestImageView;
        this.statusRequestLayout = statusRequestLayout;
        this.textTitleStatus = textTitleStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater only uses parent for layout params; the addView below
        // attaches when requested and requires a non-null parent then.
        View root = inflater.inflate(R.layout.item_request_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRequestDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every search, so once a lookup fails and control leaves this labeled
        // block, id names the missing view.
        missingId: {
            id = R.id.assignsRecyclerView;
            // First lookup: a layout without assignsRecyclerView fails here, and the message names
            // it whatever else is missing.
            RecyclerView assignsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (assignsRecyclerView != null) {
                // The layout ID off_type_flow is stored in the offTypeFlow field; off_type_layout
                // and text_title_status map to camel-case fields the same way.
                id = R.id.off_type_flow;
                Flow offTypeFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
                if (offTypeFlow != null) {
                    id = R.id.off_type_layout;
                    ConstraintLayout offTypeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (offTypeLayout != null) {
                        id = R.id.statusRequestImageView;
                        ImageView statusRequestImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (statusRequestImageView != null) {
                            id = R.id.statusRequestLayout;
                            ConstraintLayout statusRequestLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (statusRequestLayout != null) {
                                id = R.id.text_title_status;
                                // The view must be an AppCompatTextView for this cast; a plain
                                // TextView with this ID throws ClassCastException.
                                AppCompatTextView textTitleStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (textTitleStatus != null) {
                                    // Reached only after all six children are found; the arguments
                                    // follow the constructor's order.
                                    return new ItemRequestDetailBinding((LinearLayoutCompat) rootView,
                                            assignsRecyclerView, offTypeFlow, offTypeLayout, statusRequestImageView,
                                            statusRequestLayout, textTitleStatus);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything but off_type_layout is present, id holds R.id.off_type_layout and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
