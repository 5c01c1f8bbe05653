/*
 * Wraps the image_add layout, whose root is a LinearLayout with no children looked up by id, so
 * the binding holds only that root.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.wsm.R;

public final class ImageAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ImageAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAddBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on null, and casting null succeeds, so
    // without this check a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImageAddBinding((LinearLayout) rootView);
  }
}
