/*
 * Holds typed references to the views of the item_create_request_warning layout, which are a
 * LinearLayout root and one ExpandableTextView child. inflate builds the view tree and hands its
 * root to bind. bind looks up the child by id and either returns a binding or throws an exception
 * that names the missing id.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;
import com.sun.wsm.util.widget.expandableTextView.ExpandableTextView;

public final class ItemCreateRequestWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView tvWarning;

  public ItemCreateRequestWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView tvWarning) {
    this.rootView = rootView;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateRequestWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // without adding the view. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_request_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateRequestWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvWarning;
      ExpandableTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new ItemCreateRequestWarningBinding((LinearLayout) rootView, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
