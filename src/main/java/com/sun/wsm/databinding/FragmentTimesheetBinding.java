/*
 * Holds typed references to the views of the fragment_timesheet layout that bind looks up by id,
 * so callers can use them without repeated lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each required descendant, wraps one included
 * sub-layout in its own binding class, and hands everything to the constructor. If a lookup comes
 * back null, bind stops at that first missing id and throws with its resource name, so a binding
 * is only built with every field filled. An instance keeps nothing but these final references and
 * stays tied to the one view tree it was built from.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sun.wsm.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and is set once in the constructor.
 */
public final class FragmentTimesheetBinding implements ViewBinding {
  /**
   * The layout's root, cast to FrameLayout in bind and returned by getRoot; if the layout's root
   * stops being a FrameLayout, bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView calendarMonthTextView;

  @NonNull
  public final ImageButton calendarNextButton;

  @NonNull
  public final ImageButton calendarPrevButton;

  @NonNull
  public final CardView calendarTimesheetCardView;

  /**
   * Found by id below the root, so it is a different object from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout calendarTimesheetFrameLayout;

  @NonNull
  public final CardView cardTime;

  /**
   * constraintCurrentDay, containerCurrentDate, containerInformation and containerTime are
   * separate ConstraintLayouts, each looked up under its own id.
   */
  @NonNull
  public final ConstraintLayout constraintCurrentDay;

  @NonNull
  public final ConstraintLayout containerCurrentDate;

  @NonNull
  public final ConstraintLayout containerInformation;

  @NonNull
  public final ConstraintLayout containerTime;

  @NonNull
  public final TextView createForgotCardAllDayTextView;

  @NonNull
  public final TextView createForgotCheckinTextView;

  @NonNull
  public final TextView createForgotCheckoutTextView;

  @NonNull
  public final TextView createRequestOffTextView;

  @NonNull
  public final TextView createRequestRemoteTextView;

  @NonNull
  public final TextView createSwapTimeTextView;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the included view by
   * id and passes it to LayoutMonthsStaticsBinding.bind, so that layout's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutMonthsStaticsBinding currentMonthsStaticsLayout;

  @NonNull
  public final TextView dateAfternoonTextView;

  @NonNull
  public final TextView dateMorningTextView;

  @NonNull
  public final FloatingActionButton fabCreateRequest;

  /**
   * Flow is a ConstraintLayout helper, but bind looks it up like any other view, and its absence
   * fails the bind just as a missing TextView would.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView imageRollBackToday;

  @NonNull
  public final ImageView informationImageView;

  @NonNull
  public final TextView informationTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View informationView;

  @NonNull
  public final TextView lastTimeUpdateTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textCurrentDate;

  /**
   * The text fields come in pairs, a name and a matching ...Value name; the two views of a pair
   * have separate ids and separate lookups in bind, so either one missing fails the bind on its
   * own.
   */
  @NonNull
  public final TextView textDeficiencyTime;

  @NonNull
  public final TextView textDeficiencyTimeValue;

  @NonNull
  public final TextView textNumberWomanHour;

  @NonNull
  public final TextView textNumberWomanHourValue;

  @NonNull
  public final TextView textOverTime;

  @NonNull
  public final TextView textOverTimeValue;

  @NonNull
  public final TextView textPaidLeaveAbsence;

  @NonNull
  public final TextView textPaidLeaveAbsenceValue;

  @NonNull
  public final TextView textSeniorityOff;

  @NonNull
  public final TextView textSeniorityOffValue;

  @NonNull
  public final TextView textUnpaidLeaveAbsence;

  @NonNull
  public final TextView textUnpaidLeaveAbsenceValue;

  @NonNull
  public final TextView textWorkingHourJp;

  @NonNull
  public final TextView textWorkingHourJpValue;

  @NonNull
  public final ConstraintLayout timesheetConstraintLayout;

  /**
   * Found as a descendant of the root by its id, not taken from the root, so the refresh layout
   * sits somewhere inside the FrameLayout root.
   */
  @NonNull
  public final SwipeRefreshLayout timesheetRefreshLayout;

  /**
   * Only stores its arguments and performs no null checks; bind is the path that guarantees every
   * argument is non-null, so any other caller must supply all views itself.
   */
  public FragmentTimesheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarMonthTextView, @NonNull ImageButton calendarNextButton,
      @NonNull ImageButton calendarPrevButton, @NonNull CardView calendarTimesheetCardView,
      @NonNull FrameLayout calendarTimesheetFrameLayout, @NonNull CardView cardTime,
      @NonNull ConstraintLayout constraintCurrentDay,
      @NonNull ConstraintLayout containerCurrentDate,
      @NonNull ConstraintLayout containerInformation, @NonNull ConstraintLayout containerTime,
      @NonNull TextView createForgotCardAllDayTextView,
      @NonNull TextView createForgotCheckinTextView,
      @NonNull TextView createForgotCheckoutTextView,
      @NonNull TextView createRequestOffTextView,
      @NonNull TextView createRequestRemoteTextView,
      @NonNull TextView createSwapTimeTextView,
      @NonNull LayoutMonthsStaticsBinding currentMonthsStaticsLayout,
      @NonNull TextView dateAfternoonTextView, @NonNull TextView dateMorningTextView,
      @NonNull FloatingActionButton fabCreateRequest, @NonNull Flow flow,
      @NonNull ImageView imageRollBackToday, @NonNull ImageView informationImageView,
      @NonNull TextView informationTextView, @NonNull View informationView,
      @NonNull TextView lastTimeUpdateTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textCurrentDate,
      @NonNull TextView textDeficiencyTime, @NonNull TextView textDeficiencyTimeValue,
      @NonNull TextView textNumberWomanHour, @NonNull TextView textNumberWomanHourValue,
      @NonNull TextView textOverTime, @NonNull TextView textOverTimeValue,
      @NonNull TextView textPaidLeaveAbsence, @NonNull TextView textPaidLeaveAbsenceValue,
      @NonNull TextView textSeniorityOff, @NonNull TextView textSeniorityOffValue,
      @NonNull TextView textUnpaidLeaveAbsence, @NonNull TextView textUnpaidLeaveAbsenceValue,
      @NonNull TextView textWorkingHourJp, @NonNull TextView textWorkingHourJpValue,
      @NonNull ConstraintLayout timesheetConstraintLayout,
      @NonNull SwipeRefreshLayout timesheetRefreshLayout) {
    this.rootView = rootView;
    this.calendarMonthTextView = calendarMonthTextView;
    this.calendarNextButton = calendarNextButton;
    this.calendarPrevButton = calendarPrevButton;
    this.calendarTimesheetCardView = calendarTimesheetCardView;
    this.calendarTimesheetFrameLayout = calendarTimesheetFrameLayout;
    this.cardTime = cardTime;
    this.constraintCurrentDay = constraintCurrentDay;
    this.containerCurrentDate = containerCurrentDate;
    this.containerInformation = containerInformation;
    this.containerTime = containerTime;
    this.createForgotCardAllDayTextView = createForgotCardAllDayTextView;
    this.createForgotCheckinTextView = createForgotCheckinTextView;
    this.createForgotCheckoutTextView = createForgotCheckoutTextView;
    this.createRequestOffTextView = createRequestOffTextView;
    this.createRequestRemoteTextView = createRequestRemoteTextView;
    this.createSwapTimeTextView = createSwapTimeTextView;
    this.currentMonthsStaticsLayout = currentMonthsStaticsLayout;
    this.dateAfternoonTextView = dateAfternoonTextView;
    this.dateMorningTextView = dateMorningTextView;
    this.fabCreateRequest = fabCreateRequest;
    this.flow = flow;
    this.imageRollBackToday = imageRollBackToday;
    this.informationImageView = informationImageView;
    this.informationTextView = informationTextView;
    this.informationView = informationView;
    this.lastTimeUpdateTextView = lastTimeUpdateTextView;
    this.nestedScrollView = nestedScrollView;
    this.shimmer = shimmer;
    this.textCurrentDate = textCurrentDate;
    this.textDeficiencyTime = textDeficiencyTime;
    this.textDeficiencyTimeValue = textDeficiencyTimeValue;
    this.textNumberWomanHour = textNumberWomanHour;
    this.textNumberWomanHourValue = textNumberWomanHourValue;
    this.textOverTime = textOverTime;
    this.textOverTimeValue = textOverTimeValue;
    this.textPaidLeaveAbsence = textPaidLeaveAbsence;
    this.textPaidLeaveAbsenceValue = textPaidLeaveAbsenceValue;
    this.textSeniorityOff = textSeniorityOff;
    this.textSeniorityOffValue = textSeniorityOffValue;
    this.textUnpaidLeaveAbsence = textUnpaidLeaveAbsence;
    this.textUnpaidLeaveAbsenceValue = textUnpaidLeaveAbsenceValue;
    this.textWorkingHourJp = textWorkingHourJp;
    this.textWorkingHourJpValue = textWorkingHourJpValue;
    this.timesheetConstraintLayout = timesheetConstraintLayout;
    this.timesheetRefreshLayout = timesheetRefreshLayout;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced. Without a parent, the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is kept false. With true, inflate would return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_timesheet, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root is already a child of
      // parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's lookups and its failure message.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. The order of the
   * lookup blocks decides which id is reported when several views are missing. Example: if both
   * cardTime and flow are absent, the break after the cardTime lookup fires first, so the message
   * names cardTime's resource.
   */
  @NonNull
  public static FragmentTimesheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block's normal exit is the return at its end. Control reaches the code after it only
    // through a break, and then id holds the resource id of the lookup that failed.
    missingId: {
      id = R.id.calendarMonthTextView;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when nothing matches. The result type is inferred from the
      // variable, so a view of the wrong class throws ClassCastException at this assignment
      // instead of producing the missing-view message.
      TextView calendarMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthTextView == null) {
        break missingId;
      }

      id = R.id.calendarNextButton;
      ImageButton calendarNextButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextButton == null) {
        break missingId;
      }

      id = R.id.calendarPrevButton;
      ImageButton calendarPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPrevButton == null) {
        break missingId;
      }

      id = R.id.calendarTimesheetCardView;
      CardView calendarTimesheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimesheetCardView == null) {
        break missingId;
      }

      id = R.id.calendarTimesheetFrameLayout;
      FrameLayout calendarTimesheetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimesheetFrameLayout == null) {
        break missingId;
      }

      id = R.id.cardTime;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.constraintCurrentDay;
      ConstraintLayout constraintCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurrentDay == null) {
        break missingId;
      }

      id = R.id.containerCurrentDate;
      ConstraintLayout containerCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrentDate == null) {
        break missingId;
      }

      // The resource id is spelled container_information while the field is containerInformation,
      // so a failure here names container_information in the message.
      id = R.id.container_information;
      ConstraintLayout containerInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.containerTime;
      ConstraintLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.createForgotCardAllDayTextView;
      TextView createForgotCardAllDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (createForgotCardAllDayTextView == null) {
        break missingId;
      }

      id = R.id.createForgotCheckinTextView;
      TextView createForgotCheckinTextView = ViewBindings.findChildViewById(rootView, id);
      if (createForgotCheckinTextView == null) {
        break missingId;
      }

      id = R.id.createForgotCheckoutTextView;
      TextView createForgotCheckoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (createForgotCheckoutTextView == null) {
        break missingId;
      }

      id = R.id.createRequestOffTextView;
      TextView createRequestOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (createRequestOffTextView == null) {
        break missingId;
      }

      id = R.id.createRequestRemoteTextView;
      TextView createRequestRemoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (createRequestRemoteTextView == null) {
        break missingId;
      }

      id = R.id.createSwapTimeTextView;
      TextView createSwapTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (createSwapTimeTextView == null) {
        break missingId;
      }

      id = R.id.currentMonthsStaticsLayout;
      // Fetched as a plain View because the next step binds the included layout with its own
      // class.
      View currentMonthsStaticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthsStaticsLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from LayoutMonthsStaticsBinding.bind
      // stops this method before later ids are checked. The constructor stores this result, not
      // the raw view.
      LayoutMonthsStaticsBinding binding_currentMonthsStaticsLayout = LayoutMonthsStaticsBinding.bind(currentMonthsStaticsLayout);

      id = R.id.dateAfternoonTextView;
      TextView dateAfternoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateAfternoonTextView == null) {
        break missingId;
      }

      id = R.id.dateMorningTextView;
      TextView dateMorningTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateMorningTextView == null) {
        break missingId;
      }

      id = R.id.fabCreateRequest;
      FloatingActionButton fabCreateRequest = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateRequest == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imageRollBackToday;
      ImageView imageRollBackToday = ViewBindings.findChildViewById(rootView, id);
      if (imageRollBackToday == null) {
        break missingId;
      }

      id = R.id.informationImageView;
      ImageView informationImageView = ViewBindings.findChildViewById(rootView, id);
      if (informationImageView == null) {
        break missingId;
      }

      id = R.id.informationTextView;
      TextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.informationView;
      // Requested as plain View, so a view of any class with this id satisfies the lookup.
      View informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.lastTimeUpdateTextView;
      TextView lastTimeUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeUpdateTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textCurrentDate;
      TextView textCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentDate == null) {
        break missingId;
      }

      id = R.id.textDeficiencyTime;
      TextView textDeficiencyTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeficiencyTime == null) {
        break missingId;
      }

      id = R.id.textDeficiencyTimeValue;
      TextView textDeficiencyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeficiencyTimeValue == null) {
        break missingId;
      }

      id = R.id.textNumberWomanHour;
      TextView textNumberWomanHour = ViewBindings.findChildViewById(rootView, id);
      if (textNumberWomanHour == null) {
        break missingId;
      }

      id = R.id.textNumberWomanHourValue;
      TextView textNumberWomanHourValue = ViewBindings.findChildViewById(rootView, id);
      if (textNumberWomanHourValue == null) {
        break missingId;
      }

      id = R.id.textOverTime;
      TextView textOverTime = ViewBindings.findChildViewById(rootView, id);
      if (textOverTime == null) {
        break missingId;
      }

      id = R.id.textOverTimeValue;
      TextView textOverTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textOverTimeValue == null) {
        break missingId;
      }

      id = R.id.textPaidLeaveAbsence;
      TextView textPaidLeaveAbsence = ViewBindings.findChildViewById(rootView, id);
      if (textPaidLeaveAbsence == null) {
        break missingId;
      }

      id = R.id.textPaidLeaveAbsenceValue;
      TextView textPaidLeaveAbsenceValue = ViewBindings.findChildViewById(rootView, id);
      if (textPaidLeaveAbsenceValue == null) {
        break missingId;
      }

      id = R.id.textSeniorityOff;
      TextView textSeniorityOff = ViewBindings.findChildViewById(rootView, id);
      if (textSeniorityOff == null) {
        break missingId;
      }

      id = R.id.textSeniorityOffValue;
      TextView textSeniorityOffValue = ViewBindings.findChildViewById(rootView, id);
      if (textSeniorityOffValue == null) {
        break missingId;
      }

      id = R.id.textUnpaidLeaveAbsence;
      TextView textUnpaidLeaveAbsence = ViewBindings.findChildViewById(rootView, id);
      if (textUnpaidLeaveAbsence == null) {
        break missingId;
      }

      id = R.id.textUnpaidLeaveAbsenceValue;
      TextView textUnpaidLeaveAbsenceValue = ViewBindings.findChildViewById(rootView, id);
      if (textUnpaidLeaveAbsenceValue == null) {
        break missingId;
      }

      id = R.id.textWorkingHourJp;
      TextView textWorkingHourJp = ViewBindings.findChildViewById(rootView, id);
      if (textWorkingHourJp == null) {
        break missingId;
      }

      id = R.id.textWorkingHourJpValue;
      TextView textWorkingHourJpValue = ViewBindings.findChildViewById(rootView, id);
      if (textWorkingHourJpValue == null) {
        break missingId;
      }

      id = R.id.timesheetConstraintLayout;
      ConstraintLayout timesheetConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetConstraintLayout == null) {
        break missingId;
      }

      id = R.id.timesheetRefreshLayout;
      // This is the last check; reaching the return below means every lookup above found its view.
      SwipeRefreshLayout timesheetRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root class throws ClassCastException here,
      // after all lookups have passed, rather than the missing-view exception.
      return new FragmentTimesheetBinding((FrameLayout) rootView, calendarMonthTextView,
          calendarNextButton, calendarPrevButton, calendarTimesheetCardView,
          calendarTimesheetFrameLayout, cardTime, constraintCurrentDay, containerCurrentDate,
          containerInformation, containerTime, createForgotCardAllDayTextView,
          createForgotCheckinTextView, createForgotCheckoutTextView, createRequestOffTextView,
          createRequestRemoteTextView, createSwapTimeTextView, binding_currentMonthsStaticsLayout,
          dateAfternoonTextView, dateMorningTextView, fabCreateRequest, flow, imageRollBackToday,
          informationImageView, informationTextView, informationView, lastTimeUpdateTextView,
          nestedScrollView, shimmer, textCurrentDate, textDeficiencyTime, textDeficiencyTimeValue,
          textNumberWomanHour, textNumberWomanHourValue, textOverTime, textOverTimeValue,
          textPaidLeaveAbsence, textPaidLeaveAbsenceValue, textSeniorityOff,
          textSeniorityOffValue, textUnpaidLeaveAbsence, textUnpaidLeaveAbsenceValue,
          textWorkingHourJp, textWorkingHourJpValue, timesheetConstraintLayout,
          timesheetRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract: callers either get a
    // complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
