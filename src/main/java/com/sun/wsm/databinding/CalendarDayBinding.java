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

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView afternoonImage;

  @NonNull
  public final ImageView hasRequestImageView;

  @NonNull
  public final TextView itemDateTextView;

  @NonNull
  public final ImageView morningImage;

  @NonNull
  public final ImageView remoteImageView;

  @NonNull
  public final ImageView specialImageView;

  public CalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView afternoonImage,
      @NonNull ImageView hasRequestImageView, @NonNull TextView itemDateTextView,
      @NonNull ImageView morningImage, @NonNull ImageView remoteImageView,
      @NonNull ImageView specialImageView) {
    this.rootView = rootView;
    this.afternoonImage = afternoonImage;
    this.hasRequestImageView = hasRequestImageView;
    this.itemDateTextView = itemDateTextView;
    this.morningImage = morningImage;
    this.remoteImageView = remoteImageView;
    this.specialImageView = specialImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.afternoonImage;
      ImageView afternoonImage = ViewBindings.findChildViewById(rootView, id);
      if (afternoonImage == null) {
        break missingId;
      }

      id = R.id.hasRequestImageView;
      ImageView hasRequestImageView = ViewBindings.findChildViewById(rootView, id);
      if (hasRequestImageView == null) {
        break missingId;
      }

      id = R.id.itemDateTextView;
      TextView itemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDateTextView == null) {
        break missingId;
      }

      id = R.id.morningImage;
      ImageView morningImage = ViewBindings.findChildViewById(rootView, id);
      if (morningImage == null) {
        break missingId;
      }

      id = R.id.remoteImageView;
      ImageView remoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (remoteImageView == null) {
        break missingId;
      }

      id = R.id.specialImageView;
      ImageView specialImageView = ViewBindings.findChildViewById(rootView, id);
      if (specialImageView == null) {
        break missingId;
      }

      return new CalendarDayBinding((ConstraintLayout) rootView, afternoonImage,
          hasRequestImageView, itemDateTextView, morningImage, remoteImageView, specialImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
