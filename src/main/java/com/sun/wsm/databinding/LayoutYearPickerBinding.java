package com.sun.wsm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutYearPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewYear;

  @NonNull
  public final TextView textDate;

  public LayoutYearPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewYear, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.imageViewYear = imageViewYear;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYearPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewYear;
      ImageView imageViewYear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYear == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new LayoutYearPickerBinding((ConstraintLayout) rootView, imageViewYear, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
