/*
 * Exposes the ImageView and TextView of the item_assign_group layout as typed fields. inflate
 * creates the views and defers to bind, which finds each child by its ID and stops with an
 * exception at the first one that is absent.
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

public final class ItemAssignGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final TextView textTitleStatus;

  public ItemAssignGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icStatus,
      @NonNull TextView textTitleStatus) {
    this.rootView = rootView;
    this.icStatus = icStatus;
    this.textTitleStatus = textTitleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_assign_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignGroupBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block to report the missing ID.
    int id;
    missingId: {
      // The IDs are spelled with underscores (ic_status, text_title_status) while the fields use
      // camel case, so the names differ between layout and class.
      id = R.id.ic_status;
      ImageView icStatus = ViewBindings.findChildViewById(rootView, id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.text_title_status;
      TextView textTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textTitleStatus == null) {
        break missingId;
      }

      return new ItemAssignGroupBinding((ConstraintLayout) rootView, icStatus, textTitleStatus);
    }
    // The message carries the resource name held in id, for example the name of ic_status when
    // that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
