/*
 * Binds the item_create_seniority_request layout to typed fields: a ConstraintLayout root, a
 * nested ConstraintLayout, a Guideline and a RecyclerView. inflate creates the tree detached and
 * then calls bind. bind resolves the three children in a fixed order and stops at the first one it
 * does not find.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCreateSeniorityRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTypeOfDayOff;

  @NonNull
  public final Guideline guideLine10;

  @NonNull
  public final RecyclerView recyclerTypeDays;

  public ItemCreateSeniorityRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTypeOfDayOff, @NonNull Guideline guideLine10,
      @NonNull RecyclerView recyclerTypeDays) {
    this.rootView = rootView;
    this.constraintTypeOfDayOff = constraintTypeOfDayOff;
    this.guideLine10 = guideLine10;
    this.recyclerTypeDays = recyclerTypeDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateSeniorityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_seniority_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateSeniorityRequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Each null result breaks out with
    // id still holding the id just tried, so the code after the block reports exactly that view.
    // When all three views are present, the return inside the block is reached and the code after
    // it never runs.
    missingId: {
      id = R.id.constraintTypeOfDayOff;
      ConstraintLayout constraintTypeOfDayOff = ViewBindings.findChildViewById(rootView, id);
      if (constraintTypeOfDayOff == null) {
        break missingId;
      }

      id = R.id.guideLine10;
      Guideline guideLine10 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine10 == null) {
        break missingId;
      }

      id = R.id.recyclerTypeDays;
      RecyclerView recyclerTypeDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypeDays == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a root view of any other
      // type fails here with a ClassCastException.
      return new ItemCreateSeniorityRequestBinding((ConstraintLayout) rootView,
          constraintTypeOfDayOff, guideLine10, recyclerTypeDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
