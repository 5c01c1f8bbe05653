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

public final class ItemMemberOtherRequestBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView approveOtherImageView;

  @NonNull
  public final TextView leaveTypeMemberRequestTextView;

  @NonNull
  public final TextView nameMemberRequestTextView;

  @NonNull
  public final TextView occurredMemberRequestDateTextView;

  @NonNull
  public final TextView reasonMemberRequestTextView;

  @NonNull
  public final ImageView rejectOtherImageView;

  @NonNull
  public final ImageView statusMemberRequestImageView;

  @NonNull
  public final ConstraintLayout statusMemberRequestLayout;

  public ItemMemberOtherRequestBinding(@NonNull CardView rootView,
      @NonNull ImageView approveOtherImageView, @NonNull TextView leaveTypeMemberRequestTextView,
      @NonNull TextView nameMemberRequestTextView,
      @NonNull TextView occurredMemberRequestDateTextView,
      @NonNull TextView reasonMemberRequestTextView, @NonNull ImageView rejectOtherImageView,
      @NonNull ImageView statusMemberRequestImageView,
      @NonNull ConstraintLayout statusMemberRequestLayout) {
    this.rootView = rootView;
    this.approveOtherImageView = approveOtherImageView;
    this.leaveTypeMemberRequestTextView = leaveTypeMemberRequestTextView;
    this.nameMemberRequestTextView = nameMemberRequestTextView;
    this.occurredMemberRequestDateTextView = occurredMemberRequestDateTextView;
    this.reasonMemberRequestTextView = reasonMemberRequestTextView;
    this.rejectOtherImageView = rejectOtherImageView;
    this.statusMemberRequestImageView = statusMemberRequestImageView;
    this.statusMemberRequestLayout = statusMemberRequestLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOtherRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_other_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOtherRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.approveOtherImageView;
      ImageView approveOtherImageView = ViewBindings.findChildViewById(rootView, id);
      if (approveOtherImageView == null) {
        break missingId;
      }

      id = R.id.leaveTypeMemberRequestTextView;
      TextView leaveTypeMemberRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeMemberRequestTextView == null) {
        break missingId;
      }

      id = R.id.nameMemberRequestTextView;
      TextView nameMemberRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameMemberRequestTextView == null) {
        break missingId;
      }

      id = R.id.occurredMemberRequestDateTextView;
      TextView occurredMemberRequestDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (occurredMemberRequestDateTextView == null) {
        break missingId;
      }

      id = R.id.reasonMemberRequestTextView;
      TextView reasonMemberRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonMemberRequestTextView == null) {
        break missingId;
      }

      id = R.id.rejectOtherImageView;
      ImageView rejectOtherImageView = ViewBindings.findChildViewById(rootView, id);
      if (rejectOtherImageView == null) {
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

      return new ItemMemberOtherRequestBinding((CardView) rootView, approveOtherImageView,
          leaveTypeMemberRequestTextView, nameMemberRequestTextView,
          occurredMemberRequestDateTextView, reasonMemberRequestTextView, rejectOtherImageView,
          statusMemberRequestImageView, statusMemberRequestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
