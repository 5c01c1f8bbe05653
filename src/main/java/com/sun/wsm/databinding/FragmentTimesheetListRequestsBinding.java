/*
 * Gives typed access to the views of fragment_timesheet_list_requests. inflate builds the tree
 * from that layout, and bind uses the root as a container, finds the other required views by id,
 * wraps the included loading layout in its own binding, and passes all of them to the constructor.
 * A missing view makes bind throw with the resource name of the first id it could not find, so
 * every instance it builds has all fields filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.wsm.R;

public final class FragmentTimesheetListRequestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout constrainContainer;

  @NonNull
  public final ImageView imageClose;

  /**
   * A nested binding built from the included view found under layoutLoading, not a view itself.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView recyclerListRequestInADay;

  @NonNull
  public final TextView textDate;

  public FragmentTimesheetListRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainContainer, @NonNull ImageView imageClose,
      @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull RecyclerView recyclerListRequestInADay, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.constrainContainer = constrainContainer;
    this.imageClose = imageClose;
    this.layoutLoading = layoutLoading;
    this.recyclerListRequestInADay = recyclerListRequestInADay;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimesheetListRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimesheetListRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so that inflate returns the layout root for bind and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_timesheet_list_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimesheetListRequestsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root directly instead of by lookup, because findChildViewById searches only
      // below the root. If the root is not a ConstraintLayout, ClassCastException is thrown here
      // before any id is checked.
      ConstraintLayout constrainContainer = (ConstraintLayout) rootView;

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The nested bind runs before the recycler and date lookups, so an exception from it stops
      // the method before those ids are checked.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.recyclerListRequestInADay;
      RecyclerView recyclerListRequestInADay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListRequestInADay == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new FragmentTimesheetListRequestsBinding((ConstraintLayout) rootView,
          constrainContainer, imageClose, binding_layoutLoading, recyclerListRequestInADay,
          textDate);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
