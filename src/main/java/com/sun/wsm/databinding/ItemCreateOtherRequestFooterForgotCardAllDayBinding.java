/*
 * Wraps a layout whose only bound child is an included sub-layout, exposed through its own binding
 * class instead of as a plain view. bind finds the included view by ID and delegates to
 * LayoutCreateOtherForgotCardAllDayBinding.bind for its inner views. Only after that returns does
 * it build this holder.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCreateOtherRequestFooterForgotCardAllDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCreateOtherForgotCardAllDayBinding layoutForgotCardAllDay;

  public ItemCreateOtherRequestFooterForgotCardAllDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateOtherForgotCardAllDayBinding layoutForgotCardAllDay) {
    this.rootView = rootView;
    this.layoutForgotCardAllDay = layoutForgotCardAllDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOtherRequestFooterForgotCardAllDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent's layout parameters without attaching; addView below attaches only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_other_request_footer_forgot_card_all_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOtherRequestFooterForgotCardAllDayBinding bind(@NonNull View rootView) {
    // A missing included layout leaves the block to report its ID.
    int id;
    missingId: {
      id = R.id.layout_forgot_card_all_day;
      // Looked up as plain View because the nested binding, not this method, deals with the views
      // inside it.
      View layoutForgotCardAllDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotCardAllDay == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, since it lies
      // outside the break-based handling below, which covers only the include's own ID.
      LayoutCreateOtherForgotCardAllDayBinding binding_layoutForgotCardAllDay = LayoutCreateOtherForgotCardAllDayBinding.bind(layoutForgotCardAllDay);

      return new ItemCreateOtherRequestFooterForgotCardAllDayBinding((ConstraintLayout) rootView,
          binding_layoutForgotCardAllDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
