package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundNotification;

  @NonNull
  public final CardView backgroundTypeCardView;

  @NonNull
  public final ImageView iconTypeImageView;

  @NonNull
  public final TextView timeNotificationTextView;

  @NonNull
  public final TextView titleNotificationTextView;

  public ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundNotification, @NonNull CardView backgroundTypeCardView,
      @NonNull ImageView iconTypeImageView, @NonNull TextView timeNotificationTextView,
      @NonNull TextView titleNotificationTextView) {
    this.rootView = rootView;
    this.backgroundNotification = backgroundNotification;
    this.backgroundTypeCardView = backgroundTypeCardView;
    this.iconTypeImageView = iconTypeImageView;
    this.timeNotificationTextView = timeNotificationTextView;
    this.titleNotificationTextView = titleNotificationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundNotification;
      View backgroundNotification = ViewBindings.findChildViewById(rootView, id);
      if (backgroundNotification == null) {
        break missingId;
      }

      id = R.id.backgroundTypeCardView;
      CardView backgroundTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTypeCardView == null) {
        break missingId;
      }

      id = R.id.iconTypeImageView;
      ImageView iconTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconTypeImageView == null) {
        break missingId;
      }

      id = R.id.timeNotificationTextView;
      TextView timeNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeNotificationTextView == null) {
        break missingId;
      }

      id = R.id.titleNotificationTextView;
      TextView titleNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNotificationTextView == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, backgroundNotification,
          backgroundTypeCardView, iconTypeImageView, timeNotificationTextView,
          titleNotificationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
