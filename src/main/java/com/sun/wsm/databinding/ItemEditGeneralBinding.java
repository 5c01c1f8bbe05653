/*
 * Binds the item_edit_general layout, a ConstraintLayout root holding the EditText
 * editTextInformationUser and the TextView titleInformationUserTextView. Callers get an instance
 * from inflate, which creates the views and may attach them to parent, or from bind on an existing
 * root. Both paths end in the same lookups, which succeed only if both children are present.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemEditGeneralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextInformationUser;

  @NonNull
  public final TextView titleInformationUserTextView;

  public ItemEditGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextInformationUser,
      @NonNull TextView titleInformationUserTextView) {
    this.rootView = rootView;
    this.editTextInformationUser = editTextInformationUser;
    this.titleInformationUserTextView = titleInformationUserTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params can be generated for the new root; a null parent
    // is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.item_edit_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextInformationUser;
      EditText editTextInformationUser = ViewBindings.findChildViewById(rootView, id);
      if (editTextInformationUser == null) {
        break missingId;
      }

      id = R.id.titleInformationUserTextView;
      TextView titleInformationUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleInformationUserTextView == null) {
        break missingId;
      }

      return new ItemEditGeneralBinding((ConstraintLayout) rootView, editTextInformationUser,
          titleInformationUserTextView);
    }
    // The message is built from the id of the lookup that failed, for example
    // R.id.titleInformationUserTextView when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
