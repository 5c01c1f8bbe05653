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

public final class ItemMemberRemoteRequestBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView approveImageView;

  @NonNull
  public final TextView nameMemberRequestTextView;

  @NonNull
  public final ImageView rejectImageView;

  @NonNull
  public final TextView requestDateTextView;

  @NonNull
  public final TextView requestGroupTextView;

  @NonNull
  public final ImageView statusMemberRequestImageView;

  @NonNull
  public final ConstraintLayout statusMemberRequestLayout;

  public ItemMemberRemoteRequestBinding(@NonNull CardView rootView,
      @NonNull ImageView approveImageView, @NonNull TextView nameMemberRequestTextView,
      @NonNull ImageView rejectImageView, @NonNull TextView requestDateTextView,
      @NonNull TextView requestGroupTextView, @NonNull ImageView statusMemberRequestImageView,
      @NonNull ConstraintLayout statusMemberRequestLayout) {
    this.rootView = rootView;
    this.approveImageView = approveImageView;
    this.nameMemberRequestTextView = nameMemberRequestTextView;
    this.rejectImageView = rejectImageView;
    this.requestDateTextView = requestDateTextView;
    this.requestGroupTextView = requestGroupTextView;
    this.statusMemberRequestImageView = statusMemberRequestImageView;
    this.statusMemberRequestLayout = statusMemberRequestLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberRemoteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_remote_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberRemoteRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.approveImageView;
      ImageView approveImageView = ViewBindings.findChildViewById(rootView, id);
      if (approveImageView == null) {
        break missingId;
      }

      id = R.id.nameMemberRequestTextView;
      TextView nameMemberRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameMemberRequestTextView == null) {
        break missingId;
      }

      id = R.id.rejectImageView;
      ImageView rejectImageView = ViewBindings.findChildViewById(rootView, id);
      if (rejectImageView == null) {
        break missingId;
      }

      id = R.id.requestDateTextView;
      TextView requestDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestDateTextView == null) {
        break missingId;
      }

      id = R.id.requestGroupTextView;
      TextView requestGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestGroupTextView == null) {
        break missingId;
      }

      id = R.id.statusMemberRequestImageView;
      ImageView statusMemberRequestImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusMemberRequestImageView == null) {
        break missingId;
      }

      id = R.id.statusMemberRequestLayout;
      ConstraintLayout statusMemberRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusMemberRequestLayout == null) {
        break missingId;
      }

      return new ItemMemberRemoteRequestBinding((CardView) rootView, approveImageView,
          nameMemberRequestTextView, rejectImageView, requestDateTextView, requestGroupTextView,
          statusMemberRequestImageView, statusMemberRequestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
