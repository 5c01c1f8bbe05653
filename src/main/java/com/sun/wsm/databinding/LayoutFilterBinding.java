/*
 * Binds a filter layout's root ConstraintLayout to its five children: an apply button, a
 * RecyclerView and three text views. Both inflate overloads lead to bind. The one-argument form
 * delegates with no parent, and the three-argument form inflates the layout resource, optionally
 * adds the root to parent, and then binds it. bind checks each id in order and throws a
 * NullPointerException naming the first absent one. Otherwise it constructs the binding, whose
 * final fields and getRoot all refer into the inflated tree.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyFilterButton;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final TextView titleCancelTextView;

  @NonNull
  public final TextView titleFormTextView;

  @NonNull
  public final TextView titleResetTextView;

  public LayoutFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyFilterButton, @NonNull RecyclerView filterRecyclerView,
      @NonNull TextView titleCancelTextView, @NonNull TextView titleFormTextView,
      @NonNull TextView titleResetTextView) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.filterRecyclerView = filterRecyclerView;
    this.titleCancelTextView = titleCancelTextView;
    this.titleFormTextView = titleFormTextView;
    this.titleResetTextView = titleResetTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so layout_ attributes
    // on the layout's root element are dropped. The view only gets params when it is later added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. parent, when given, only
    // supplies the root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the failing id. Only a run in which all
    // five children are found reaches the return inside.
    missingId: {
      id = R.id.applyFilterButton;
      AppCompatButton applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      // The view found under this id must be a RecyclerView; a different class throws
      // ClassCastException at this assignment, not the missing-id error.
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleCancelTextView;
      TextView titleCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCancelTextView == null) {
        break missingId;
      }

      id = R.id.titleFormTextView;
      TextView titleFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFormTextView == null) {
        break missingId;
      }

      id = R.id.titleResetTextView;
      TextView titleResetTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleResetTextView == null) {
        break missingId;
      }

      return new LayoutFilterBinding((ConstraintLayout) rootView, applyFilterButton,
          filterRecyclerView, titleCancelTextView, titleFormTextView, titleResetTextView);
    }
    // Reached only by a break. The numeric id is turned into its package:type/entry resource name,
    // so the exception identifies which of the five views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
