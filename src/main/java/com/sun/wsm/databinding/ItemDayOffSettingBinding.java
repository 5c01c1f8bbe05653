/*
 * Binds the item_day_off_setting layout, whose root is itself a TextView with no children to find.
 * bind therefore skips id lookups and uses the root for both fields, so rootView and
 * textDayOffSettingName are the same object.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.wsm.R;

public final class ItemDayOffSettingBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textDayOffSettingName;

  public ItemDayOffSettingBinding(@NonNull TextView rootView,
      @NonNull TextView textDayOffSettingName) {
    this.rootView = rootView;
    this.textDayOffSettingName = textDayOffSettingName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayOffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_off_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayOffSettingBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path; the only failure checked is a null root,
    // reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a TextView.
    TextView textDayOffSettingName = (TextView) rootView;

    return new ItemDayOffSettingBinding((TextView) rootView, textDayOffSettingName);
  }
}
