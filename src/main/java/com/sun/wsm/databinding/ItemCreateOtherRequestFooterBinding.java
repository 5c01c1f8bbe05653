/*
 * Gives typed access to the item_create_other_request_footer layout: an EditText, a Flow, a Group,
 * a plain View, a RecyclerView and two TextViews under a ConstraintLayout root. inflate builds the
 * tree and passes the root to bind. bind finds the seven children by ID in a fixed order and,
 * before anything is constructed, throws naming the first absent one.
 */
package com.sun.wsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class ItemCreateOtherRequestFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editReason;

  /**
   * Flow and Group are ConstraintLayout helpers that act on the views they reference; setting the
   * visibility of groupReason, for example, applies it to every view the group references.
   */
  @NonNull
  public final Flow flowHeader;

  @NonNull
  public final Group groupReason;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerTimes;

  @NonNull
  public final TextView textTitleReason;

  @NonNull
  public final TextView textTotalTimes;

  public ItemCreateOtherRequestFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editReason, @NonNull Flow flowHeader, @NonNull Group groupReason,
      @NonNull View lineView, @NonNull RecyclerView recyclerTimes,
      @NonNull TextView textTitleReason, @NonNull TextView textTotalTimes) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.flowHeader = flowHeader;
    this.groupReason = groupReason;
    this.lineView = lineView;
    this.recyclerTimes = recyclerTimes;
    this.textTitleReason = textTitleReason;
    this.textTotalTimes = textTotalTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOtherRequestFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters during inflation. The root is added afterwards only
    // when attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.item_create_other_request_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOtherRequestFooterBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block to report the missing ID.
    int id;
    // If, say, recyclerTimes is the one absent, the first four lookups succeed and the exception
    // names R.id.recyclerTimes; textTitleReason and textTotalTimes are not searched.
    missingId: {
      id = R.id.editReason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.flowHeader;
      Flow flowHeader = ViewBindings.findChildViewById(rootView, id);
      if (flowHeader == null) {
        break missingId;
      }

      id = R.id.groupReason;
      Group groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as plain View, so this lookup accepts any view type carrying the ID.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.textTotalTimes;
      TextView textTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTimes == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemCreateOtherRequestFooterBinding((ConstraintLayout) rootView, editReason,
          flowHeader, groupReason, lineView, recyclerTimes, textTitleReason, textTotalTimes);
    }
    // id is the ID of the lookup that broke out of the block; getResourceName gives its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
