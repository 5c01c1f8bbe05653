/*
 * Gives typed access to a form layout's root ConstraintLayout and its fifteen child views. These
 * are one editable reason field, a Flow helper, three images, a divider line and nine text views.
 * bind looks each child up by id in declaration order and stops at the first one not found,
 * throwing a NullPointerException that carries that id's resource name. When all are found, bind
 * casts the root and calls the constructor, which only stores the references. The binding
 * therefore shares the very view objects of the tree it wraps, and getRoot returns that stored
 * root.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutCreateOtherForgotCardAllDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only EditText in this binding; every other child is an image, a text view, a plain View or
   * a Flow helper.
   */
  @NonNull
  public final EditText editReason;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is itself a view
   * in the tree, so bind finds it by id like any other child.
   */
  @NonNull
  public final Flow flowTitleFooter;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageTimeFrom;

  @NonNull
  public final ImageView imageTimeTo;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFromTitle;

  @NonNull
  public final TextView textRequestDate;

  @NonNull
  public final TextView textSelectDate;

  @NonNull
  public final TextView textTimeFrom;

  @NonNull
  public final TextView textTimeTo;

  @NonNull
  public final TextView textTitleReason;

  @NonNull
  public final TextView textToTitle;

  @NonNull
  public final TextView textTotalOvertime;

  /**
   * Assigns each argument to its field without any null check. Only bind's path guarantees the
   * references are non-null, because it returns only after every lookup succeeded.
   */
  public LayoutCreateOtherForgotCardAllDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editReason, @NonNull Flow flowTitleFooter, @NonNull ImageView imageDate,
      @NonNull ImageView imageTimeFrom, @NonNull ImageView imageTimeTo, @NonNull View lineView,
      @NonNull TextView textDate, @NonNull TextView textFromTitle, @NonNull TextView textRequestDate,
      @NonNull TextView textSelectDate, @NonNull TextView textTimeFrom, @NonNull TextView textTimeTo,
      @NonNull TextView textTitleReason, @NonNull TextView textToTitle,
      @NonNull TextView textTotalOvertime) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.flowTitleFooter = flowTitleFooter;
    this.imageDate = imageDate;
    this.imageTimeFrom = imageTimeFrom;
    this.imageTimeTo = imageTimeTo;
    this.lineView = lineView;
    this.textDate = textDate;
    this.textFromTitle = textFromTitle;
    this.textRequestDate = textRequestDate;
    this.textSelectDate = textSelectDate;
    this.textTimeFrom = textTimeFrom;
    this.textTimeTo = textTimeTo;
    this.textTitleReason = textTitleReason;
    this.textToTitle = textToTitle;
    this.textTotalOvertime = textTotalOvertime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from a tree the caller already inflated. The root must be a
   * ConstraintLayout that contains a view for each of the fifteen ids below.
   */
  @NonNull
  public static LayoutCreateOtherForgotCardAllDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left set to the failing id. The code
    // after the block runs only on such a break, so the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.editReason;
      // The found view is assigned as an EditText. A plain TextView or another class under this id
      // would throw ClassCastException here instead of reaching the missing-id message.
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.flowTitleFooter;
      // A missing Flow is handled exactly like a missing visible view: the whole bind fails, even
      // though Flow draws nothing itself.
      Flow flowTitleFooter = ViewBindings.findChildViewById(rootView, id);
      if (flowTitleFooter == null) {
        break missingId;
      }

      id = R.id.imageDate;
      ImageView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.imageTimeFrom;
      ImageView imageTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeFrom == null) {
        break missingId;
      }

      id = R.id.imageTimeTo;
      ImageView imageTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeTo == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textFromTitle;
      TextView textFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFromTitle == null) {
        break missingId;
      }

      id = R.id.textRequestDate;
      TextView textRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textRequestDate == null) {
        break missingId;
      }

      id = R.id.textSelectDate;
      TextView textSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectDate == null) {
        break missingId;
      }

      id = R.id.textTimeFrom;
      TextView textTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFrom == null) {
        break missingId;
      }

      id = R.id.textTimeTo;
      TextView textTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (textTimeTo == null) {
        break missingId;
      }

      id = R.id.textTitleReason;
      TextView textTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReason == null) {
        break missingId;
      }

      id = R.id.textToTitle;
      TextView textToTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToTitle == null) {
        break missingId;
      }

      id = R.id.textTotalOvertime;
      TextView textTotalOvertime = ViewBindings.findChildViewById(rootView, id);
      if (textTotalOvertime == null) {
        break missingId;
      }

      // The root cast happens last, after all fifteen lookups. A non-ConstraintLayout root
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new LayoutCreateOtherForgotCardAllDayBinding((ConstraintLayout) rootView, editReason,
          flowTitleFooter, imageDate, imageTimeFrom, imageTimeTo, lineView, textDate, textFromTitle,
          textRequestDate, textSelectDate, textTimeFrom, textTimeTo, textTitleReason, textToTitle,
          textTotalOvertime);
    }
    // Converts the failing numeric id to its package:type/entry resource name, so the exception
    // text names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
