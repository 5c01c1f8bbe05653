/*
 * Binds the item_personal_remote_request layout, a CardView with a remote type, an occurred date
 * and its icon, a status area and an included layoutGroups section. inflate creates the tree and
 * delegates to bind, which is also usable on a view inflated elsewhere. bind searches six IDs in a
 * fixed order, each lookup nested inside the success of the one before, and constructs the binding
 * only at the innermost level. Any lookup that returns null leaves the block with id still set to
 * that ID, which becomes the resource name in the thrown NullPointerException.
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
 * ViewBinding cho layout item_personal_remote_request.xml
 */
public final class ItemPersonalRemoteRequestBinding implements ViewBinding {
    /**
     * Root view and getRoot's result; bind gets it by casting, so the bound view must be a
     * CardView.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Wraps the included layout; created by LayoutGroupsBinding.bind on the view found under
     * R.id.layoutGroups.
     */
    @NonNull
    public final LayoutGroupsBinding layoutGroups;

    @NonNull
    public final ImageView occurredDateImageView;

    @NonNull
    public final TextView occurredDateTextView;

    @NonNull
    public final TextView remoteTypeTextView;

    @NonNull
    public final ImageView statusRequestImageView;

    @NonNull
    public final ConstraintLayout statusRequestLayout;

    public ItemPersonalRemoteRequestBinding(@NonNull CardView rootView,
            @NonNull LayoutGroupsBinding layoutGroups,
            @NonNull ImageView occurredDateImageView,
            @NonNull TextView occurredDateTextView,
            @NonNull TextView remoteTypeTextView,
            @NonNull ImageView statusRequestImageView,
            @NonNull ConstraintLayout statusRequestLayout) {
        this.rootView = rootView;
        this.layoutGroups = layoutGroups;
        this.occurredDateImageView = occurredDateImageView;
        this.occurredDateTextView = occurredDateTextView;
        this.remoteTypeTextView = remoteTypeTextView;
        this.statusRequestImageView = statusRequestImageView;
        this.statusRequestLayout = statusRequestLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalRemoteRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so layout params come from parent without adding the view; the
        // addView below handles attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_personal_remote_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalRemoteRequestBinding bind(@NonNull View rootView) {
        int id;
        // The assignment to id precedes each search so that, after a null result exits this
        // labeled block, id identifies the missing view.
        missingId: {
            id = R.id.layoutGroups;
            View layoutGroupsView = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroupsView != null) {
                // The included layout is resolved through its own binding, so its children are
                // checked as part of this bind.
                LayoutGroupsBinding layoutGroups = LayoutGroupsBinding.bind(layoutGroupsView);
                id = R.id.occurredDateImageView;
                ImageView occurredDateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (occurredDateImageView != null) {
                    id = R.id.occurredDateTextView;
                    TextView occurredDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (occurredDateTextView != null) {
                        id = R.id.remoteTypeTextView;
                        TextView remoteTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (remoteTypeTextView != null) {
                            id = R.id.statusRequestImageView;
                            ImageView statusRequestImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (statusRequestImageView != null) {
                                id = R.id.statusRequestLayout;
                                // If the view with this ID is not a ConstraintLayout the cast
                                // throws ClassCastException instead of reaching the missing-ID
                                // path.
                                ConstraintLayout statusRequestLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (statusRequestLayout != null) {
                                    // All six children were found; the nested if chain guarantees
                                    // no constructor argument is null.
                                    return new ItemPersonalRemoteRequestBinding((CardView) rootView, layoutGroups,
                                            occurredDateImageView, occurredDateTextView, remoteTypeTextView,
                                            statusRequestImageView, statusRequestLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if occurredDateImageView is absent, id was last set to
        // R.id.occurredDateImageView and the message names it; the four later IDs are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
