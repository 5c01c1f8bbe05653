package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class CustomConfirmSeatDialogViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatButton midButton;

  @NonNull
  public final AppCompatButton rightButton;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView userSeatRecyclerView;

  public CustomConfirmSeatDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTextView, @NonNull AppCompatButton leftButton,
      @NonNull View lineView, @NonNull View lineView2, @NonNull TextView messageTextView,
      @NonNull AppCompatButton midButton, @NonNull AppCompatButton rightButton,
      @NonNull AppCompatButton shareButton, @NonNull TextView titleTextView,
      @NonNull RecyclerView userSeatRecyclerView) {
    this.rootView = rootView;
    this.confirmTextView = confirmTextView;
    this.leftButton = leftButton;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.messageTextView = messageTextView;
    this.midButton = midButton;
    this.rightButton = rightButton;
    this.shareButton = shareButton;
    this.titleTextView = titleTextView;
    this.userSeatRecyclerView = userSeatRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomConfirmSeatDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_confirm_seat_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomConfirmSeatDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      AppCompatButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.midButton;
      AppCompatButton midButton = ViewBindings.findChildViewById(rootView, id);
      if (midButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      AppCompatButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userSeatRecyclerView;
      RecyclerView userSeatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userSeatRecyclerView == null) {
        break missingId;
      }

      return new CustomConfirmSeatDialogViewBinding((ConstraintLayout) rootView, confirmTextView,
          leftButton, lineView, lineView2, messageTextView, midButton, rightButton, shareButton,
          titleTextView, userSeatRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
