/*
 * Binds a layout rooted in a ConstraintLayout that holds a titles container, a SwitchText, four
 * TextViews and a nested section held as LayoutSeniorityBinding. bind casts the root, looks up
 * each child by id in a fixed order, delegates the nested child to LayoutSeniorityBinding.bind and
 * passes the results to the constructor. LayoutPersonalHighlightInfoBinding.bind calls this bind
 * with the view it found for its sub-view id, so an exception thrown here surfaces from that call.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;
import com.sun.wsm.util.widget.switcher.SwitchText;

public final class LayoutPersonalHighlightInfoSubViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both fields; it is an alias,
   * not a separate child.
   */
  @NonNull
  public final ConstraintLayout constrainContainer;

  @NonNull
  public final ConstraintLayout constrainTitles;

  /**
   * Nested binding whose fields reach the inner section's own TextViews.
   */
  @NonNull
  public final LayoutSeniorityBinding layoutSeniority;

  @NonNull
  public final SwitchText switchYearMonth;

  @NonNull
  public final TextView textViewDayNumber;

  @NonNull
  public final TextView textViewDays;

  @NonNull
  public final TextView textViewThisYear;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Assigns every argument as given, with no null or identity checks. Direct callers must pass the
   * root twice if they want the alias relationship that bind sets up.
   */
  public LayoutPersonalHighlightInfoSubViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainContainer,
      @NonNull ConstraintLayout constrainTitles, @NonNull LayoutSeniorityBinding layoutSeniority,
      @NonNull SwitchText switchYearMonth, @NonNull TextView textViewDayNumber,
      @NonNull TextView textViewDays, @NonNull TextView textViewThisYear,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constrainContainer = constrainContainer;
    this.constrainTitles = constrainTitles;
    this.layoutSeniority = layoutSeniority;
    this.switchYearMonth = switchYearMonth;
    this.textViewDayNumber = textViewDayNumber;
    this.textViewDays = textViewDays;
    this.textViewThisYear = textViewThisYear;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails with
   * ClassCastException even when children are also missing. Otherwise the first absent id in
   * statement order is reported.
   */
  @NonNull
  public static LayoutPersonalHighlightInfoSubViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout constrainContainer = (ConstraintLayout) rootView;
      id = R.id.constrain_titles;
      ConstraintLayout constrainTitles = ViewBindings.findChildViewById(rootView, id);
      if (constrainTitles == null) {
        break missingId;
      }

      id = R.id.layout_seniority;
      // If LayoutSeniorityBinding.bind finds one of its own children missing, its exception leaves
      // from here naming that id, and switch_year_month and the later ids are never checked.
      View layoutSeniority = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeniority == null) {
        break missingId;
      }
      LayoutSeniorityBinding binding_layoutSeniority = LayoutSeniorityBinding.bind(layoutSeniority);

      id = R.id.switch_year_month;
      SwitchText switchYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (switchYearMonth == null) {
        break missingId;
      }

      id = R.id.text_view_day_number;
      TextView textViewDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayNumber == null) {
        break missingId;
      }

      id = R.id.text_view_days;
      TextView textViewDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewDays == null) {
        break missingId;
      }

      id = R.id.text_view_this_year;
      TextView textViewThisYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewThisYear == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new LayoutPersonalHighlightInfoSubViewBinding((ConstraintLayout) rootView,
          constrainContainer, constrainTitles, binding_layoutSeniority, switchYearMonth,
          textViewDayNumber, textViewDays, textViewThisYear, textViewTitle);
    }
    // id holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
