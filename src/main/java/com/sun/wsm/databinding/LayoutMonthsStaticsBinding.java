/*
 * Binds a ConstraintLayout-rooted statistics layout. It holds title and total text views for day
 * off, overtime, paid, seniority leave, time, unpaid and working hours, plus one more text view
 * and a plain View. bind resolves all sixteen child ids one after another and builds the binding
 * only if every one of them is found. The first absent id stops the search and is named in a
 * NullPointerException. The fields are final and set once in the constructor, so the binding never
 * looks the views up again.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutMonthsStaticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView statisticalTextView;

  @NonNull
  public final TextView titleTotalOfDayOffTextView;

  @NonNull
  public final TextView titleTotalOfOvertimeTextView;

  @NonNull
  public final TextView titleTotalOfPaidTextView;

  @NonNull
  public final TextView titleTotalOfSeniorityLeaveTextView;

  @NonNull
  public final TextView titleTotalOfTimeTextView;

  @NonNull
  public final TextView titleTotalOfUnpaidTextView;

  /**
   * Named exactly as its id R.id.titleTotalWorkingHourJp. It lacks the Of and TextView parts that
   * the other title fields carry, so code that reaches it by pattern must special-case it.
   */
  @NonNull
  public final TextView titleTotalWorkingHourJp;

  @NonNull
  public final TextView totalOfDayOffTextView;

  @NonNull
  public final TextView totalOfOvertimeTextView;

  @NonNull
  public final TextView totalOfPaidTextView;

  /**
   * Like titleTotalWorkingHourJp, this name drops the TextView suffix its sibling totals use,
   * matching the id R.id.totalOfSeniorityLeave.
   */
  @NonNull
  public final TextView totalOfSeniorityLeave;

  @NonNull
  public final TextView totalOfTimeTextView;

  @NonNull
  public final TextView totalOfUnpaidTextView;

  @NonNull
  public final TextView totalOfWorkingHourJp;

  /**
   * Declared as plain View, so a view of any type under this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View totalView;

  /**
   * Takes the sixteen children in the same order as the fields. Every parameter except the root
   * and totalView is a TextView, so swapping two of them still compiles and silently mixes up the
   * fields. Call sites must keep this order.
   */
  public LayoutMonthsStaticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statisticalTextView, @NonNull TextView titleTotalOfDayOffTextView,
      @NonNull TextView titleTotalOfOvertimeTextView, @NonNull TextView titleTotalOfPaidTextView,
      @NonNull TextView titleTotalOfSeniorityLeaveTextView,
      @NonNull TextView titleTotalOfTimeTextView, @NonNull TextView titleTotalOfUnpaidTextView,
      @NonNull TextView titleTotalWorkingHourJp, @NonNull TextView totalOfDayOffTextView,
      @NonNull TextView totalOfOvertimeTextView, @NonNull TextView totalOfPaidTextView,
      @NonNull TextView totalOfSeniorityLeave, @NonNull TextView totalOfTimeTextView,
      @NonNull TextView totalOfUnpaidTextView, @NonNull TextView totalOfWorkingHourJp,
      @NonNull View totalView) {
    this.rootView = rootView;
    this.statisticalTextView = statisticalTextView;
    this.titleTotalOfDayOffTextView = titleTotalOfDayOffTextView;
    this.titleTotalOfOvertimeTextView = titleTotalOfOvertimeTextView;
    this.titleTotalOfPaidTextView = titleTotalOfPaidTextView;
    this.titleTotalOfSeniorityLeaveTextView = titleTotalOfSeniorityLeaveTextView;
    this.titleTotalOfTimeTextView = titleTotalOfTimeTextView;
    this.titleTotalOfUnpaidTextView = titleTotalOfUnpaidTextView;
    this.titleTotalWorkingHourJp = titleTotalWorkingHourJp;
    this.totalOfDayOffTextView = totalOfDayOffTextView;
    this.totalOfOvertimeTextView = totalOfOvertimeTextView;
    this.totalOfPaidTextView = totalOfPaidTextView;
    this.totalOfSeniorityLeave = totalOfSeniorityLeave;
    this.totalOfTimeTextView = totalOfTimeTextView;
    this.totalOfUnpaidTextView = totalOfUnpaidTextView;
    this.totalOfWorkingHourJp = totalOfWorkingHourJp;
    this.totalView = totalView;
  }

  /**
   * Returns the same object that bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthsStaticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, with statisticalTextView
      // present but both titleTotalOfDayOffTextView and totalOfDayOffTextView absent, the message
      // names titleTotalOfDayOffTextView.
      id = R.id.statisticalTextView;
      TextView statisticalTextView = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalOfDayOffTextView;
      TextView titleTotalOfDayOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalOfDayOffTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalOfOvertimeTextView;
      TextView titleTotalOfOvertimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalOfOvertimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalOfPaidTextView;
      TextView titleTotalOfPaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalOfPaidTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalOfSeniorityLeaveTextView;
      TextView titleTotalOfSeniorityLeaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalOfSeniorityLeaveTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalOfTimeTextView;
      TextView titleTotalOfTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalOfTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalOfUnpaidTextView;
      TextView titleTotalOfUnpaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalOfUnpaidTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalWorkingHourJp;
      TextView titleTotalWorkingHourJp = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalWorkingHourJp == null) {
        break missingId;
      }

      id = R.id.totalOfDayOffTextView;
      TextView totalOfDayOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOfDayOffTextView == null) {
        break missingId;
      }

      id = R.id.totalOfOvertimeTextView;
      TextView totalOfOvertimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOfOvertimeTextView == null) {
        break missingId;
      }

      id = R.id.totalOfPaidTextView;
      TextView totalOfPaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOfPaidTextView == null) {
        break missingId;
      }

      id = R.id.totalOfSeniorityLeave;
      TextView totalOfSeniorityLeave = ViewBindings.findChildViewById(rootView, id);
      if (totalOfSeniorityLeave == null) {
        break missingId;
      }

      id = R.id.totalOfTimeTextView;
      TextView totalOfTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOfTimeTextView == null) {
        break missingId;
      }

      id = R.id.totalOfUnpaidTextView;
      TextView totalOfUnpaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOfUnpaidTextView == null) {
        break missingId;
      }

      id = R.id.totalOfWorkingHourJp;
      TextView totalOfWorkingHourJp = ViewBindings.findChildViewById(rootView, id);
      if (totalOfWorkingHourJp == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all sixteen ids resolved.
      id = R.id.totalView;
      View totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root is cast to
      // ConstraintLayout only now, so a different root type throws ClassCastException after all
      // the lookups have passed.
      return new LayoutMonthsStaticsBinding((ConstraintLayout) rootView, statisticalTextView,
          titleTotalOfDayOffTextView, titleTotalOfOvertimeTextView, titleTotalOfPaidTextView,
          titleTotalOfSeniorityLeaveTextView, titleTotalOfTimeTextView, titleTotalOfUnpaidTextView,
          titleTotalWorkingHourJp, totalOfDayOffTextView, totalOfOvertimeTextView,
          totalOfPaidTextView, totalOfSeniorityLeave, totalOfTimeTextView, totalOfUnpaidTextView,
          totalOfWorkingHourJp, totalView);
    }
    // id holds whichever of the sixteen ids was assigned last before the break, which is exactly
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
