/*
 * Binds the item_footer_create_seniority_off_request layout: a ConstraintLayout root with a reason
 * EditText and its Group, one RecyclerView and three TextViews. Several field names match
 * ItemFooterCreateOffRequestBinding, but this class binds only six children. inflate builds the
 * hierarchy and passes the root to bind, which looks up the six children in order and either
 * constructs the holder or throws naming the first absent id.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemFooterCreateSeniorityOffRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editReason;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * this layout.
   */
  @NonNull
  public final Group groupReason;

  @NonNull
  public final RecyclerView recyclerTimes;

  @NonNull
  public final TextView textTitleReason;

  @NonNull
  public final TextView textTitleTotalDay;

  @NonNull
  public final TextView textTotalDay;

  public ItemFooterCreateSeniorityOffRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editReason, @NonNull Group groupReason,
      @NonNull RecyclerView recyclerTimes, @NonNull TextView textTitleReason,
      @NonNull TextView textTitleTotalDay, @NonNull TextView textTotalDay) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.groupReason = groupReason;
    this.recyclerTimes = recyclerTimes;
    this.textTitleReason = textTitleReason;
    this.textTitleTotalDay = textTitleTotalDay;
    this.textTotalDay = textTotalDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterCreateSeniorityOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the layout root and not parent. It
    // is attached afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_footer_create_seniority_off_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterCreateSeniorityOffRequestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run top to bottom and leave at the first miss. For example, if textTitleReason
    // is absent, the three lookups before it succeed, id stays R.id.textTitleReason, and
    // textTitleTotalDay and textTotalDay are never looked up.
    missingId: {
      id = R.id.editReason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.groupReason;
      Group groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.recyclerTimes;
      RecyclerView recyclerTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimes == null) {
        break missingId;
      }

      id = R.id.textTitleReason;
      TextView textTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReason == null) {
        break missingId;
      }

      id = R.id.textTitleTotalDay;
      TextView textTitleTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotalDay == null) {
        break missingId;
      }

      id = R.id.textTotalDay;
      TextView textTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDay == null) {
        break missingId;
      }

      // Reached only after all six views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemFooterCreateSeniorityOffRequestBinding((ConstraintLayout) rootView, editReason,
          groupReason, recyclerTimes, textTitleReason, textTitleTotalDay, textTotalDay);
    }
    // The message carries the full resource name of the id left in id, so it points to the first
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
