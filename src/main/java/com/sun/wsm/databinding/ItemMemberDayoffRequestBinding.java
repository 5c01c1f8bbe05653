/*
 * Binds the item_member_dayoff_request layout, whose CardView root contains four ImageViews, four
 * TextViews and a nested ConstraintLayout. inflate inflates without attaching, adds the root to
 * parent only when asked, and then calls bind. bind searches for the nine children in a fixed
 * order and builds the instance only when all are found. The first missing child ends the search
 * and is reported by resource name in a NullPointerException. Callers therefore get either every
 * field populated or no instance.
 */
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

/**
 * ViewBinding class for item_member_dayoff_request.xml layout.
 */
public final class ItemMemberDayoffRequestBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView there; getRoot returns this same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView approveDayOffImageView;

  @NonNull
  public final TextView fromDayOffTextView;

  @NonNull
  public final TextView nameMemberRequestTextView;

  @NonNull
  public final TextView numberHoursMemberRequestTextView;

  @NonNull
  public final ImageView reasonHandleImageView;

  @NonNull
  public final TextView reasonMemberRequestTextView;

  @NonNull
  public final ImageView rejectDayOffImageView;

  @NonNull
  public final ImageView statusMemberRequestImageView;

  /**
   * A nested container found by id like the other children; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout statusMemberRequestLayout;

  /**
   * Stores the ten arguments without checks; only bind verifies that each view exists.
   */
  public ItemMemberDayoffRequestBinding(@NonNull CardView rootView,
      @NonNull ImageView approveDayOffImageView, @NonNull TextView fromDayOffTextView,
      @NonNull TextView nameMemberRequestTextView,
      @NonNull TextView numberHoursMemberRequestTextView,
      @NonNull ImageView reasonHandleImageView, @NonNull TextView reasonMemberRequestTextView,
      @NonNull ImageView rejectDayOffImageView, @NonNull ImageView statusMemberRequestImageView,
      @NonNull ConstraintLayout statusMemberRequestLayout) {
    this.rootView = rootView;
    this.approveDayOffImageView = approveDayOffImageView;
    this.fromDayOffTextView = fromDayOffTextView;
    this.nameMemberRequestTextView = nameMemberRequestTextView;
    this.numberHoursMemberRequestTextView = numberHoursMemberRequestTextView;
    this.reasonHandleImageView = reasonHandleImageView;
    this.reasonMemberRequestTextView = reasonMemberRequestTextView;
    this.rejectDayOffImageView = rejectDayOffImageView;
    this.statusMemberRequestImageView = statusMemberRequestImageView;
    this.statusMemberRequestLayout = statusMemberRequestLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberDayoffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_member_dayoff_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a CardView; ViewBindings.findChildViewById searches its descendants for each
   * id.
   */
  @NonNull
  public static ItemMemberDayoffRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in this order, each setting id first. Example: if reasonHandleImageView is
    // missing, the first four succeed, id is R.id.reasonHandleImageView at the break, and the last
    // four views are never searched. The order only matters for which id is reported when several
    // are missing.
    missingId: {
      id = R.id.approveDayOffImageView;
      ImageView approveDayOffImageView = ViewBindings.findChildViewById(rootView, id);
      if (approveDayOffImageView == null) {
        break missingId;
      }

      id = R.id.fromDayOffTextView;
      TextView fromDayOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromDayOffTextView == null) {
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

      id = R.id.reasonHandleImageView;
      ImageView reasonHandleImageView = ViewBindings.findChildViewById(rootView, id);
      if (reasonHandleImageView == null) {
        break missingId;
      }

      id = R.id.reasonMemberRequestTextView;
      TextView reasonMemberRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonMemberRequestTextView == null) {
        break missingId;
      }

      id = R.id.rejectDayOffImageView;
      ImageView rejectDayOffImageView = ViewBindings.findChildViewById(rootView, id);
      if (rejectDayOffImageView == null) {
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

      // Reached only when all nine children were found; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemMemberDayoffRequestBinding((CardView) rootView, approveDayOffImageView,
          fromDayOffTextView, nameMemberRequestTextView, numberHoursMemberRequestTextView,
          reasonHandleImageView, reasonMemberRequestTextView, rejectDayOffImageView,
          statusMemberRequestImageView, statusMemberRequestLayout);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps a partly bound instance from ever reaching the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
