/*
 * Binds a toolbar layout rooted in a ConstraintLayout with three ImageButtons and a title
 * TextView, with layoutToolbar referring to the root itself. There is no inflate here. A binding
 * is made only from an existing view through bind, or by calling the constructor directly.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind passes the same cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final ImageButton secondaryImageButton;

  @NonNull
  public final TextView titleToolbarTextView;

  /**
   * Stores each argument unchanged, with no null checks, so direct callers must supply every view.
   */
  public LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ImageButton leftImageButton,
      @NonNull ImageButton rightImageButton, @NonNull ImageButton secondaryImageButton,
      @NonNull TextView titleToolbarTextView) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.leftImageButton = leftImageButton;
    this.rightImageButton = rightImageButton;
    this.secondaryImageButton = secondaryImageButton;
    this.titleToolbarTextView = titleToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast comes first, so a root that is not a ConstraintLayout fails before any lookup. The
   * buttons and title are then checked in statement order. For example, if rightImageButton and
   * titleToolbarTextView are both missing, the message names rightImageButton.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout layoutToolbar = (ConstraintLayout) rootView;
      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.secondaryImageButton;
      ImageButton secondaryImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImageButton == null) {
        break missingId;
      }

      id = R.id.titleToolbarTextView;
      TextView titleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTextView == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((ConstraintLayout) rootView, layoutToolbar, leftImageButton,
          rightImageButton, secondaryImageButton, titleToolbarTextView);
    }
    // id still holds the lookup that failed, and its resource name makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
