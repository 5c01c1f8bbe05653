/*
 * Gives typed access to a CardView root and four child views of the
 * item_create_remote_request_item layout: an address EditText, a ToggleButton and two TextViews.
 * inflate creates the tree without letting the inflater attach it and passes the root to bind.
 * bind checks the four IDs in field order and builds the binding only when all four are found.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCreateRemoteRequestItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final EditText inputAddressEditText;

    /**
     * Declared as ToggleButton, so the view under the remotePlaceButton ID must be a ToggleButton,
     * or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ToggleButton remotePlaceButton;

    @NonNull
    public final TextView titleWorkingPlaceTextView;

    @NonNull
    public final TextView workingPlaceText;

    public ItemCreateRemoteRequestItemBinding(@NonNull CardView rootView,
            @NonNull EditText inputAddressEditText,
            @NonNull ToggleButton remotePlaceButton,
            @NonNull TextView titleWorkingPlaceTextView,
            @NonNull TextView workingPlaceText) {
        this.rootView = rootView;
        this.inputAddressEditText = inputAddressEditText;
        this.remotePlaceButton = remotePlaceButton;
        this.titleWorkingPlaceTextView = titleWorkingPlaceTextView;
        this.workingPlaceText = workingPlaceText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateRemoteRequestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the branch below, while parent still supplies the
        // layout parameters.
        View root = inflater.inflate(R.layout.item_create_remote_request_item, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateRemoteRequestItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being checked, so a break reports exactly the view whose lookup
        // returned null.
        missingId: {
            id = R.id.inputAddressEditText;
            EditText inputAddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputAddressEditText == null) {
                break missingId;
            }

            id = R.id.remotePlaceButton;
            ToggleButton remotePlaceButton = ViewBindings.findChildViewById(rootView, id);
            if (remotePlaceButton == null) {
                break missingId;
            }

            id = R.id.titleWorkingPlaceTextView;
            TextView titleWorkingPlaceTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleWorkingPlaceTextView == null) {
                break missingId;
            }

            // Example: if the first three views are found and workingPlaceText is absent, the
            // block exits with id equal to R.id.workingPlaceText, and the message names it.
            id = R.id.workingPlaceText;
            TextView workingPlaceText = ViewBindings.findChildViewById(rootView, id);
            if (workingPlaceText == null) {
                break missingId;
            }

            // The cast requires the bound root to be a CardView.
            return new ItemCreateRemoteRequestItemBinding((CardView) rootView, inputAddressEditText,
                    remotePlaceButton, titleWorkingPlaceTextView, workingPlaceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
