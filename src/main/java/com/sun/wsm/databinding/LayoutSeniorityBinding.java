/*
 * Binds a section rooted in a ConstraintLayout with six required TextViews. bind casts the root,
 * looks up each TextView by id in a fixed order and stops at the first one absent. The constructor
 * then stores them unchanged. LayoutPersonalHighlightInfoSubViewBinding reaches this class through
 * its layoutSeniority field, calling bind on the view it found for that id.
 */
package com.sun.wsm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutSeniorityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind passes the same cast root for both fields, so there is no separate
   * container child.
   */
  @NonNull
  public final ConstraintLayout constrainContainer;

  @NonNull
  public final TextView textViewContentFromDate;

  @NonNull
  public final TextView textViewContentToDate;

  @NonNull
  public final TextView textViewContentUsedThisYear;

  @NonNull
  public final TextView textViewFromDate;

  @NonNull
  public final TextView textViewTitleToDate;

  @NonNull
  public final TextView textViewTitleUsedThisYear;

  /**
   * Stores the arguments as given, with no checks. A direct caller is responsible for passing
   * non-null views and for keeping rootView and constrainContainer the same object if that
   * relationship is expected.
   */
  public LayoutSeniorityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainContainer, @NonNull TextView textViewContentFromDate,
      @NonNull TextView textViewContentToDate, @NonNull TextView textViewContentUsedThisYear,
      @NonNull TextView textViewFromDate, @NonNull TextView textViewTitleToDate,
      @NonNull TextView textViewTitleUsedThisYear) {
    this.rootView = rootView;
    this.constrainContainer = constrainContainer;
    this.textViewContentFromDate = textViewContentFromDate;
    this.textViewContentToDate = textViewContentToDate;
    this.textViewContentUsedThisYear = textViewContentUsedThisYear;
    this.textViewFromDate = textViewFromDate;
    this.textViewTitleToDate = textViewTitleToDate;
    this.textViewTitleUsedThisYear = textViewTitleUsedThisYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast comes first, so a root of another type throws ClassCastException before any lookup.
   * The six lookups then run in statement order. For example, if text_view_content_to_date and
   * text_view_title_used_this_year are both missing, the message names text_view_content_to_date.
   */
  @NonNull
  public static LayoutSeniorityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout constrainContainer = (ConstraintLayout) rootView;
      id = R.id.text_view_content_from_date;
      TextView textViewContentFromDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentFromDate == null) {
        break missingId;
      }

      id = R.id.text_view_content_to_date;
      TextView textViewContentToDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentToDate == null) {
        break missingId;
      }

      id = R.id.text_view_content_used_this_year;
      TextView textViewContentUsedThisYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentUsedThisYear == null) {
        break missingId;
      }

      id = R.id.text_view_from_date;
      TextView textViewFromDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewFromDate == null) {
        break missingId;
      }

      id = R.id.text_view_title_to_date;
      TextView textViewTitleToDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleToDate == null) {
        break missingId;
      }

      id = R.id.text_view_title_used_this_year;
      TextView textViewTitleUsedThisYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleUsedThisYear == null) {
        break missingId;
      }

      return new LayoutSeniorityBinding((ConstraintLayout) rootView, constrainContainer,
          textViewContentFromDate, textViewContentToDate, textViewContentUsedThisYear,
          textViewFromDate, textViewTitleToDate, textViewTitleUsedThisYear);
    }
    // When this bind is called from the enclosing binding's bind, this NullPointerException passes
    // straight out of that call too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
