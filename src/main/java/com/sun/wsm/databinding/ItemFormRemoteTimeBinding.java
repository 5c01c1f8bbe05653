/*
 * Holds typed references to the views of the item_form_remote_time layout, whose root is a
 * ConstraintLayout holding image, text and edit-text children plus a Guideline. Callers either
 * call inflate, which inflates the layout and then calls bind, or call bind on a view they
 * inflated themselves. bind searches for each of thirteen children by id in a fixed order. It
 * builds an instance only when every child is found, so a returned binding never has an unset
 * field. After construction the object only keeps the references it was given.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

/**
 * ViewBinding class for item_form_remote_time.xml layout.
 */
public final class ItemFormRemoteTimeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImageView;

  /**
   * Looked up and checked like every other child, so the layout must keep a Guideline with this id
   * or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final ImageView selectDateImageView;

  @NonNull
  public final TextView selectDateTextView;

  @NonNull
  public final TextView textTitleReason;

  @NonNull
  public final ImageView timeFromImageView;

  @NonNull
  public final TextView timeFromTextView;

  @NonNull
  public final ImageView timeToImageView;

  @NonNull
  public final TextView timeToTextView;

  @NonNull
  public final TextView titleFromTextView;

  @NonNull
  public final TextView titleSelectDate;

  @NonNull
  public final TextView titleToTextView;

  /**
   * Stores each argument as given with no checks; bind is the path that guarantees every view was
   * actually found before this runs.
   */
  public ItemFormRemoteTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelImageView, @NonNull Guideline guideline,
      @NonNull EditText reasonEditText, @NonNull ImageView selectDateImageView,
      @NonNull TextView selectDateTextView, @NonNull TextView textTitleReason,
      @NonNull ImageView timeFromImageView, @NonNull TextView timeFromTextView,
      @NonNull ImageView timeToImageView, @NonNull TextView timeToTextView,
      @NonNull TextView titleFromTextView, @NonNull TextView titleSelectDate,
      @NonNull TextView titleToTextView) {
    this.rootView = rootView;
    this.cancelImageView = cancelImageView;
    this.guideline = guideline;
    this.reasonEditText = reasonEditText;
    this.selectDateImageView = selectDateImageView;
    this.selectDateTextView = selectDateTextView;
    this.textTitleReason = textTitleReason;
    this.timeFromImageView = timeFromImageView;
    this.timeFromTextView = timeFromTextView;
    this.timeToImageView = timeToImageView;
    this.timeToTextView = timeToTextView;
    this.titleFromTextView = titleFromTextView;
    this.titleSelectDate = titleSelectDate;
    this.titleToTextView = titleToTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormRemoteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent only supplies layout
    // params here; attaching, if requested, happens on the next line. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_form_remote_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child still throws even though its root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView with ViewBindings.findChildViewById for each required id;
   * rootView itself must be a ConstraintLayout or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static ItemFormRemoteTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, which is what makes id correct at the break; the
    // step order decides which view is reported when several are absent. Example: cancelImageView
    // present but guideline absent leaves id at R.id.guideline, and the eleven later lookups never
    // run.
    missingId: {
      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      EditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.selectDateImageView;
      ImageView selectDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateImageView == null) {
        break missingId;
      }

      id = R.id.selectDateTextView;
      TextView selectDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTextView == null) {
        break missingId;
      }

      id = R.id.textTitleReason;
      TextView textTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReason == null) {
        break missingId;
      }

      id = R.id.timeFromImageView;
      ImageView timeFromImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeFromImageView == null) {
        break missingId;
      }

      id = R.id.timeFromTextView;
      TextView timeFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeFromTextView == null) {
        break missingId;
      }

      id = R.id.timeToImageView;
      ImageView timeToImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeToImageView == null) {
        break missingId;
      }

      id = R.id.timeToTextView;
      TextView timeToTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeToTextView == null) {
        break missingId;
      }

      id = R.id.titleFromTextView;
      TextView titleFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFromTextView == null) {
        break missingId;
      }

      id = R.id.titleSelectDate;
      TextView titleSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectDate == null) {
        break missingId;
      }

      id = R.id.titleToTextView;
      TextView titleToTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ItemFormRemoteTimeBinding((ConstraintLayout) rootView, cancelImageView, guideline,
          reasonEditText, selectDateImageView, selectDateTextView, textTitleReason,
          timeFromImageView, timeFromTextView, timeToImageView, timeToTextView, titleFromTextView,
          titleSelectDate, titleToTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, for example
    // one ending in id/guideline, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
