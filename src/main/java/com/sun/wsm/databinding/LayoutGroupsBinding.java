/*
 * Holds typed references to the views of a ConstraintLayout-rooted layout: two ImageViews, two
 * TextViews and an AppCompatImageView. bind resolves the five ids in a fixed order beneath the
 * given root and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first absent id. The root is kept only as rootView and is
 * not also stored in a child field.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupHandleImageView1;

  @NonNull
  public final ImageView groupHandleImageView2;

  @NonNull
  public final TextView groupPersonalRequestTextView1;

  @NonNull
  public final TextView groupPersonalRequestTextView2;

  @NonNull
  public final AppCompatImageView icMoreItemIndicator;

  public LayoutGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupHandleImageView1, @NonNull ImageView groupHandleImageView2,
      @NonNull TextView groupPersonalRequestTextView1,
      @NonNull TextView groupPersonalRequestTextView2,
      @NonNull AppCompatImageView icMoreItemIndicator) {
    this.rootView = rootView;
    this.groupHandleImageView1 = groupHandleImageView1;
    this.groupHandleImageView2 = groupHandleImageView2;
    this.groupPersonalRequestTextView1 = groupPersonalRequestTextView1;
    this.groupPersonalRequestTextView2 = groupPersonalRequestTextView2;
    this.icMoreItemIndicator = icMoreItemIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.groupHandleImageView1;
      ImageView groupHandleImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (groupHandleImageView1 == null) {
        break missingId;
      }

      id = R.id.groupHandleImageView2;
      ImageView groupHandleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (groupHandleImageView2 == null) {
        break missingId;
      }

      id = R.id.groupPersonalRequestTextView1;
      TextView groupPersonalRequestTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalRequestTextView1 == null) {
        break missingId;
      }

      id = R.id.groupPersonalRequestTextView2;
      TextView groupPersonalRequestTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalRequestTextView2 == null) {
        break missingId;
      }

      id = R.id.icMoreItemIndicator;
      // AppCompatImageView is a subclass of ImageView, so this field has the narrower type. A
      // plain ImageView carrying this id would throw ClassCastException at this assignment.
      AppCompatImageView icMoreItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (icMoreItemIndicator == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore gets past the id checks and fails with ClassCastException at
      // this point.
      return new LayoutGroupsBinding((ConstraintLayout) rootView, groupHandleImageView1,
          groupHandleImageView2, groupPersonalRequestTextView1, groupPersonalRequestTextView2,
          icMoreItemIndicator);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
