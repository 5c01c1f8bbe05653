/*
 * Wraps the item_custom_field_checkbox layout, exposing its LinearLayout root, a RecyclerView and
 * a title TextView. inflate produces the root detached from parent, optionally adds it, then
 * defers to bind, which finds both children by id and throws if either is absent.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCustomFieldCheckboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCheckbox;

  @NonNull
  public final TextView textTitle;

  public ItemCustomFieldCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCheckbox, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.recyclerCheckbox = recyclerCheckbox;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_field_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the root's descendants
      // and returns null rather than throwing when nothing matches, so each result is checked
      // before the next lookup.
      id = R.id.recyclerCheckbox;
      RecyclerView recyclerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckbox == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemCustomFieldCheckboxBinding((LinearLayout) rootView, recyclerCheckbox,
          textTitle);
    }
    // Example: if recyclerCheckbox is found but textTitle is not, id is R.id.textTitle here, and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
