/*
 * Maps the item_custom_field_date layout onto typed fields: a ConstraintLayout root holding an
 * ImageView and two TextViews. The static inflate and bind factories are the entry points. inflate
 * creates the tree and passes its root to bind, which finds imageDate, textDate and textTitle in
 * that order and builds the binding only when all three exist.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCustomFieldDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  public ItemCustomFieldDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDate, @NonNull TextView textDate, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageDate = imageDate;
    this.textDate = textDate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_field_date, parent, false);
    // When attachToParent is true, the view is added at the end of parent's children, so parent
    // must be non-null in that case or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageDate;
      ImageView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Fields are final and set once here, so a binding stays tied to this one view tree.
      return new ItemCustomFieldDateBinding((ConstraintLayout) rootView, imageDate, textDate,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
