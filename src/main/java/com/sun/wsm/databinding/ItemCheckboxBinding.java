/*
 * Wraps the item_checkbox layout, whose root view is itself the checkbox, so no child lookups are
 * needed.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.sun.wsm.R;

public final class ItemCheckboxBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one root view for both.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  public ItemCheckboxBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would catch a null root, so it is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatCheckBox.
    AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView;

    return new ItemCheckboxBinding((AppCompatCheckBox) rootView, checkbox);
  }
}
