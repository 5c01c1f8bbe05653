/*
 * Holds typed references to a root ConstraintLayout and its eight child views: seven text views
 * and one divider. Callers read fields instead of repeating id lookups. The static bind method
 * takes an already inflated root and looks up each child by resource id in a fixed order. If every
 * lookup succeeds, it passes all the references to the constructor. If one fails, it stops at that
 * first absent id and reports its resource name in a NullPointerException. Every field is final,
 * and getRoot returns the same root object that bind received.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutAnnualLeaveOtherInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewContentAcceptedDays;

  @NonNull
  public final TextView textViewContentDeniedDays;

  @NonNull
  public final TextView textViewContentTotalDaysOff;

  @NonNull
  public final TextView textViewSelectYear;

  @NonNull
  public final TextView textViewTitleAcceptedDays;

  @NonNull
  public final TextView textViewTitleDeniedDays;

  @NonNull
  public final TextView textViewTitleTotalDaysOff;

  @NonNull
  public final View viewDivider;

  public LayoutAnnualLeaveOtherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewContentAcceptedDays, @NonNull TextView textViewContentDeniedDays,
      @NonNull TextView textViewContentTotalDaysOff, @NonNull TextView textViewSelectYear,
      @NonNull TextView textViewTitleAcceptedDays, @NonNull TextView textViewTitleDeniedDays,
      @NonNull TextView textViewTitleTotalDaysOff, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textViewContentAcceptedDays = textViewContentAcceptedDays;
    this.textViewContentDeniedDays = textViewContentDeniedDays;
    this.textViewContentTotalDaysOff = textViewContentTotalDaysOff;
    this.textViewSelectYear = textViewSelectYear;
    this.textViewTitleAcceptedDays = textViewTitleAcceptedDays;
    this.textViewTitleDeniedDays = textViewTitleDeniedDays;
    this.textViewTitleTotalDaysOff = textViewTitleTotalDaysOff;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A missing view ends in an exception, never in a partial binding, so a caller gets all eight
   * references or none.
   */
  @NonNull
  public static LayoutAnnualLeaveOtherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives a single exit. Each failed lookup breaks out with id still holding
    // the id that failed, and only a full run reaches the return inside the block. If two views
    // are absent, only the one looked up first is named.
    missingId: {
      id = R.id.text_view_content_accepted_days;
      // findChildViewById hands back its result as the type of the receiving variable. A view that
      // exists under this id but is not a TextView therefore fails with ClassCastException at this
      // assignment, not through the missing-id path.
      TextView textViewContentAcceptedDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentAcceptedDays == null) {
        break missingId;
      }

      id = R.id.text_view_content_denied_days;
      TextView textViewContentDeniedDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentDeniedDays == null) {
        break missingId;
      }

      id = R.id.text_view_content_total_days_off;
      TextView textViewContentTotalDaysOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentTotalDaysOff == null) {
        break missingId;
      }

      id = R.id.text_view_select_year;
      TextView textViewSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectYear == null) {
        break missingId;
      }

      id = R.id.text_view_title_accepted_days;
      TextView textViewTitleAcceptedDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAcceptedDays == null) {
        break missingId;
      }

      id = R.id.text_view_title_denied_days;
      TextView textViewTitleDeniedDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDeniedDays == null) {
        break missingId;
      }

      id = R.id.text_view_title_total_days_off;
      TextView textViewTitleTotalDaysOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTotalDaysOff == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root that is not a ConstraintLayout
      // then fails with ClassCastException instead of the missing-view message.
      return new LayoutAnnualLeaveOtherInfoBinding((ConstraintLayout) rootView,
          textViewContentAcceptedDays, textViewContentDeniedDays, textViewContentTotalDaysOff,
          textViewSelectYear, textViewTitleAcceptedDays, textViewTitleDeniedDays,
          textViewTitleTotalDaysOff, viewDivider);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in the
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
