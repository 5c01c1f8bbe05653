/*
 * Gives typed access to the two image views of the image_close_btn layout. inflate creates the
 * tree, and bind locates both children by ID before building the holder.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ImageCloseBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageChosen;

  public ImageCloseBtnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView imageChosen) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageChosen = imageChosen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCloseBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters during inflation; attaching is done separately and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_close_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCloseBtnBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block to report the missing ID.
    int id;
    missingId: {
      // closeBtn is looked up first, so when both views are absent the error names closeBtn.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageChosen;
      ImageView imageChosen = ViewBindings.findChildViewById(rootView, id);
      if (imageChosen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ImageCloseBtnBinding((ConstraintLayout) rootView, closeBtn, imageChosen);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
