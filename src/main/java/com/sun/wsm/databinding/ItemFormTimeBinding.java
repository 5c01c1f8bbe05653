/*
 * Binds the item_form_time layout: inflate inflates it, optionally adds it to parent, and
 * delegates to bind. bind finds a Guideline, two ImageViews and three TextViews by id and wraps
 * them with the ConstraintLayout root. A missing child aborts bind with a NullPointerException
 * naming that child's id, so a returned instance has all six children set.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * ViewBinding class for item_form_time.xml layout.
 */
public final class ItemFormTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  public ItemFormTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageDate, @NonNull ImageView imageTime, @NonNull TextView textDate,
      @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageDate = imageDate;
    this.imageTime = imageTime;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_form_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; its descendants, not rootView itself, are searched for
   * each id.
   */
  @NonNull
  public static ItemFormTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a null result breaks out with the right id. Example: a
    // layout lacking textDate stops after imageTime with id equal to R.id.textDate, and textTime
    // and textTitle are never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageDate;
      ImageView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.imageTime;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemFormTimeBinding((ConstraintLayout) rootView, guideline, imageDate, imageTime,
          textDate, textTime, textTitle);
    }
    // Resolves the id to its resource name so the message shows the entry name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
