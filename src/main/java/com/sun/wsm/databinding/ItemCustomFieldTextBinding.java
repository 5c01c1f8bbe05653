/*
 * Holds references to the item_custom_field_text layout: its ConstraintLayout root, an EditText
 * named editContent and a title TextView. bind performs the id lookups and the root cast. inflate
 * is a thin wrapper that inflates the layout and then calls bind on the result.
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

public final class ItemCustomFieldTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView textTitle;

  public ItemCustomFieldTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is assigned before each lookup because the error path after the labeled
      // block reads it to name whichever view was not found.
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

      // The root is cast to ConstraintLayout, the type getRoot promises; a layout whose root is
      // another type throws here.
      return new ItemCustomFieldTextBinding((ConstraintLayout) rootView, editContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
