/*
 * Wraps the item_tag_filter layout, whose root is itself the only bound view, a TextView. bind
 * does no child lookups.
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

public final class ItemTagFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final TextView filterRequestsTextView;

  public ItemTagFilterBinding(@NonNull TextView rootView,
      @NonNull TextView filterRequestsTextView) {
    this.rootView = rootView;
    this.filterRequestsTextView = filterRequestsTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent afterwards only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFilterBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so without this check a null root would pass both casts and
    // leave both fields null. A root that is not a TextView throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView filterRequestsTextView = (TextView) rootView;

    return new ItemTagFilterBinding((TextView) rootView, filterRequestsTextView);
  }
}
