/*
 * Wraps a form layout's root ConstraintLayout together with nineteen child views, giving callers
 * typed fields. The children include an EditText, a Flow and a Group helper, two images, eleven
 * text views, a divider line and one more plain View. bind is the entry point. It searches the
 * root's subtree for each id in declaration order and aborts at the first id not found. The abort
 * throws a NullPointerException that names that id. When every lookup passes, bind casts the root
 * and calls the constructor, which stores the references unchanged. getRoot then returns the
 * stored root, so all fields refer to views inside that same tree.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutCreateOvertimeRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final Flow flowTitleFooter;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * those views can be shown or hidden together through this one field. Its field name is
   * camelCase while its id, group_group_reason, is snake_case; a text search for one spelling will
   * not find the other.
   */
  @NonNull
  public final Group groupGroupReason;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageTimeFromOT;

  @NonNull
  public final ImageView imageTimeToOT;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFromTitle;

  @NonNull
  public final TextView textGroupReasonContent;

  @NonNull
  public final TextView textGroupReasonTitle;

  @NonNull
  public final TextView textRequestDate;

  @NonNull
  public final TextView textSelectDate;

  @NonNull
  public final TextView textTimeFromOT;

  @NonNull
  public final TextView textTimeTo;

  @NonNull
  public final TextView textTitleReason;

  @NonNull
  public final TextView textToTitle;

  @NonNull
  public final TextView textTotalOvertime;

  /**
   * A plain View bound like the rest, so bind still fails if the layout lacks it.
   */
  @NonNull
  public final View viewDummy;

  /**
   * Stores the nineteen children and the root as given. No argument is checked, so direct callers
   * must supply non-null, correctly typed views themselves.
   */
  public LayoutCreateOvertimeRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editReason, @NonNull Flow flowTitleFooter,
      @NonNull Group groupGroupReason, @NonNull ImageView imageDate,
      @NonNull ImageView imageTimeFromOT, @NonNull ImageView imageTimeToOT, @NonNull View lineView,
      @NonNull TextView textDate, @NonNull TextView textFromTitle,
      @NonNull TextView textGroupReasonContent, @NonNull TextView textGroupReasonTitle,
      @NonNull TextView textRequestDate, @NonNull TextView textSelectDate,
      @NonNull TextView textTimeFromOT, @NonNull TextView textTimeTo,
      @NonNull TextView textTitleReason, @NonNull TextView textToTitle,
      @NonNull TextView textTotalOvertime, @NonNull View viewDummy) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.flowTitleFooter = flowTitleFooter;
    this.groupGroupReason = groupGroupReason;
    this.imageDate = imageDate;
    this.imageTimeFromOT = imageTimeFromOT;
    this.imageTimeToOT = imageTimeToOT;
    this.lineView = lineView;
    this.textDate = textDate;
    this.textFromTitle = textFromTitle;
    this.textGroupReasonContent = textGroupReasonContent;
    this.textGroupReasonTitle = textGroupReasonTitle;
    this.textRequestDate = textRequestDate;
    this.textSelectDate = textSelectDate;
    this.textTimeFromOT = textTimeFromOT;
    this.textTimeTo = textTimeTo;
    this.textTitleReason = textTitleReason;
    this.textToTitle = textToTitle;
    this.textTotalOvertime = textTotalOvertime;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, and each id looked up below must resolve to a view of the
   * declared class. A missing id and a wrong class fail differently: NullPointerException for the
   * first, ClassCastException for the second.
   */
  @NonNull
  public static LayoutCreateOvertimeRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block has one normal exit, the return at its end. Any lookup returning null
    // breaks out with id naming that view. Views are checked in this order, so with several absent
    // only the earliest is reported.
    missingId: {
      id = R.id.editReason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.flowTitleFooter;
      Flow flowTitleFooter = ViewBindings.findChildViewById(rootView, id);
      if (flowTitleFooter == null) {
        break missingId;
      }

      id = R.id.group_group_reason;
      // Group is found by id like the visible children. A layout without this Group makes the
      // whole bind fail, not just the group-based visibility.
      Group groupGroupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupGroupReason == null) {
        break missingId;
      }

      id = R.id.imageDate;
      ImageView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.imageTimeFromOT;
      ImageView imageTimeFromOT = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeFromOT == null) {
        break missingId;
      }

      id = R.id.imageTimeToOT;
      ImageView imageTimeToOT = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeToOT == null) {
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

      id = R.id.textGroupReasonContent;
      TextView textGroupReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (textGroupReasonContent == null) {
        break missingId;
      }

      id = R.id.textGroupReasonTitle;
      TextView textGroupReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupReasonTitle == null) {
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

      id = R.id.textTimeFromOT;
      TextView textTimeFromOT = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFromOT == null) {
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

      id = R.id.viewDummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. Only then is the root cast, so a wrong root
      // type is caught last.
      return new LayoutCreateOvertimeRequestBinding((ConstraintLayout) rootView, editReason,
          flowTitleFooter, groupGroupReason, imageDate, imageTimeFromOT, imageTimeToOT, lineView,
          textDate, textFromTitle, textGroupReasonContent, textGroupReasonTitle, textRequestDate,
          textSelectDate, textTimeFromOT, textTimeTo, textTitleReason, textToTitle,
          textTotalOvertime, viewDummy);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name of the id that
    // failed, so the exception message points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
