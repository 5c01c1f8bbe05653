/*
 * Holds typed references to the item_create_off_request layout: its root plus nine children,
 * namely a nested ConstraintLayout, a Guideline, two RecyclerViews and five TextViews. inflate
 * creates the tree and hands it to bind. bind resolves the nine children by ID in field order and
 * stops at the first one missing. The constructor stores them only when all nine are present.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCreateOffRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTypeOfDayOff;

  /**
   * A Guideline only positions other views, yet it is bound like any other child, so its absence
   * also makes bind fail.
   */
  @NonNull
  public final Guideline guideLine10;

  @NonNull
  public final RecyclerView recyclerSpecialDayOffSetting;

  @NonNull
  public final RecyclerView recyclerTypeDays;

  @NonNull
  public final TextView textAnnualLeave;

  @NonNull
  public final TextView textInsuranceLeave;

  @NonNull
  public final TextView textPersonalLeave;

  @NonNull
  public final TextView textTitleTypeOfDayOff;

  @NonNull
  public final TextView textUnpaidLeave;

  /**
   * Assigns each argument unchanged with no null checks, so constructing directly skips the checks
   * bind performs.
   */
  public ItemCreateOffRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTypeOfDayOff, @NonNull Guideline guideLine10,
      @NonNull RecyclerView recyclerSpecialDayOffSetting, @NonNull RecyclerView recyclerTypeDays,
      @NonNull TextView textAnnualLeave, @NonNull TextView textInsuranceLeave,
      @NonNull TextView textPersonalLeave, @NonNull TextView textTitleTypeOfDayOff,
      @NonNull TextView textUnpaidLeave) {
    this.rootView = rootView;
    this.constraintTypeOfDayOff = constraintTypeOfDayOff;
    this.guideLine10 = guideLine10;
    this.recyclerSpecialDayOffSetting = recyclerSpecialDayOffSetting;
    this.recyclerTypeDays = recyclerTypeDays;
    this.textAnnualLeave = textAnnualLeave;
    this.textInsuranceLeave = textInsuranceLeave;
    this.textPersonalLeave = textPersonalLeave;
    this.textTitleTypeOfDayOff = textTitleTypeOfDayOff;
    this.textUnpaidLeave = textUnpaidLeave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // Attachment is a separate step taken only when attachToParent is true, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_create_off_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOffRequestBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block to report the missing ID.
    int id;
    // Example: if textPersonalLeave is absent, the first six lookups succeed and id is
    // R.id.textPersonalLeave at the break. The exception names that resource, and
    // textTitleTypeOfDayOff and textUnpaidLeave are never searched.
    missingId: {
      id = R.id.constraintTypeOfDayOff;
      // findChildViewById is generic and is cast to the variable's type here, so a view with this
      // ID but a different class throws ClassCastException at this assignment instead of yielding
      // null.
      ConstraintLayout constraintTypeOfDayOff = ViewBindings.findChildViewById(rootView, id);
      if (constraintTypeOfDayOff == null) {
        break missingId;
      }

      id = R.id.guideLine10;
      Guideline guideLine10 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine10 == null) {
        break missingId;
      }

      id = R.id.recyclerSpecialDayOffSetting;
      RecyclerView recyclerSpecialDayOffSetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialDayOffSetting == null) {
        break missingId;
      }

      id = R.id.recyclerTypeDays;
      RecyclerView recyclerTypeDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypeDays == null) {
        break missingId;
      }

      id = R.id.textAnnualLeave;
      TextView textAnnualLeave = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualLeave == null) {
        break missingId;
      }

      id = R.id.textInsuranceLeave;
      TextView textInsuranceLeave = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceLeave == null) {
        break missingId;
      }

      id = R.id.textPersonalLeave;
      TextView textPersonalLeave = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalLeave == null) {
        break missingId;
      }

      id = R.id.textTitleTypeOfDayOff;
      TextView textTitleTypeOfDayOff = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTypeOfDayOff == null) {
        break missingId;
      }

      id = R.id.textUnpaidLeave;
      TextView textUnpaidLeave = ViewBindings.findChildViewById(rootView, id);
      if (textUnpaidLeave == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException here even when all children were found.
      return new ItemCreateOffRequestBinding((ConstraintLayout) rootView, constraintTypeOfDayOff,
          guideLine10, recyclerSpecialDayOffSetting, recyclerTypeDays, textAnnualLeave,
          textInsuranceLeave, textPersonalLeave, textTitleTypeOfDayOff, textUnpaidLeave);
    }
    // Reached only through a break; getResourceName maps the numeric ID in id to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
