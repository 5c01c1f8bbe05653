/*
 * Gives typed access to a CardView root and eight child views of the
 * item_create_other_request_item layout. inflate creates the tree and passes its root to bind.
 * bind finds each child by ID in field order and builds the binding only if all eight exist;
 * otherwise it throws and names the first missing ID. The fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCreateOtherRequestItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CheckBox combineWomenOnlyCheckbox;

    @NonNull
    public final TextView contentFormTextView;

    /**
     * Typed as the ConstraintLayout Group helper, so bind needs the groupCombineWomenOnly ID to be
     * on a Group, not on an ordinary view.
     */
    @NonNull
    public final Group groupCombineWomenOnly;

    @NonNull
    public final Flow layoutHeader;

    /**
     * Plain View, so a view of any class under the lineView ID is accepted.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final EditText numberMinutesEditText;

    @NonNull
    public final ImageView rightImageButton;

    @NonNull
    public final TextView textSelectType;

    /**
     * Performs no null checks; bind is what guarantees that every argument was found.
     */
    public ItemCreateOtherRequestItemBinding(@NonNull CardView rootView,
            @NonNull CheckBox combineWomenOnlyCheckbox,
            @NonNull TextView contentFormTextView,
            @NonNull Group groupCombineWomenOnly,
            @NonNull Flow layoutHeader,
            @NonNull View lineView,
            @NonNull EditText numberMinutesEditText,
            @NonNull ImageView rightImageButton,
            @NonNull TextView textSelectType) {
        this.rootView = rootView;
        this.combineWomenOnlyCheckbox = combineWomenOnlyCheckbox;
        this.contentFormTextView = contentFormTextView;
        this.groupCombineWomenOnly = groupCombineWomenOnly;
        this.layoutHeader = layoutHeader;
        this.lineView = lineView;
        this.numberMinutesEditText = numberMinutesEditText;
        this.rightImageButton = rightImageButton;
        this.textSelectType = textSelectType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateOtherRequestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only shapes the layout parameters. A true
        // attachToParent needs a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_create_other_request_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateOtherRequestItemBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup returns null, control leaves this block with id set to the ID that failed;
        // only a full pass reaches the return.
        missingId: {
            id = R.id.combineWomenOnlyCheckbox;
            CheckBox combineWomenOnlyCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (combineWomenOnlyCheckbox == null) {
                break missingId;
            }

            id = R.id.contentFormTextView;
            TextView contentFormTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentFormTextView == null) {
                break missingId;
            }

            id = R.id.groupCombineWomenOnly;
            Group groupCombineWomenOnly = ViewBindings.findChildViewById(rootView, id);
            if (groupCombineWomenOnly == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            Flow layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.numberMinutesEditText;
            EditText numberMinutesEditText = ViewBindings.findChildViewById(rootView, id);
            if (numberMinutesEditText == null) {
                break missingId;
            }

            id = R.id.rightImageButton;
            ImageView rightImageButton = ViewBindings.findChildViewById(rootView, id);
            if (rightImageButton == null) {
                break missingId;
            }

            // Example: if everything up to rightImageButton is found but textSelectType is not, id
            // is R.id.textSelectType when the block exits, and that name appears in the exception.
            id = R.id.textSelectType;
            TextView textSelectType = ViewBindings.findChildViewById(rootView, id);
            if (textSelectType == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a CardView.
            return new ItemCreateOtherRequestItemBinding((CardView) rootView, combineWomenOnlyCheckbox,
                    contentFormTextView, groupCombineWomenOnly, layoutHeader, lineView, numberMinutesEditText,
                    rightImageButton, textSelectType);
        }
        // getResourceName converts the ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
