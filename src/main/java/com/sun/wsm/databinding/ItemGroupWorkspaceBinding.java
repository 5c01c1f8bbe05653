/*
 * Binds the item_group_workspace layout: a ConstraintLayout root with two TextViews and an
 * ImageView. inflate inflates without attaching, optionally adds the root to parent, then calls
 * bind. bind looks up the three children by id in order and throws a NullPointerException naming
 * the first one missing.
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

/**
 * ViewBinding class for item_group_workspace.xml layout.
 */
public final class ItemGroupWorkspaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentGroupWorkspaceTextView;

  /**
   * Declared and looked up as an ImageView, so the view with this id must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView rightImageButton;

  @NonNull
  public final TextView titleGroupWorkspaceTextView;

  public ItemGroupWorkspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentGroupWorkspaceTextView, @NonNull ImageView rightImageButton,
      @NonNull TextView titleGroupWorkspaceTextView) {
    this.rootView = rootView;
    this.contentGroupWorkspaceTextView = contentGroupWorkspaceTextView;
    this.rightImageButton = rightImageButton;
    this.titleGroupWorkspaceTextView = titleGroupWorkspaceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_group_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupWorkspaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only titleGroupWorkspaceTextView is absent, the first two lookups succeed and id
    // equals R.id.titleGroupWorkspaceTextView when the block is left.
    missingId: {
      id = R.id.contentGroupWorkspaceTextView;
      TextView contentGroupWorkspaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupWorkspaceTextView == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageView rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.titleGroupWorkspaceTextView;
      TextView titleGroupWorkspaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleGroupWorkspaceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemGroupWorkspaceBinding((ConstraintLayout) rootView,
          contentGroupWorkspaceTextView, rightImageButton, titleGroupWorkspaceTextView);
    }
    // Uses the resource name of the missing id so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
