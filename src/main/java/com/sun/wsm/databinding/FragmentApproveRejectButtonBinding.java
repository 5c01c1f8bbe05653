/*
 * Binds the fragment_approve_reject_button layout, a FrameLayout root with two AppCompatButton
 * children, to final fields. inflate creates the tree unattached, adds it to parent only on
 * request, and delegates to bind. bind looks up the left button and then the right one. The first
 * lookup that returns null stops the search and becomes a NullPointerException naming that id.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentApproveRejectButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    public FragmentApproveRejectButtonBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton leftButton, @NonNull AppCompatButton rightButton) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentApproveRejectButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards means bind always receives this
        // layout's own root rather than the parent. parent may be null only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.fragment_approve_reject_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApproveRejectButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.leftButton;
            AppCompatButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            // id is overwritten before each lookup, so after a break it still holds the id of the
            // view that was not found. For example, a missing rightButton puts that button's
            // resource name in the message.
            id = R.id.rightButton;
            AppCompatButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException, even though
            // both buttons were found.
            return new FragmentApproveRejectButtonBinding((FrameLayout) rootView, leftButton,
                    rightButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
