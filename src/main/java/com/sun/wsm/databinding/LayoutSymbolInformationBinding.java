/*
 * Binds a layout whose root is a CoordinatorLayout holding a ConstraintLayout, a RecyclerView and
 * a title TextView, and can create it from R.layout.layout_symbol_information. inflate inflates
 * the layout, optionally adds it to a parent and hands the root to bind. bind looks up the three
 * children by id, stops at the first one missing and casts the root to CoordinatorLayout when
 * building the result.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class LayoutSymbolInformationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Looked up by id as a descendant, not taken from the root. Unlike the ConstraintLayout fields
   * in other bindings here, it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout standardBottomSheet;

  @NonNull
  public final RecyclerView symbolInformationRecyclerView;

  @NonNull
  public final TextView titleSymbolInformationTextView;

  public LayoutSymbolInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout standardBottomSheet,
      @NonNull RecyclerView symbolInformationRecyclerView,
      @NonNull TextView titleSymbolInformationTextView) {
    this.rootView = rootView;
    this.standardBottomSheet = standardBottomSheet;
    this.symbolInformationRecyclerView = symbolInformationRecyclerView;
    this.titleSymbolInformationTextView = titleSymbolInformationTextView;
  }

  /**
   * Narrows getRoot's return type to CoordinatorLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. parent is
   * otherwise only used by the inflater for layout params.
   */
  @NonNull
  public static LayoutSymbolInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_symbol_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks standardBottomSheet, symbolInformationRecyclerView and titleSymbolInformationTextView
   * in that order. A root that is not a CoordinatorLayout fails with ClassCastException only after
   * all three are found.
   */
  @NonNull
  public static LayoutSymbolInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.standardBottomSheet;
      ConstraintLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.symbolInformationRecyclerView;
      RecyclerView symbolInformationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (symbolInformationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleSymbolInformationTextView;
      TextView titleSymbolInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSymbolInformationTextView == null) {
        break missingId;
      }

      return new LayoutSymbolInformationBinding((CoordinatorLayout) rootView, standardBottomSheet,
          symbolInformationRecyclerView, titleSymbolInformationTextView);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
