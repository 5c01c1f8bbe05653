/*
 * Binds the item_custom_field_selection layout, a LinearLayout root with the TextViews
 * textSelection and textTitle. inflate builds the tree, attaches it only on request and then calls
 * bind. bind looks up textSelection before textTitle and throws for the first one missing.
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

public final class ItemCustomFieldSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textSelection;

  @NonNull
  public final TextView textTitle;

  public ItemCustomFieldSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSelection, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textSelection = textSelection;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater itself never attaches the view. This
    // keeps the returned value the inflated root rather than parent, which bind needs in order to
    // cast it.
    View root = inflater.inflate(R.layout.item_custom_field_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textSelection;
      TextView textSelection = ViewBindings.findChildViewById(rootView, id);
      if (textSelection == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemCustomFieldSelectionBinding((LinearLayout) rootView, textSelection, textTitle);
    }
    // If both children are missing, only textSelection is reported, since the first failed lookup
    // ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
