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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMenuImageView;

  @NonNull
  public final TextView titleMenuTextView;

  public ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconMenuImageView,
      @NonNull TextView titleMenuTextView) {
    this.rootView = rootView;
    this.iconMenuImageView = iconMenuImageView;
    this.titleMenuTextView = titleMenuTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconMenuImageView;
      ImageView iconMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconMenuImageView == null) {
        break missingId;
      }

      id = R.id.titleMenuTextView;
      TextView titleMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMenuTextView == null) {
        break missingId;
      }

      return new ItemMenuBinding((ConstraintLayout) rootView, iconMenuImageView, titleMenuTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
