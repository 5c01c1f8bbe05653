/*
 * Binds the item_renewal layout, a LinearLayout root with one required renewTextView child.
 * inflate builds the tree and delegates to bind, which finds that child or throws
 * NullPointerException naming its ID.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
 * ViewBinding cho layout item_renewal.xml
 */
public final class ItemRenewalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView renewTextView;

    public ItemRenewalBinding(@NonNull LinearLayout rootView,
            @NonNull TextView renewTextView) {
        this.rootView = rootView;
        this.renewTextView = renewTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRenewalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_renewal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRenewalBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup falls out of this labeled block, leaving id set to R.id.renewTextView for
        // the error message.
        missingId: {
            id = R.id.renewTextView;
            TextView renewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (renewTextView != null) {
                return new ItemRenewalBinding((LinearLayout) rootView, renewTextView);
            }
        }
        // The only ID that can be reported here is renewTextView, since it is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
