/*
 * Binds the item_create_remote_request_footer layout, made of a ConstraintLayout root that holds a
 * TextView and a RecyclerView. inflate builds the tree, and bind looks up both children by ID.
 * bind returns a binding only when both exist; otherwise it throws with the resource name of the
 * missing ID. This class sets no adapter or layout manager on the RecyclerView and only exposes
 * it.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCreateRemoteRequestFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addRequestDate;

    @NonNull
    public final RecyclerView formRemoteItemsRecyclerView;

    /**
     * Stores both references as given, with no null checks.
     */
    public ItemCreateRemoteRequestFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addRequestDate,
            @NonNull RecyclerView formRemoteItemsRecyclerView) {
        this.rootView = rootView;
        this.addRequestDate = addRequestDate;
        this.formRemoteItemsRecyclerView = formRemoteItemsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateRemoteRequestFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_create_remote_request_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateRemoteRequestFooterBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the view that was not
        // found.
        missingId: {
            id = R.id.addRequestDate;
            TextView addRequestDate = ViewBindings.findChildViewById(rootView, id);
            if (addRequestDate == null) {
                break missingId;
            }

            // Checked after addRequestDate, so if both are missing the message names
            // addRequestDate.
            id = R.id.formRemoteItemsRecyclerView;
            RecyclerView formRemoteItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (formRemoteItemsRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemCreateRemoteRequestFooterBinding((ConstraintLayout) rootView, addRequestDate,
                    formRemoteItemsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
