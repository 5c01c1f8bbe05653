package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentHolidayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final RecyclerView holidayRecyclerView;

  @NonNull
  public final RecyclerView monthRecyclerView;

  @NonNull
  public final TextView titleMonthTextView;

  @NonNull
  public final TextView titleYearTextView;

  public FragmentHolidayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backImageButton, @NonNull RecyclerView calendarRecyclerView,
      @NonNull RecyclerView holidayRecyclerView, @NonNull RecyclerView monthRecyclerView,
      @NonNull TextView titleMonthTextView, @NonNull TextView titleYearTextView) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.calendarRecyclerView = calendarRecyclerView;
    this.holidayRecyclerView = holidayRecyclerView;
    this.monthRecyclerView = monthRecyclerView;
    this.titleMonthTextView = titleMonthTextView;
    this.titleYearTextView = titleYearTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.holidayRecyclerView;
      RecyclerView holidayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (holidayRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthRecyclerView;
      RecyclerView monthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleMonthTextView;
      TextView titleMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMonthTextView == null) {
        break missingId;
      }

      id = R.id.titleYearTextView;
      TextView titleYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleYearTextView == null) {
        break missingId;
      }

      return new FragmentHolidayBinding((ConstraintLayout) rootView, backImageButton,
          calendarRecyclerView, holidayRecyclerView, monthRecyclerView, titleMonthTextView,
          titleYearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
