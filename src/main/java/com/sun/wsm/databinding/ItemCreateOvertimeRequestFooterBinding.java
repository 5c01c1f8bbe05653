/*
 * Wraps the item_create_overtime_request_footer layout, whose only bound child is the view under
 * the layout_overtime ID. bind finds that view and delegates to
 * LayoutCreateOvertimeRequestBinding.bind, so this binding exposes a nested binding rather than
 * raw child views.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCreateOvertimeRequestFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutCreateOvertimeRequestBinding layoutOvertime;

    public ItemCreateOvertimeRequestFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutCreateOvertimeRequestBinding layoutOvertime) {
        this.rootView = rootView;
        this.layoutOvertime = layoutOvertime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateOvertimeRequestFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the branch below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_create_overtime_request_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateOvertimeRequestFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource ID is layout_overtime while the field is layoutOvertime; the lookup
            // uses the resource name.
            id = R.id.layout_overtime;
            View layoutOvertime = ViewBindings.findChildViewById(rootView, id);
            if (layoutOvertime == null) {
                break missingId;
            }
            // The found view is passed on as the root of the nested binding; anything that call
            // throws is not caught here and leaves this method.
            LayoutCreateOvertimeRequestBinding binding__layoutOvertime = LayoutCreateOvertimeRequestBinding.bind(layoutOvertime);

            return new ItemCreateOvertimeRequestFooterBinding((ConstraintLayout) rootView,
                    binding__layoutOvertime);
        }
        // Reached only when the layout_overtime view itself is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
