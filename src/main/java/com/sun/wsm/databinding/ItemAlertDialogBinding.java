/*
 * Binds the item_alert_dialog layout to two typed fields, an ImageView and a TextView, so code can
 * fill them without searching the tree. inflate produces the root and passes it to bind, which
 * either returns a complete holder or throws, naming the first child it could not find.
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

public final class ItemAlertDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final TextView titleTextView;

  public ItemAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.selectedImageView = selectedImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching the root; the explicit addView below does that
    // instead, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block to report the missing ID.
    int id;
    missingId: {
      // Lookup order matters for error reporting: selectedImageView is tried before titleTextView,
      // and the first miss ends the search.
      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast fails with ClassCastException.
      return new ItemAlertDialogBinding((ConstraintLayout) rootView, selectedImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
