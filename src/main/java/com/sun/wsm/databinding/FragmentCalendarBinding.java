/*
 * Holds typed references into the fragment_calendar layout: a ConstraintLayout root, a week row
 * with seven day labels, a progress bar, a RecyclerView, and a nested no-data section wrapped in
 * its own binding. The one-argument inflate delegates with no parent and no attachment, while the
 * three-argument form inflates unattached and may add the view to parent; both end in bind. bind
 * performs eleven lookups in a fixed order and stops at the first one that finds nothing,
 * reporting that view's resource name. The binding is built only when every lookup succeeds.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout calendarWeekLinearLayout;

  @NonNull
  public final TextView fridayTextView;

  /**
   * Binding for the included no-data section, built by LayoutNoDataBinding.bind from the view with
   * id layoutNoData.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final TextView mondayTextView;

  @NonNull
  public final TextView saturdayTextView;

  @NonNull
  public final TextView sundayTextView;

  @NonNull
  public final TextView thursdayTextView;

  @NonNull
  public final ProgressBar timesheetProgressBar;

  @NonNull
  public final RecyclerView timesheetRecyclerView;

  @NonNull
  public final TextView tuesdayTextView;

  @NonNull
  public final TextView wednesdayTextView;

  public FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calendarWeekLinearLayout, @NonNull TextView fridayTextView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull TextView mondayTextView,
      @NonNull TextView saturdayTextView, @NonNull TextView sundayTextView,
      @NonNull TextView thursdayTextView, @NonNull ProgressBar timesheetProgressBar,
      @NonNull RecyclerView timesheetRecyclerView, @NonNull TextView tuesdayTextView,
      @NonNull TextView wednesdayTextView) {
    this.rootView = rootView;
    this.calendarWeekLinearLayout = calendarWeekLinearLayout;
    this.fridayTextView = fridayTextView;
    this.layoutNoData = layoutNoData;
    this.mondayTextView = mondayTextView;
    this.saturdayTextView = saturdayTextView;
    this.sundayTextView = sundayTextView;
    this.thursdayTextView = thursdayTextView;
    this.timesheetProgressBar = timesheetProgressBar;
    this.timesheetRecyclerView = timesheetRecyclerView;
    this.tuesdayTextView = tuesdayTextView;
    this.wednesdayTextView = wednesdayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout parameters are applied to the root, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned view is always this layout's root,
    // which bind casts.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.calendarWeekLinearLayout;
      LinearLayout calendarWeekLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekLinearLayout == null) {
        break missingId;
      }

      id = R.id.fridayTextView;
      TextView fridayTextView = ViewBindings.findChildViewById(rootView, id);
      if (fridayTextView == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // The included section is fetched as a plain View and wrapped afterwards, unlike the typed
      // lookups around it.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // If LayoutNoDataBinding.bind throws, its exception propagates, and the lookups for the
      // remaining day labels, progress bar and list never run.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.mondayTextView;
      TextView mondayTextView = ViewBindings.findChildViewById(rootView, id);
      if (mondayTextView == null) {
        break missingId;
      }

      id = R.id.saturdayTextView;
      TextView saturdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTextView == null) {
        break missingId;
      }

      id = R.id.sundayTextView;
      TextView sundayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sundayTextView == null) {
        break missingId;
      }

      id = R.id.thursdayTextView;
      TextView thursdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTextView == null) {
        break missingId;
      }

      id = R.id.timesheetProgressBar;
      ProgressBar timesheetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timesheetProgressBar == null) {
        break missingId;
      }

      id = R.id.timesheetRecyclerView;
      RecyclerView timesheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timesheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.tuesdayTextView;
      TextView tuesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTextView == null) {
        break missingId;
      }

      id = R.id.wednesdayTextView;
      TextView wednesdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails with ClassCastException
      // after all lookups have passed.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarWeekLinearLayout,
          fridayTextView, binding_layoutNoData, mondayTextView, saturdayTextView, sundayTextView,
          thursdayTextView, timesheetProgressBar, timesheetRecyclerView, tuesdayTextView,
          wednesdayTextView);
    }
    // Reached only through a break. id then holds the first absent id in lookup order: a layout
    // lacking both mondayTextView and tuesdayTextView reports mondayTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
