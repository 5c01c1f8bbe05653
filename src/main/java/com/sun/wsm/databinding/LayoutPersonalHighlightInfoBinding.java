/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: four
 * RadioButtons, a RadioGroup, a HorizontalScrollView, a year-selection TextView, a divider View
 * and a nested sub-view. The sub-view is wrapped in its own
 * LayoutPersonalHighlightInfoSubViewBinding. bind looks up each child by id in a fixed order and
 * passes the nested child to that class's bind. It then hands every result to the constructor. The
 * fields are final, so a binding keeps the exact view objects it was built with.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutPersonalHighlightInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton buttonRemainingAnnualLeave;

  @NonNull
  public final RadioButton buttonSeniority;

  @NonNull
  public final RadioButton buttonTotalDeficiencyTime;

  @NonNull
  public final RadioButton buttonUnpaidLeave;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Held as a nested binding rather than a raw View, so the sub-view's own children are reached
   * through this field's fields.
   */
  @NonNull
  public final LayoutPersonalHighlightInfoSubViewBinding layoutPersonalHighlightInfoSubView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewSelectYear;

  @NonNull
  public final View viewDivider;

  public LayoutPersonalHighlightInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton buttonRemainingAnnualLeave, @NonNull RadioButton buttonSeniority,
      @NonNull RadioButton buttonTotalDeficiencyTime, @NonNull RadioButton buttonUnpaidLeave,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LayoutPersonalHighlightInfoSubViewBinding layoutPersonalHighlightInfoSubView,
      @NonNull RadioGroup radioGroup, @NonNull TextView textViewSelectYear,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonRemainingAnnualLeave = buttonRemainingAnnualLeave;
    this.buttonSeniority = buttonSeniority;
    this.buttonTotalDeficiencyTime = buttonTotalDeficiencyTime;
    this.buttonUnpaidLeave = buttonUnpaidLeave;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutPersonalHighlightInfoSubView = layoutPersonalHighlightInfoSubView;
    this.radioGroup = radioGroup;
    this.textViewSelectYear = textViewSelectYear;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same object given to bind or the constructor, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only if all nine children are found, checked in the order of the statements
   * below. With several views absent, the exception names the first in that order. For example, if
   * button_seniority and view_divider are both missing, the message carries button_seniority's
   * resource name.
   */
  @NonNull
  public static LayoutPersonalHighlightInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_remaining_annual_leave;
      RadioButton buttonRemainingAnnualLeave = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemainingAnnualLeave == null) {
        break missingId;
      }

      id = R.id.button_seniority;
      RadioButton buttonSeniority = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeniority == null) {
        break missingId;
      }

      id = R.id.button_total_deficiency_time;
      RadioButton buttonTotalDeficiencyTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonTotalDeficiencyTime == null) {
        break missingId;
      }

      id = R.id.button_unpaid_leave;
      RadioButton buttonUnpaidLeave = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnpaidLeave == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layout_personal_highlight_info_sub_view;
      // Found as a plain View and then wrapped by the nested bind. If one of the sub-view's own
      // children is missing, that bind throws its own NullPointerException here, before
      // radio_group and the later ids are checked.
      View layoutPersonalHighlightInfoSubView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalHighlightInfoSubView == null) {
        break missingId;
      }
      LayoutPersonalHighlightInfoSubViewBinding binding_layoutPersonalHighlightInfoSubView = LayoutPersonalHighlightInfoSubViewBinding.bind(layoutPersonalHighlightInfoSubView);

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_view_select_year;
      TextView textViewSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectYear == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only when no child is missing.
      return new LayoutPersonalHighlightInfoBinding((ConstraintLayout) rootView,
          buttonRemainingAnnualLeave, buttonSeniority, buttonTotalDeficiencyTime,
          buttonUnpaidLeave, horizontalScrollView, binding_layoutPersonalHighlightInfoSubView,
          radioGroup, textViewSelectYear, viewDivider);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that integer into its package:type/name form, so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
