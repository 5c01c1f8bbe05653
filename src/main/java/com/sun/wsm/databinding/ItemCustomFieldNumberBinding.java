/*
 * Gives typed access to the item_custom_field_number layout: a LinearLayout root, the EditText
 * editContent and a title TextView. inflate and bind are the two ways to obtain it. bind resolves
 * both children by id and fails fast if one is missing, so a binding returned by bind holds no
 * null field.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCustomFieldNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView textTitle;

  public ItemCustomFieldNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_field_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout expects the layout's root type; any other root type throws
      // ClassCastException.
      return new ItemCustomFieldNumberBinding((LinearLayout) rootView, editContent, textTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. This line is reached only after a failed lookup, when id is the id that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
