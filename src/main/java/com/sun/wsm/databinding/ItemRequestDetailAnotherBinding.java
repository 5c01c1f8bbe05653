/*
 * Binds the item_request_detail_another layout, whose root view is itself the RecyclerView. bind
 * does no child lookup: it casts the given view and stores it twice, once as root and once as
 * requestDetailRecyclerView.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sun.wsm.R;

/**
 * ViewBinding cho layout item_request_detail_another.xml
 */
public final class ItemRequestDetailAnotherBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * Refers to the same object as rootView, since the layout's only view is the RecyclerView
     * root.
     */
    @NonNull
    public final RecyclerView requestDetailRecyclerView;

    public ItemRequestDetailAnotherBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView requestDetailRecyclerView) {
        this.rootView = rootView;
        this.requestDetailRecyclerView = requestDetailRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRequestDetailAnotherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_request_detail_another, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRequestDetailAnotherBinding bind(@NonNull View rootView) {
        // Rejects a null argument with a NullPointerException carrying the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not a RecyclerView makes this cast throw ClassCastException; there is no
        // missing-ID path because nothing is searched.
        RecyclerView requestDetailRecyclerView = (RecyclerView) rootView;

        return new ItemRequestDetailAnotherBinding((RecyclerView) rootView, requestDetailRecyclerView);
    }
}
