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

public final class ItemMemberOvertimeRequestBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView approveOvertimeImageView;

  @NonNull
  public final TextView groupMemberRequestTextView;

  @NonNull
  public final TextView nameMemberRequestTextView;

  @NonNull
  public final TextView numberHoursMemberRequestTextView;

  @NonNull
  public final TextView overtimeText;

  @NonNull
  public final ImageView rejectOvertimeImageView;

  @NonNull
  public final ImageView statusMemberRequestImageView;

  @NonNull
  public final ConstraintLayout statusMemberRequestLayout;

  public ItemMemberOvertimeRequestBinding(@NonNull CardView rootView,
      @NonNull ImageView approveOvertimeImageView, @NonNull TextView groupMemberRequestTextView,
      @NonNull TextView nameMemberRequestTextView,
      @NonNull TextView numberHoursMemberRequestTextView, @NonNull TextView overtimeText,
      @NonNull ImageView rejectOvertimeImageView, @NonNull ImageView statusMemberRequestImageView,
      @NonNull ConstraintLayout statusMemberRequestLayout) {
    this.rootView = rootView;
    this.approveOvertimeImageView = approveOvertimeImageView;
    this.groupMemberRequestTextView = groupMemberRequestTextView;
    this.nameMemberRequestTextView = nameMemberRequestTextView;
    this.numberHoursMemberRequestTextView = numberHoursMemberRequestTextView;
    this.overtimeText = overtimeText;
    this.rejectOvertimeImageView = rejectOvertimeImageView;
    this.statusMemberRequestImageView = statusMemberRequestImageView;
    this.statusMemberRequestLayout = statusMemberRequestLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOvertimeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_overtime_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOvertimeRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.approveOvertimeImageView;
      ImageView approveOvertimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (approveOvertimeImageView == null) {
        break missingId;
      }

      id = R.id.groupMemberRequestTextView;
      TextView groupMemberRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberRequestTextView == null) {
        break missingId;
      }

      id = R.id.nameMemberRequestTextView;
      TextView nameMemberRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameMemberRequestTextView == null) {
        break missingId;
      }

      id = R.id.numberHoursMemberRequestTextView;
      TextView numberHoursMemberRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberHoursMemberRequestTextView == null) {
        break missingId;
      }

      id = R.id.overtimeText;
      TextView overtimeText = ViewBindings.findChildViewById(rootView, id);
      if (overtimeText == null) {
        break missingId;
      }

      id = R.id.rejectOvertimeImageView;
      ImageView rejectOvertimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (rejectOvertimeImageView == null) {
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

      return new ItemMemberOvertimeRequestBinding((CardView) rootView, approveOvertimeImageView,
          groupMemberRequestTextView, nameMemberRequestTextView, numberHoursMemberRequestTextView,
          overtimeText, rejectOvertimeImageView, statusMemberRequestImageView,
          statusMemberRequestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
